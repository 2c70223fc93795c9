package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for the CommonPriority pick-list. Removal is a soft delete by title.
 */
public abstract class EventDao2 extends RowIdResolver<EventRecord2> {
    public abstract List<Long> insertAll(List<EventRecord2> rows);

    public abstract List<EventRecord2> findAllEvents();

    public abstract List<Long> findTimestamps(final String term);

    public abstract void saveEventDate(final String term, final Date date);

    public abstract void updateEventDate(final String term, final String timestampMillis, final Date date);
}
