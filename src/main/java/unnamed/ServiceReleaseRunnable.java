package unnamed;

/**
 * Clears the pending reference of the holder's manager and invokes
 * {@link ServiceManager#release()} on it.
 */
public final class ServiceReleaseRunnable implements Runnable{

    public final ServiceConnection2 holder;

    public ServiceReleaseRunnable(ServiceConnection2 holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The manager is read when the task runs. Its pending reference is cleared before release.
        ServiceManager m = this.holder.manager;
        m.pending = null;
        m.release();
    }

}
