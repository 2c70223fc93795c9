package unnamed;

import javax.inject.Provider;

/**
 * Provider that creates a new {@link ProvidedValue} on every call.
 */

public final class SingletonProvider implements Provider {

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
