/*
 * Hands a Glide factory pool a new, empty ArrayList on every create call.
 */
package unnamed;

import java.util.ArrayList;

public class ArrayListSupplier implements com.bumptech.glide.util.pool.FactoryPools.Factory {
    
    @Override
    public Object create() {
        return new ArrayList();
    }
}
