/*
 * Pool resetter that empties a returned List so its next user starts with no items.
 */
package unnamed;

import java.util.List;

public class ListClearer implements com.bumptech.glide.util.pool.FactoryPools.Resetter {

    @Override
    public void reset(Object obj) {
        ((List) obj).clear();
    }
}
