package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for the CommonStatus pick-list. Removal is a soft delete by title.
 */
public abstract class BaseDao extends RowIdResolver<CommonStatus2> {
    public abstract List<Long> insertAll(List<CommonStatus2> rows);

    public abstract List<CommonStatus2> getAll();

    public abstract List<Long> getIdsByTitle(String title);

    public abstract void markDeletedByTitle(String title, Date date);

    public abstract void renameByTitle(String newTitle, String oldTitle, Date date);
}
