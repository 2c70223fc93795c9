/*
 * Creates instances by calling a stored static Method with the target class and an int flag.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveInvoker  extends Instantiator {
    public final Method method;
    public final int flags;

    public ReflectiveInvoker(Method method2, int flags2) {
        this.method = method2;
        this.flags = flags2;
    }

    @Override
    public <T> T createInstance(Class<T> clazz) throws IllegalAccessException, InvocationTargetException {
        Instantiator.checkInstantiable(clazz);
        // The null receiver requires a static method; flags is boxed to Integer, and an exception
        // thrown inside the method surfaces as InvocationTargetException.
        return (T) method.invoke(null, clazz, flags);
    }
}
