package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Date;
import java.util.List;

/**
 * Row-id resolver for ProjectLocation that can also query entries and set their update times;
 * rawQuery rows carry location and issue counts.
 */
public abstract class EntryStore extends RowIdResolver<ProjectLocation> {
    public abstract List<Location> rawQuery(SupportSQLiteQuery query);

    public abstract void updateOrderBy(long id, long orderBy, Date updateTime);

    public abstract void markDeleted(List<Long> ids, Date updateTime);
}
