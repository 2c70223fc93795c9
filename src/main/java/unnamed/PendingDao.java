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
    public abstract List<ReportEntity> findPending(final String status, final int limit, final int offset);

    public abstract void savePendingDates(final List<Long> id, Date before);
}
