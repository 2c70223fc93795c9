/*
 * Producer that begins a transaction on the held SQLiteDatabase when called, and returns null
 * instead of a value.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class TransactionStarter implements TaskExecutor.Producer {
    public final SQLiteDatabase database;

    public TransactionStarter(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final Object beginTransaction() {
        this.database.beginTransaction();
        return null;
    }
}
