package unnamed;

/**
 * The single method interface to provide values
 *
 * @param <V> the type of element returned
 */
public interface ValueProvider2<V> {
    /**
     * Has one abstract method, so a lambda can implement it.
     */
    V get();
}
