/*
 * Runnable that asserts it is on the worker thread of an initialized service manager. It then
 * either starts a BundleTask for the given params and app id or, when the availability check
 * fails, answers the listener with an empty byte array.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

public final class ServiceBundleRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleReceiver listener;
    public final EventParams params;
    public final String appId;

    @Override
    public final void run() {
        ServiceManager serviceManager = service.a.getServiceManager();
        BundleReceiver listener = this.listener;
        EventParams params = this.params;
        String appId = this.appId;
        serviceManager.checkOnWorkerThread();
        serviceManager.checkInitialized();
        BaseDelegate delegate = serviceManager.host.getUtils();
        Objects.requireNonNull(delegate);
        // Any nonzero status from the check against 12451000 means the data is not bundled, and
        // the listener receives an empty reply instead.
        if (ServiceAvailability.INSTANCE.getAvailabilityStatus(delegate.host.context, 12451000) != 0) {
            serviceManager.host.getLogger().warn.log("Not bundling data. Service unavailable or out of date");
            serviceManager.host.getUtils().sendBundle(listener, new byte[0]);
        } else {
            serviceManager.runOnService(new BundleTask(serviceManager, params, appId, listener));
        }
    }

    public ServiceBundleRunnable(AppMeasurementDynamiteService service, BundleReceiver listener, EventParams params, String appId) {
        this.service = service;
        this.listener = listener;
        this.params = params;
        this.appId = appId;
    }
}
