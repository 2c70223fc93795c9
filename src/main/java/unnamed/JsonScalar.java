/*
 * Wraps one non-null JSON scalar (a Boolean, Number or String) and converts it on demand to
 * boolean, number or string form. equals and hashCode compare numbers by value rather than by
 * boxed type: integral kinds compare as long, other numbers as double. Strings and booleans fall
 * back to the wrapped object's own equality.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Objects;

public final class JsonScalar extends JsonNode {

    public final Object value;

    public JsonScalar(Boolean bool) {
        value = Objects.requireNonNull(bool);
    }

    public JsonScalar(Number number) {
        value = Objects.requireNonNull(number);
    }

    public JsonScalar(String string) {
        value = Objects.requireNonNull(string);
    }

    /**
     * True only for numbers of an exact integral boxed type; a String holding digits, or a Double
     * such as 3.0, gives false.
     */
    public static boolean isIntegral(JsonScalar jsonScalar) {
        Object obj = jsonScalar.value;
        if (obj instanceof Number) {
            Number n = (Number) obj;
            return n instanceof BigInteger
                    || n instanceof Long || n instanceof Integer
                    || n instanceof Short || n instanceof Byte;
        }
        return false;
    }

    /**
     * Any non-Boolean goes through getAsString, so the number 1 becomes "1" and yields false.
     */
    public boolean getAsBoolean() {
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        // Check to see if the value as a String is "true" - enforce case insensitive
        return Boolean.parseBoolean(getAsString());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JsonScalar other = (JsonScalar) obj;
        if (value == null) {
            return other.value == null;
        }
        // Integral values compare by longValue, so Integer 5 equals Long 5.
        if (isIntegral(this) && isIntegral(other)) {
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        // Mixed numeric kinds land here, so Integer 5 and Double 5.0 are equal because 5.0 == 5.0;
        // 0.0 and -0.0 also match under ==.
        if (value instanceof Number && other.value instanceof Number) {
            double a = getAsNumber().doubleValue();
            // Two NaN values count as equal.
            double b = other.getAsNumber().doubleValue();
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        // A String never equals a Number here, even "5" against 5, because the wrapped objects'
        // own equals decides.
        return value.equals(other.value);
    }

    public Number getAsNumber() {
        // String values are wrapped in a new LazyNumber on each call and other values are cast, so
        // a Boolean value throws ClassCastException here.
        return value instanceof String ? new LazyNumber((String) value) : (Number) value;
    }

    public String getAsString() {
        if (value instanceof Number) {
            return getAsNumber().toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }
        return (String) value;
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        // Integral numbers also hash through their double bits, so Integer 5 and Double 5.0, which
        // equals treats as equal, share one hash; adding 0.0 turns -0.0 into 0.0 so both zeros
        // hash alike.
        if (isIntegral(this)) {
            long value = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
            // Folds the high 32 bits into the low 32 bits to form the int hash.
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            long value = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }
}
