/*
 * Interface that returns a value of any type obtained through a ValueSupplier.
 */
package unnamed;

public interface ValueProvider {
	interface ValueSupplier<T> {
		T get();
	}

	<T> T get(ValueSupplier<T> supplier);
}
