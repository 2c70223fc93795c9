package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Abstract data access for audit events. stampPair and updateDate record the given date against a
 * key.
 */
public abstract class EventDao extends RowIdResolver<AuditEvent> {
    public abstract List<Long> getIdsByKey(String key);

    public abstract List<AuditEvent> getAll();

    public abstract void stampPair(String key, String value, Date date);

    public abstract void updateDate(String key, Date date);
}
