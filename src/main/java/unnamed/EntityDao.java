package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Date;
import java.util.List;

/**
 * Data access for ProjectIssue rows (snags).
 */
public abstract class EntityDao extends RowIdResolver<IssueRecord> {
    public abstract void markDeleted(List<Long> ids, Date now);

    public abstract List<IssueRecord> getIssuesForProject(long projectId);

    public abstract List<MediaBundle> getIssuesWithDetails(SupportSQLiteQuery query);

    public abstract List<String> getDistinctAssignees(long projectId);

    public abstract List<String> getDistinctLocationTitles(long projectId);

    public abstract void updateOrderBy(long id, long newOrder, Date now);
}
