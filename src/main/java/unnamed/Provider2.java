package unnamed;

import javax.inject.Provider;

/**
 * The object graph's providers: a {@link Provider} of one kind of object.
 */
public interface Provider2<T> extends Provider<T> {
}
