/*
 * Keeps a list of providers, each tagged with the class it serves, and looks one up by class while
 * holding the instance lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProviderRegistry {
    public final List<Provider2<?>> providers;

    public interface Entry {
    }

    public static final class Provider2<T> {
        public final Provider3<T> provider;
        public final Class<T> type;

        public Provider2(Class<T> cls, Provider3<T> provider3) {
            this.type = cls;
            this.provider = provider3;
        }
    }

    public ProviderRegistry() {
        this.providers = new ArrayList();
    }

    /**
     * Returns the first entry, in list order, whose type is the requested class or a supertype of
     * it; for example, an entry for Object matches any request. Returns null if nothing matches.
     */
    public synchronized <Z> Provider3<Z> getProvider(Class<Z> cls) {
        for (Provider2 provider2 : this.providers) {
            if (provider2.type.isAssignableFrom(cls)) {
                return provider2.provider;
            }
        }
        return null;
    }
}
