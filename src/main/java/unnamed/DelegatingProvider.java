/*
 * Provider whose mutable delegate is assigned after construction; get forwards to it and throws
 * IllegalStateException while it is still null.
 */
package unnamed;
import javax.inject.Provider;

public final class DelegatingProvider<T> implements Provider<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        Provider<T> delegate = this.delegate;
        if (delegate != null) {
            return delegate.get();
        }
        throw new IllegalStateException();
    }
}
