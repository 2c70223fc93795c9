/*
 * Queries the connected ReportService for a list and hands it to another thread through a shared
 * AtomicReference. run() holds the reference's monitor for the whole query, so a thread waiting on
 * that same object finds a value set once it is woken. If the service is missing or a
 * RemoteException occurs, the error is logged and an empty list is stored, so the reference is
 * never left unset on those paths.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesFetcher implements Runnable {
    public final String appId;
    public final ServiceManager owner;
    public final String packageName;
    public final RequestContext params;
    public final AtomicReference result;

    @Override
    public final void run() {
        // Locking the result object is what makes the notify in finally legal; calling notify
        // without owning the monitor throws IllegalMonitorStateException.
        synchronized (this.result) {
            try {
                ReportService service = this.owner.service;
                if (service == null) {
                    this.owner.app.logger().error.logValues("(legacy) Failed to get conditional properties; not connected to service", null, this.packageName, this.appId);
                    this.result.set(Collections.emptyList());
                    return;
                }
                if (TextUtils.isEmpty(null)) {
                    // A null params throws NullPointerException here; it is not a RemoteException,
                    // so it escapes the catch, though finally still notifies waiters.
                    Objects.requireNonNull(this.params, "null reference");
                    this.result.set(service.queryLocationsByKey(this.packageName, this.appId, this.params));
                } else {
                    this.result.set(service.queryLocations(null, this.packageName, this.appId));
                }
                this.owner.markActive();
            } catch (RemoteException e) {
                this.owner.app.logger().error.logValues("(legacy) Failed to get conditional properties; remote exception", null, this.packageName, e);
                this.result.set(Collections.emptyList());
            } finally {
                // waiters on the result are woken on every path
                this.result.notify();
            }
        }
    }

    public ConditionalPropertiesFetcher(ServiceManager owner2, AtomicReference result2, String packageName2, String appId2, RequestContext params2) {
        this.owner = owner2;
        this.result = result2;
        this.packageName = packageName2;
        this.appId = appId2;
        this.params = params2;
    }
}
