package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * An {@link Instantiator} that creates instances by invoking a static method
 * with the requested class and {@code Object.class}.
 */
public class ReflectiveInstantiator extends Instantiator {
    public final Method method;

    public ReflectiveInstantiator(Method method) {
        super();
        this.method = method;
    }

    @Override
    public <T> T createInstance(Class<T> clazz)
            throws IllegalAccessException, InvocationTargetException {
        checkInstantiable(clazz);
        // The null receiver means the method must be static. Its arguments are the requested
        // class, then Object.class. The cast is unchecked.
        return (T) method.invoke(null, clazz, Object.class);
    }
}
