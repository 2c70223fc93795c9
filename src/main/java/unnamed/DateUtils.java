/*
 * Formats a date with a pattern the caller gives.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text in the app's patterns, e.g. "dd-MMM-yyyy".
 */
public class DateUtils {

    /**
     * A null date gives "".
     */
    public static String formatDate(String format, Date date) {
        // A new SimpleDateFormat is built on every call because that class is not safe to share
        // across threads. Month names follow the device's default locale.
        return date == null ? "" : new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}
