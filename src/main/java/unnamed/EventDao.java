package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Abstract, so every query here is supplied by a concrete subclass.
 * Data access for the CommonTitle pick-list. Removal is a soft delete by title.
 */
public abstract class EventDao extends RowIdResolver<IssueTitle> {

    public abstract List<Long> insertAll(List<IssueTitle> rows);

    public abstract List<IssueTitle> getAll();

    public abstract List<Long> getIdsByTitle(String title);

    public abstract void markDeletedByTitle(String title, Date date);

    public abstract void renameByTitle(String newTitle, String oldTitle, Date date);

}
