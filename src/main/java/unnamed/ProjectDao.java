/*
 * Declares project storage calls: marking a batch of projects deleted under one timestamp,
 * searching by title, running a raw query that returns list rows, and saving one project's list
 * position.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Date;
import java.util.List;

/**
 * Data access for Project rows; list rows carry their location and issue counts.
 */
public abstract class ProjectDao extends RowIdResolver<ProjectRecord> {
    public abstract void markDeleted(List<Long> projectIds, Date deleteTime);

    public abstract List<ReportData> searchByTitle(String title);

    public abstract List<ReportData> rawQuery(SupportSQLiteQuery projectQuery);

    public abstract void updateOrderBy(long projectId, long orderBy, Date updatedDate);
}
