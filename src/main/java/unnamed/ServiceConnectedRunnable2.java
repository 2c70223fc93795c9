/*
 * Applies a completed service connection while holding the ServiceConnection2 monitor. It clears
 * the connecting flag, and if the manager is not already connected it logs, stores the service on
 * the manager, and then calls onServiceConnected and runPendingTasks in that order.
 */
package unnamed;

import java.util.Objects;

public final class ServiceConnectedRunnable2 implements Runnable {
    public final ReportService connection;

    public ServiceConnectedRunnable2(ServiceConnection2 serviceConnection2, ReportService iBinder) {
        this.owner = serviceConnection2;
        this.connection = iBinder;
    }

    @Override
    public final void run() {
        ServiceConnection2 serviceConnection2 = this.owner;
        ReportService iBinder = this.connection;
        synchronized (serviceConnection2) {
            boolean alreadyConnected = false;
            serviceConnection2.connecting = false;
            // When the manager already reports a connection, the new service is ignored and only
            // the connecting flag is reset.
            if (serviceConnection2.serviceManager.isConnected()) {
                alreadyConnected = true;
            }
            if (!alreadyConnected) {
                serviceConnection2.serviceManager.host.getLogger().verbose.log("Connected to remote service");
                ServiceManager manager = serviceConnection2.serviceManager;
                manager.checkOnWorkerThread();
                // A null service throws before manager.service is assigned, but connecting has
                // already been cleared by then.
                Objects.requireNonNull(iBinder, "null reference");
                manager.service = iBinder;
                manager.onServiceConnected();
                manager.runPendingTasks();
            }
        }
    }

    public final ServiceConnection2 owner;
}
