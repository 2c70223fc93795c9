/*
 * Minimal SavedStateRegistryOwner that creates its LifecycleRegistry and
 * SavedStateRegistryController together on the first getLifecycle call, then moves the lifecycle
 * to the target state of each event it is handed.
 */
package unnamed;

public class LifecycleOwnerDelegate implements SavedStateRegistryOwner {

    public LifecycleRegistry lifecycleRegistry = null;
    public SavedStateRegistryController savedStateController = null;

    @Override
    public Lifecycle getLifecycle() {
        // Both objects are built here only, so getLifecycle must run before getSavedStateRegistry
        // or handleLifecycleEvent, which dereference them directly.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            savedStateController = new SavedStateRegistryController(this);
        }
        return lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.mRegistry;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        lifecycleRegistry.enforceMainThreadIfNeeded("handleLifecycleEvent");
        lifecycleRegistry.moveToState(event.getTargetState());
    }
}
