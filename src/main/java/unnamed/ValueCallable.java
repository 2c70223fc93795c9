/*
 * Runs a property query on the owner's database when called, so it can be submitted to an
 * executor. ensureReady runs first, and the database is checked as initialized before
 * queryProperties receives name, value and origin. Note that the constructor takes value before
 * origin.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final String name;
    public final String origin;
    public final DataSource2 owner;
    public final String value;
    
	@Override
	public final Object call() {
		owner.checks.ensureReady();
        DatabaseHelper databaseHelper = owner.checks.database;
        Checks.checkInitialized(databaseHelper);
        return databaseHelper.queryProperties(name, value, origin);
	}

    public ValueCallable(DataSource2 owner2, String name2, String value2, String origin2) {
        this.owner = owner2;
        this.name = name2;
        this.value = value2;
        this.origin = origin2;
    }
}
