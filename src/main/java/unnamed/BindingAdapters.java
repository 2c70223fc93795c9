/*
 * Passes format and date straight to DateUtils.formatDate and returns its result unchanged.
 */
package unnamed;

import java.util.Date;

/**
 * Date text for the fields the bindings show.
 */
public class BindingAdapters {

    public static String formatDate(String format, Date date) {
        return DateUtils.formatDate(format, date);
    }
}
