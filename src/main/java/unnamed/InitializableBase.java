/*
 * Base for tasks owned by a TaskHost. Each constructor call raises the host's component count.
 * initialize runs the subclass's performInit once, and checkInitialized guards later use.
 */
package unnamed;

public abstract class InitializableBase extends BaseTask {
    public boolean initialized;

    public InitializableBase(TaskHost host) {
        super(host);
        this.host.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The component is marked initialized, and the host's initialized count is raised, only
        // when performInit returns false. A true result leaves it uninitialized, so initialize may
        // be called again.
        if (!this.performInit()) {
            this.host.initializedComponentCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean performInit();
}
