/*
 * Accepts or rejects a class by its type, and separately accepts or rejects a single reflected
 * field descriptor.
 */
package unnamed;

public interface ComponentFilter {
  boolean matchesType(Class<?> cls);
  boolean matches(ReflectedFieldHolder descriptor);
}
