/*
 * Callable that passes the captured list to the repository database DAO's insertAll and returns
 * that call's result, so the insert runs on whichever executor calls it.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final AuditRepository repository;
    public final List items;

    public QueryCallable(final AuditRepository repository, final List items) {
        this.repository = repository;
        this.items = items;
    }

    @Override
    public final Object call() {
        final AuditRepository auditRepository = this.repository;
        final List list = this.items;
        return auditRepository.database.dao().insertAll(list);
    }
}
