/*
 * Throws UnsupportedOperationException for every type and names it, for example "Cannot allocate
 * class java.lang.String".
 */
package unnamed;

/**
 * Instance creator that always fails.
 */
public class NoAllocationInstanceCreator extends Instantiator {

    @SuppressWarnings("unchecked")
    @Override
    public <T> T createInstance(Class<T> clazz) {
        throw new UnsupportedOperationException("Cannot allocate " + clazz);
    }

}
