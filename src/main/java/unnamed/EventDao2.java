package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Persistence access to event records.
 */
public abstract class EventDao2 extends RowIdResolver<EventRecord2> {
    public abstract List<EventRecord2> findAllEvents();

    public abstract List<Long> findTimestamps(final String term);

    public abstract void saveEventDate(final String term, final Date date);

    /**
     * The timestamp arrives as a string of milliseconds, while findTimestamps returns Long values.
     */
    public abstract void updateEventDate(final String term, final String timestampMillis, final Date date);
}
