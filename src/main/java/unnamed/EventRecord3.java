/*
 * Immutable event value built by AutoValue, carrying a name, code, priority, wall-clock and uptime
 * timestamps and string extras, with a builder for copies and edits.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class EventRecord3 {
    public abstract String getName();

    public abstract Integer getCode();

    public abstract EventPriority getPriority();

    public abstract long getTimestampMs();

    public abstract long getUptimeMs();

    public abstract Map<String, String> getExtras();

    public final int getIntExtra(String key) {
        String result = getExtras().get(key);
        // A missing key reads as 0; a value that isn't a decimal integer throws
        // NumberFormatException.
        return result == null ? 0 : Integer.valueOf(result).intValue();
    }

    public final String getExtra(String key) {
        String result = getExtras().get(key);
        // A missing key reads as an empty string.
        return result == null ? "" : result;
    }

    public Builder toBuilder() {
        EventRecord3Impl.Builder builder = new EventRecord3Impl.Builder();
        builder.setName(getName());
        builder.code = getCode();
        builder.setPriority(getPriority());
        builder.setTimestampMs(getTimestampMs());
        builder.setUptimeMs(getUptimeMs());
        // Extras are copied into a new HashMap, so edits to the builder's map don't reach this
        // record's map.
        builder.extras = new HashMap<>(getExtras());
        return builder;
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public final Builder putExtra(String key, String value) {
            this.extrasMap().put(key, value);
            return this;
        }

        public abstract EventRecord3 build();

        public abstract Map<String, String> extrasMap();

    }
}
