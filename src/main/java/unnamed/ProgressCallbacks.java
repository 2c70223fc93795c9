/*
 * Hooks an implementer receives when work starts and finishes.
 */
package unnamed;

public interface ProgressCallbacks {
    void onStart();
    void onFinish();
}
