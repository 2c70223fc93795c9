package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for IssueMedia rows of an issue.
 */
public abstract class EventDao3 extends RowIdResolver<IssueMedia> {
    public abstract List<Long> insertAll(List<IssueMedia> rows);

    /**
     * Abstract delete taking a list of long keys and a date bound.
     */
    public abstract void deleteBefore(List<Long> list, Date date);
}
