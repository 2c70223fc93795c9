package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Every query is abstract; a concrete subclass must supply each one.
 */
public abstract class LogDao extends RowIdResolver<CommonStatus> {

    public abstract List<CommonStatus> loadAll();

    public abstract List<Long> loadTimestamps(String runId);

    public abstract void deleteBefore(String runId, Date expiry);

    public abstract void insert(String runId, String timestamp, Date time);

}
