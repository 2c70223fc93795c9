/*
 * Defers repository.database.listDao().loadAll(items) until call() runs, so the query runs on
 * whichever thread invokes it.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListLoadCallable implements Callable {
    public final AuditRepository repository;
    public final List items;

    public ListLoadCallable(AuditRepository repository, List items) {
        this.repository = repository;
        this.items = items;
    }

    @Override
    public final Object call() {
        return this.repository.database.listDao().loadAll(this.items);
    }
}
