package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Abstract, so every query here is supplied by a concrete subclass.
 * Data access for the CommonTitle pick-list. Removal is a soft delete by title.
 */
public abstract class EventDao extends RowIdResolver<IssueTitle> {

    public abstract List<Long> insertAll(List<IssueTitle> rows);

	public abstract void updateLastSeen(String timestamps, Date last_seen);

    public abstract void updateStatus(String ids, String status, Date date);

    public abstract List<IssueTitle> listAll();

	public abstract List<Long> getTimestamps(String id);

}
