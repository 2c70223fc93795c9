/*
 * Mutable, serializable holder for a single long, printed as its decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class LongValue implements Serializable {

    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
