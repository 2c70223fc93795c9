package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Every query is abstract; a concrete subclass must supply each one.
 * Data access for the CommonTag pick-list. Removal is a soft delete by title.
 */
public abstract class LogDao extends RowIdResolver<CommonStatus> {

    public abstract List<Long> insertAll(List<CommonStatus> rows);

    public abstract List<CommonStatus> loadAll();

    public abstract List<Long> loadTimestamps(String runId);

    public abstract void deleteBefore(String runId, Date expiry);

    public abstract void insert(String runId, String timestamp, Date time);

}
