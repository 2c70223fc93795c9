package unnamed;

import java.lang.reflect.Field;

/**
 * Constructed from a reflected field; keeps no state.
 */
public final class ReflectedFieldHolder {

    /**
     * The field argument is accepted but neither stored nor read.
     */
    public ReflectedFieldHolder(final Field field) {
    }
}
