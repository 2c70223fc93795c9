/*
 * Reports two independent boolean states, readiness and activity, to callers.
 */
package unnamed;

public interface FlagSource {
    boolean isReady();
    boolean isActive();
}
