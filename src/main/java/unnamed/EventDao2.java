package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for the CommonPriority pick-list. Removal is a soft delete by title.
 */
public abstract class EventDao2 extends RowIdResolver<EventRecord2> {
    public abstract List<Long> insertAll(List<EventRecord2> rows);

    public abstract List<EventRecord2> getAll();

    public abstract List<Long> getIdsByTitle(String title);

    public abstract void markDeletedByTitle(String title, Date date);

    public abstract void renameByTitle(String newTitle, String oldTitle, Date date);
}
