/*
 * Wraps a supplier so that get calls it at most once, using double-checked locking on this, and
 * returns the stored result afterwards. toString shows the supplier before the first get and,
 * after it, text such as Suppliers.memoize(<supplier that returned 5>).
 */
package unnamed;

import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MemoizingSupplier<T> implements Supplier<T> {
    /**
     * A flag, and not a null check on value, so a null result is cached as well and the supplier
     * still runs once.
     */
    public volatile boolean initialized;
    @NullableDecl
    public T value;
    public volatile Supplier<T> supplier;

    public MemoizingSupplier(Supplier<T> supplier) {
        Objects.requireNonNull(supplier);
        this.supplier = supplier;
    }

    @Override
    public final T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T result = this.supplier.get();
                    this.value = result;
                    // initialized is written after value; this volatile write makes value visible
                    // to any thread that later reads initialized as true.
                    this.initialized = true;
                    this.supplier = null;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object description;
        Object current = this.supplier;
        if (current == null) {
            String valueText = String.valueOf(this.value);
            StringBuilder valueBuilder = new StringBuilder(valueText.length() + 25);
            valueBuilder.append("<supplier that returned ");
            valueBuilder.append(valueText);
            valueBuilder.append(">");
            description = valueBuilder.toString();
        } else {
            description = current;
        }
        String descriptionText = String.valueOf(description);
        StringBuilder resultBuilder = new StringBuilder(descriptionText.length() + 19);
        resultBuilder.append("Suppliers.memoize(");
        resultBuilder.append(descriptionText);
        resultBuilder.append(")");
        return resultBuilder.toString();
    }
}
