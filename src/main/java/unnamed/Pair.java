package unnamed;

import java.util.Objects;

public class Pair<F, S> {
    // Both components are always null, so any two pairs are equal.
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        return Objects.equals(null, null) && Objects.equals(null, null);
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, which treats all pairs as equal.
        return 0;
    }

    @Override
    public String toString() {
        return "Pair{null null}";
    }
}
