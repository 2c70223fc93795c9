/*
 * Declares a single check for whether the implementer is currently active.
 */
package unnamed;

public interface Readiness {
    boolean isActive();

}
