/*
 * Runnable that asserts it is on the worker thread of an initialized service manager, builds a
 * request context and hands the manager a RequestTask carrying the given BundleReceiver.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleReceiver listener;

    @Override
    public final void run() {
        // The manager is looked up from service.a when the task runs, not when it is constructed.
        ServiceManager serviceManager = service.a.getServiceManager();
        BundleReceiver listener = this.listener;
        serviceManager.checkOnWorkerThread();
        serviceManager.checkInitialized();
        RequestContext requestContext = serviceManager.createRequestContext(false);
        serviceManager.runOnService(new RequestTask(serviceManager, requestContext, listener));
    }

    public MeasurementRunnable(AppMeasurementDynamiteService service, BundleReceiver listener) {
        this.service = service;
        this.listener = listener;
    }
}
