package unnamed;

import java.util.Date;

/**
 * The Room type conversions the generated DAOs call: Date to and from its millisecond Long, and the
 * stored 0/1 integer to boolean.
 */
public class Converters {

    /**
     * Null maps to null both ways, so a round trip keeps nulls.
     */
    public static Date longToDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long dateToLong(Date date) {
        return date == null ? null : date.getTime();
    }

    public static boolean isValueOne(int arg) {
        return arg == 1;
    }
}
