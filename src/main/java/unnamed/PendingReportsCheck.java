/*
 * Callable that answers, as a Boolean, whether the owner's record table is empty: it loads every
 * row through the record DAO and returns true only when none come back.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class PendingReportsCheck implements Callable {
    public PendingReportsCheck(LogRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        LogRepository owner = this.owner;
        LogDatabase db = owner.database;
        RecordDao dao = db.recordDao();
        List all = dao.loadAll();
        boolean result = all.isEmpty();
        Boolean resultObj = result;
        return resultObj;
    }

    public final LogRepository owner;
}
