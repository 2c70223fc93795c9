/*
 * Runnable that asserts it is on the worker thread of an initialized service manager, builds a
 * request context and runs a UserPropertiesTask carrying the origin, name, enabled flag and
 * listener.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class UserPropertyRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleReceiver listener;
    public final String origin;
    public final String name;
    public final boolean enabled;

    @Override
    public final void run() {
        // All values are captured at construction, but the service manager is looked up from
        // service.a only when the task runs.
        ServiceManager serviceManager = service.a.getServiceManager();
        BundleReceiver listener = this.listener;
        String origin = this.origin;
        String name = this.name;
        boolean enabled = this.enabled;
        serviceManager.checkOnWorkerThread();
        serviceManager.checkInitialized();
        RequestContext requestContext = serviceManager.createRequestContext(false);
        serviceManager.runOnService(new UserPropertiesTask(serviceManager, origin, name, requestContext, enabled, listener));
    }

    public UserPropertyRunnable(AppMeasurementDynamiteService service, BundleReceiver listener, String origin, String name, boolean enabled) {
        this.service = service;
        this.listener = listener;
        this.origin = origin;
        this.name = name;
        this.enabled = enabled;
    }
}
