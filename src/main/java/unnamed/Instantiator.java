/*
 * Abstract factory for objects, with a static guard that throws UnsupportedOperationException for
 * interfaces and abstract classes.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

public abstract class Instantiator {

  public abstract <T> T createInstance(Class<T> classOfT) throws InvocationTargetException, IllegalAccessException;

  /**
   * Checks that a class can be instantiated:
   * not an interface, not an abstract class.
   */
  public static void checkInstantiable(Class<?> c) {
    int modifiers = c.getModifiers();
    // This check comes before isAbstract because interfaces also carry the abstract modifier and
    // would otherwise get the abstract-class message.
    if (Modifier.isInterface(modifiers)) {
      throw new UnsupportedOperationException(
          "Interface can't be instantiated! Interface name: " + c.getName());
    }
    if (Modifier.isAbstract(modifiers)) {
      throw new UnsupportedOperationException(
          "Abstract class can't be instantiated! Class name: " + c.getName());
    }
  }
}
