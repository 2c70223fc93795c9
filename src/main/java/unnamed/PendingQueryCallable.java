/*
 * Callable that runs a database query for a name, namespace and key once the holder's service is
 * initialized, and returns the query result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PendingQueryCallable implements Callable {
    public final DataSource2 holder;
    public final String name;
    public final String namespace;
    public final String key;

    @Override
    public final Object call() {
        // Initialization must come first, because the database field is read right after and
        // checked by requireInitialized.
        holder.service.ensureInitialized();
        DatabaseHelper databaseHelper = holder.service.database;
        Checks.requireInitialized(databaseHelper);
        return databaseHelper.query(name, namespace, key);
    }

    public PendingQueryCallable(DataSource2 holder, String name, String namespace, String key) {
        this.holder = holder;
        this.name = name;
        this.namespace = namespace;
        this.key = key;
    }
}
