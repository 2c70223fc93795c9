package unnamed;

import java.util.ArrayList;

/**
 * Each call returns a new empty list, so pooled lists never share storage.
 */
public class ArrayListSupplier implements ObjectPool.Factory {
    
    @Override
    public Object get() {
        return new ArrayList();
    }
}
