/*
 * Compares what a scoped field held before creation with the freshly created value, and returns
 * the new value unless a reentrant call already stored a different one.
 */
package unnamed;

/**
 * The check the object graph runs after creating a singleton, before storing it (Dagger keeps
 * its own copy of it private).
 */
public final class DoubleCheck {

  /**
   * The field must still hold its Uninitialized sentinel or the same instance; otherwise creating
   * the value led back into its own getter and stored another one.
   */
  public static Object reentrantCheck(Object currentInstance, Object newInstance) {
    boolean isReentrant = !(currentInstance instanceof Uninitialized);
    // The same reference passes, so a reentrant call that produced the identical instance is
    // tolerated.
    if (isReentrant && currentInstance != newInstance) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning "
          + "different results: " + currentInstance + " & " + newInstance + ". This is likely "
          + "due to a circular dependency.");
    }
    return newInstance;
  }
}
