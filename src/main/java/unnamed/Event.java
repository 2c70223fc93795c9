/*
 * Value object for a named, timestamped event with a parameter map. equals, hashCode and clone all
 * take the name, the timestamp and the parameters into account.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Event {
    public final long timestamp;
    /**
     * Always a HashMap created by this event, filled from the caller's map but never the caller's
     * map itself.
     */
    public final Map<String, Object> params;
    /**
     * Not final, yet equals and hashCode use it. Changing it while the event is in a hash
     * collection makes the event unfindable there, and a null name makes both methods throw.
     */
    public String name;

    public Event(String name, long timestamp, Map<String, Object> params) {
        this.timestamp = timestamp;
        this.name = name;
        this.params = new HashMap<>();
        // A null params argument yields an empty map.
        if (params != null) {
            this.params.putAll(params);
        }
    }

    @Override
    public final Event clone() {
        // The map copied here is copied once more by the constructor; the parameter values
        // themselves are shared.
        return new Event(this.name, this.timestamp, new HashMap<String, Object>(this.params));
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Event) {
                Event event = (Event) o;
                if (this.timestamp != event.timestamp || !this.name.equals(event.name)) {
                    return false;
                }
                return this.params.equals(event.params);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the parts with the usual 31 multiplier. The long timestamp is folded to an int
        // by XORing its high and low halves, so for example 5 stays 5.
        return (((this.name.hashCode() * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31) + this.params.hashCode();
    }

    @Override
    public final String toString() {
        String eventName = this.name;
        long time = this.timestamp;
        String paramsText = String.valueOf(this.params);
        return new StringBuilder(paramsText.length() + 55 + String.valueOf(eventName).length()).append("Event{name='").append(eventName).append("', timestamp=").append(time).append(", params=")
                .append(paramsText).append('}').toString();
    }
}
