/*
 * Creates instances by reflectively calling a stored method on a stored target, passing the
 * requested Class as the only argument, after Instantiator.checkInstantiable has seen the class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodInvoker extends Instantiator {
    public final Method method;
    public final Object target;
    
    public MethodInvoker(final Method method, final Object target) {
        this.method = method;
        this.target = target;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public <T> T createInstance(final Class<T> clazz) throws IllegalAccessException, InvocationTargetException {
        Instantiator.checkInstantiable(clazz);
        // Exceptions thrown by the method arrive wrapped in InvocationTargetException. The cast is
        // unchecked, so a wrong return type fails only where the caller uses it as T.
        return (T) this.method.invoke(this.target, clazz);
    }
}
