package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Date;
import java.util.List;

/**
 * Data access for ProjectLocation rows; rawQuery rows carry location and issue counts.
 */
public abstract class ProjectLocationDao extends RowIdResolver<ProjectLocation> {
    public abstract List<Location> rawQuery(SupportSQLiteQuery query);

    public abstract void updateOrderBy(long id, long orderBy, Date updateTime);

    public abstract void markDeleted(List<Long> ids, Date updateTime);
}
