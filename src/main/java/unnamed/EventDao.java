package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Abstract, so every query here is supplied by a concrete subclass.
 */
public abstract class EventDao extends RowIdResolver<EventEntity> {

	public abstract void updateLastSeen(String timestamps, Date last_seen);

    public abstract void updateStatus(String ids, String status, Date date);

    public abstract List<EventEntity> listAll();

	public abstract List<Long> getTimestamps(String id);

}
