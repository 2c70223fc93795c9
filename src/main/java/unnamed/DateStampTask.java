/*
 * Callable that records a key and value pair through the repository's event DAO, along with the
 * current time. It returns Boolean.TRUE once stampPair returns.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.Callable;

public final class DateStampTask implements Callable<Object> {
    public final AuditRepository repository;
    public final String key;
    public final String value;

    public DateStampTask(AuditRepository repository, String key, String value) {
        this.repository = repository;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object call() {
        EventDao eventDao = this.repository.database.eventDao();
        String key = this.key;
        String value = this.value;
        // The Date is created inside call, so the stamp is the time the task runs, not the time it
        // was built.
        eventDao.stampPair(key, value, new Date());
        return Boolean.TRUE;
    }

}
