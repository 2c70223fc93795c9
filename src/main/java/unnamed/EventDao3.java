package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for IssueMedia rows of an issue.
 */
public abstract class EventDao3 extends RowIdResolver<IssueMedia> {
    public abstract List<Long> insertAll(List<IssueMedia> rows);

    public abstract void markDeleted(List<Long> ids, Date date);
}
