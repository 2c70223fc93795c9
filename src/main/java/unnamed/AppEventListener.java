/*
 * Forwards each event callback, with its app id, origin, bundle and timestamp, to an
 * IEventService; a RemoteException from that call is logged as a warning and not rethrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppEventListener implements EventListener {
    public final AppMeasurementDynamiteService service;
    public final IEventService listener;

    @Override
    public final void onEvent(String appId, String origin, Bundle data, long timestamp) {
        try {
            this.listener.logEvent(appId, origin, data, timestamp);
        } catch (RemoteException e) {
            // With no TaskHost on the service the exception is dropped without any log entry.
            TaskHost host = service.a;
            if (host != null) {
                host.getLogger().warn.logWithValue("Event listener threw exception", e);
            }
        }
    }

    public AppEventListener(AppMeasurementDynamiteService service, IEventService listener) {
        this.service = service;
        this.listener = listener;
    }
}
