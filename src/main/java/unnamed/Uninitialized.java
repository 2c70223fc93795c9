package unnamed;

/**
 * Marks a singleton field of the object graph that has not been created yet; each field has its own
 * instance, which is also the lock the field is created under.
 */
public final class Uninitialized {
}
