/*
 * Resolves a flag value through fallbacks. A non-null override wins, and the default is used while
 * NumberUtils.instance is null. On the main thread it returns the last refreshed value, or the
 * default, without calling any provider. Off the main thread it first refreshes every flag in
 * ConfigKeys.allFlags through its provider, then reads this flag's provider live.
 */
package unnamed;

public final class CachedFlag<V> {
    public static final Object LOCK = new Object();

    public final Object mutex = new Object();

    public final V defaultValue;
    public final V developerValue;
    public final String name;
    public final ValueProvider2<V> provider;
    /**
     * Set under LOCK by the refresh loop. Null means it was never refreshed, the flag has no
     * provider, or the provider threw IllegalStateException.
     */
    public volatile V refreshedValue = null;

    public CachedFlag(String name, Object defaultValue, Object developerValue, ValueProvider2 provider) {
        this.name = name;
        this.defaultValue = (V) defaultValue;
        this.developerValue = (V) developerValue;
        this.provider = provider;
    }

    public final V resolve(V override) {
        synchronized (this.mutex) {
            if (override != null) {
                return override;
            }
        }

        if (NumberUtils.instance == null) {
            return defaultValue;
        }

        synchronized (LOCK) {
            if (ThreadUtil.isMainThread()) {
                return refreshedValue != null ? refreshedValue : defaultValue;
            }
        }

        // A SecurityException ends the refresh early, so flags after the failing one keep their
        // earlier cached values.
        try {
            // Refresh the cached values of all registered flags
            for (CachedFlag sCachedFlag : ConfigKeys.allFlags) {
                if (ThreadUtil.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }

                Object latestFlagVal = null;
                try {
                    if (sCachedFlag.provider != null) {
                        latestFlagVal = sCachedFlag.provider.get();
                    }
                } catch (IllegalStateException e) {
                }

                synchronized (LOCK) {
                    sCachedFlag.refreshedValue = latestFlagVal;
                }
            }
        } catch (SecurityException e) {
        }

        if (provider == null) {
            return defaultValue;
        }
        // Read again instead of taken from the cache; either exception falls back to the default.
        try {
            return provider.get();
        } catch (SecurityException e) {
            return defaultValue;
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }
}
