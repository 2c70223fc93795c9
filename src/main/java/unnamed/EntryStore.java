package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Date;
import java.util.List;

/**
 * Row-id resolver for ProjectLocation that can also query entries and set their update times.
 * queryEntries rows carry location and issue counts.
 */
public abstract class EntryStore extends RowIdResolver<ProjectLocation> {
    public abstract List<Location> queryEntries(SupportSQLiteQuery query);

    public abstract void updateRange(long lo, long hi, Date updateTime);

    public abstract void updateDates(List<Long> ids, Date updateTime);
}
