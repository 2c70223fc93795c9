/*
 * Runs when a ReportService has connected. Under the connection's lock it clears the connecting
 * flag and, unless the manager already reports itself connected, logs, installs the service, calls
 * the attach hook and drains queued tasks.
 */
package unnamed;

import java.util.Objects;

public final class ServiceConnectedRunnable implements Runnable {
    public final ServiceConnection2 connection;
    public final ReportService service;

    public ServiceConnectedRunnable( final ServiceConnection2 connection , final ReportService service ) {
        super();
        this.connection = connection;
        this.service = service;
    }

    @Override
    public final void run() {
        final ServiceConnection2 serviceConnection2 = this.connection;
        synchronized ( serviceConnection2 ) {
            serviceConnection2.connecting = false;
            // If the manager is already connected, the new service is dropped and only connecting
            // is reset.
            if ( !serviceConnection2.serviceManager.isConnected() ) {
                serviceConnection2.serviceManager.host.getLog().info.log( "Connected to service" );
                final ServiceManager manager = serviceConnection2.serviceManager;
                final ReportService reportService = this.service;
                manager.checkThread();
                Objects.requireNonNull( reportService , "null reference" );
                // The service is stored before onServiceAttached and runQueuedTasks, so both can
                // use it. A null service throws after the log line, with connecting already false.
                manager.service = reportService;
                manager.onServiceAttached();
                manager.runQueuedTasks();
            }
        }
    }
}
