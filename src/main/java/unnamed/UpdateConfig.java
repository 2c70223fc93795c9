/*
 * Holds config values in a map and answers the asset-only-updates flag under the object's lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UpdateConfig {
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public final Map<String, Object> values = new HashMap();

    public UpdateConfig() {
    }

    public final boolean isAssetOnlyUpdates() {
        Object obj;
        synchronized (this) {
            boolean isLoaded = this.loaded.get();
            // Before loading, FALSE is stored and returned. After loading, only a stored Boolean
            // true yields true, and missing or non-Boolean values give false.
            if (!isLoaded) {
                synchronized (this) {
                    Map<String, Object> map = this.values;
                    Boolean bool = Boolean.FALSE;
                    map.put("assetOnlyUpdates", bool);
                    obj = bool;
                }
            } else {
                obj = this.values.get("assetOnlyUpdates");
            }
            return (obj instanceof Boolean) && (Boolean) obj;
        }
    }
}
