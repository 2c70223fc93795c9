package unnamed;

/**
 * Provider that creates a new {@link ProvidedValue} on every call.
 */

public final class SingletonProvider implements Provider2 {

    @Override
    public Object get() {
        return new ProvidedValue();
    }

    /**
     * The instance is created on first access to this holder class.
     */
    public static final class SingletonHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
