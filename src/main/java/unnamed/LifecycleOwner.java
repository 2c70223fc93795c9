/*
 * Declares a single accessor method that returns a dd instance.
 */
package unnamed;

public interface LifecycleOwner {
    dd getLifecycle();
}
