package unnamed;

import java.util.Date;
import java.util.List;

public abstract class EventDao3 extends RowIdResolver<IssueMedia> {
    /**
     * Abstract delete taking a list of long keys and a date bound.
     */
    public abstract void deleteBefore(List<Long> list, Date date);
}
