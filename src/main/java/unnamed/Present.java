/*
 * Holder for a value that is present, the non-empty case of Optional2: isPresent is always true
 * and get returns the stored reference. equals and hashCode call methods on reference, so it needs
 * to be non-null. toString goes through String.valueOf.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Present<T> extends Optional2<T> {
    public final T reference;

    public Present(T reference) {
        this.reference = reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final T get() {
        return this.reference;
    }

    @Override
    public final boolean equals(@NullableDecl Object object) {
        // Only another Present can be equal, and two are equal when their references are equal.
        if (object instanceof Present) {
            Present other = (Present)object;
            return this.reference.equals(other.reference);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.reference.hashCode();
        // A fixed offset is added to the reference's hash.
        return hash + 1502476572;
    }

    @Override
    public final String toString() {
        String value = String.valueOf(this.reference);
        int length = value.length();
        StringBuilder builder = new StringBuilder(13 + length);
        builder.append("Optional.of(");
        builder.append(value);
        builder.append(")");
        return builder.toString();
    }
}
