/*
 * Runs a query with three stored string arguments against the owner's manager's database when
 * called, so the query can be built now and executed later by whatever invokes the Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Callable that runs a query with three string arguments on the owner's database.
 */
public final class DeferredQuery implements Callable {
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final DataSource2 owner;

    public DeferredQuery(DataSource2 owner, String firstArg, String secondArg,
                         String thirdArg) {
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object call() {

        // The manager's initialization step runs before its database field is read, and the field
        // goes through Checks.verify before query is called.
        owner.manager.ensureInitialized();
        Database database = owner.manager.database;
        Checks.verify(database);
        return database.query(firstArg, secondArg, thirdArg);
    }
}
