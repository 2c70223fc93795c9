package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Every query is abstract; a concrete subclass must supply each one.
 * Data access for the CommonTag pick-list. Removal is a soft delete by title.
 */
public abstract class LogDao extends RowIdResolver<CommonStatus> {

    public abstract List<Long> insertAll(List<CommonStatus> rows);

    public abstract List<CommonStatus> getAll();

    public abstract List<Long> getIdsByTitle(String title);

    public abstract void markDeletedByTitle(String title, Date date);

    public abstract void renameByTitle(String newTitle, String oldTitle, Date date);

}
