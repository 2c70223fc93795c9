/*
 * Callable that returns, as a Boolean, whether the event DAO's getAll list is empty. It loads the
 * whole list to decide.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class IsSessionEmptyTask implements Callable<Object> {
    public final AuditRepository repository;

    public IsSessionEmptyTask(AuditRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() {
        EventDao eventDao = this.repository.database.eventDao();
        return Boolean.valueOf(eventDao.getAll().isEmpty());
    }
}
