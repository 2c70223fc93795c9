/*
 * Callable that inserts one log row from the stored start and end values plus the current time,
 * then returns Boolean.TRUE.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.Callable;

public final class RecordTimestampCallable implements Callable {
    public final Long start;
    public final Long end;

    public RecordTimestampCallable(LogRepository owner, Long start, Long end) {
        this.owner = owner;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object call() {
        LogRepository owner = this.owner;
        Long runId = this.start;
        Long timestamp = this.end;
        LogDatabase db = owner.database;
        LogEntryDao dao = db.logDao();
        // The time is taken when call runs, not at construction, so a queued task records when it
        // actually executed.
        Date now = new Date();
        dao.insert(runId, timestamp, now);
        Boolean result = Boolean.TRUE;
        return result;
    }

    public final LogRepository owner;
}
