/*
 * Declares the assignee pick-list calls: bulk insert returning ids, read all, id lookup by title,
 * and a mark-deleted and a rename, both matched by title and dated.
 */
package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for the CommonAssignTo pick-list. Removal is a soft delete by title.
 */
public abstract class UserDao extends RowIdResolver<Assignee> {
    public abstract List<Long> insertAll(List<Assignee> rows);

    public abstract List<Assignee> getAll();

    /**
     * A title can match several rows, so this returns a list.
     */
    public abstract List<Long> getIdsByTitle(String title);

    public abstract void markDeletedByTitle(String title, Date date);

    /**
     * The new title comes first and the title to match second.
     */
    public abstract void renameByTitle(String newTitle, String oldTitle, Date date);
}
