/*
 * Data-access contract for IssueDescription rows: bulk insert returning row ids, a full read, and
 * title-keyed id lookup, soft delete and rename, each change stamped with the given date. Lookups
 * by title return a list of ids.
 */
package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for the CommonDescription pick-list. Removal is a soft delete by title.
 */
public abstract class BaseDescriptionDao extends RowIdResolver<IssueDescription> {
    public abstract List<Long> insertAll(List<IssueDescription> rows);

    public abstract List<IssueDescription> getAll();

    public abstract List<Long> getIdsByTitle(String title);

    public abstract void markDeletedByTitle(String title, Date date);

    public abstract void renameByTitle(String newTitle, String oldTitle, Date date);
}
