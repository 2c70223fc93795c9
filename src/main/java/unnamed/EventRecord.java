/*
 * Holds an event's count, timestamp, label and description on top of the index and name passed to
 * IndexedEvent; every field is final.
 */
package unnamed;

public final class EventRecord extends IndexedEvent {

    public final int count;
    public final long timestamp;
    public final String label;
    public final String description;

    public EventRecord(int index, String name, int count, long timestamp, String label, String description) {
        super(index, name);
        this.count = count;
        this.timestamp = timestamp;
        this.label = label;
        this.description = description;
    }
}
