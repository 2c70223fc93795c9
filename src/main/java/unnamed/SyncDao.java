/*
 * Declares a bulk insert that returns the new row ids, and a call that marks the listed ids as
 * deleted with a given date.
 */
package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for IssueComment rows of an issue.
 */
public abstract class SyncDao extends RowIdResolver<IssueComment> {
    public abstract List<Long> insertAll(List<IssueComment> rows);

    public abstract void markDeleted(List<Long> ids, Date date);
}
