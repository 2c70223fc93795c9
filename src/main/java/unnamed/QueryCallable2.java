/*
 * Runs DatabaseHelper.query with three stored string arguments when called, returning its result,
 * so the query can be handed off as a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs {@link DatabaseHelper}'s query with three string arguments.
 */
public final class QueryCallable2 implements Callable {
    public final DataSource2 repository;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    @Override
    public final Object call() {
        // The holder is opened before its helper is read. checkNotNull then fails fast if the
        // helper is still missing.
        repository.holder.ensureOpen();
        DatabaseHelper helper = repository.holder.helper;
        Checks.checkNotNull(helper);
        return helper.query(firstArg, secondArg, thirdArg);
    }

    public QueryCallable2(DataSource2 repository, String param1, String param2, String param3) {
        this.repository = repository;
        this.firstArg = param1;
        this.secondArg = param2;
        this.thirdArg = param3;
    }
}
