/*
 * Callable that, when run, asks the owner's database log DAO for the entry matching the stored key
 * and returns whatever loadByKey gives, so the lookup happens at call time.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FetchByKeyCallable implements Callable {
    public FetchByKeyCallable(LogRepository owner, String runId) {
        this.owner = owner;
        this.key = runId;
    }

    @Override
    public final Object call() {
        LogRepository owner = this.owner;
        String runId = this.key;
        LogDatabase db = owner.database;
        LogEntryDao dao = db.logDao();
        Object result = dao.loadByKey(runId);
        return result;
    }

    public final LogRepository owner;

    public final String key;
}
