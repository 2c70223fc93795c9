package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Persistence access to report entities.
 */
public abstract class PendingDao extends RowIdResolver<ReportEntity> {
    /**
     * Rows are selected by name, with offset and limit for paging.
     */
    public abstract List<ReportEntity> searchByName(final String name, final int offset, final int limit);

    public abstract void markDeleted(final List<Long> ids, Date time);
}
