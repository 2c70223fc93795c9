/*
 * Hands out one shared provider through the nested Holder class, and each get call builds a new
 * SafeExecutor around a fresh single-thread executor.
 */
package unnamed;

import java.util.concurrent.Executors;
import javax.inject.Provider;

public final class ExecutorProvider implements Provider
{
    public static final class Holder
    {
        public static final ExecutorProvider INSTANCE;
        
        static {
            INSTANCE = new ExecutorProvider();
        }
    }
    
    @Override
    public Object get() {
        return new SafeExecutor(Executors.newSingleThreadExecutor());
    }
}
