package unnamed;

/**
 * Turns a value of type {@code T} into a String.
 */
public interface Stringifier<T> {
    /**
     * Converts the given object into its String form.
     *
     * @param object Object to stringify
     * @return A String value representing the object
     */
    String stringify(T object);
}
