/*
 * A value holder with a shared EMPTY instance whose default id and time zone are null.
 */
package unnamed;

import java.util.TimeZone;

public class TimeZoneSettings {
    public static final TimeZoneSettings EMPTY = new TimeZoneSettings(null, null);

    public final Long defaultId = null;

    public final TimeZone timeZone = null;

    public TimeZoneSettings(Long defaultId, TimeZone timeZone) {
    }
}
