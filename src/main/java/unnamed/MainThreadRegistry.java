/*
 * Registry of RegistryItem holding a Handler on the main Looper, the RegistryListener passed to
 * the constructor, and an EventStore that getCache creates on first call and then reuses.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadRegistry extends Registry<RegistryItem> {
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public RegistryListener dispatcher;
    public EventStore cache;

    public MainThreadRegistry(RegistryListener dispatcher) {
        this.dispatcher = dispatcher;
    }

    public EventStore getCache() {
        if (cache == null) {
            cache = new EventStore();
        }
        return cache;
    }
}
