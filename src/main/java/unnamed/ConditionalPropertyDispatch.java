/*
 * Wraps a MeasurementService, a UserPropertyRecord and a callback into a task that sends the
 * record through the service when run. If the service has no ServiceEvent at that moment, it logs
 * a warning and drops the record.
 */
package unnamed;

import java.util.Objects;

public final class ConditionalPropertyDispatch implements Runnable {
    public final MeasurementService service;
    public final UserPropertyRecord userPropertyRecord;
    public final EventCallback callback;
    public final boolean useNullOrigin;


    public ConditionalPropertyDispatch(MeasurementService measurementService, UserPropertyRecord userPropertyRecord, boolean useNullOrigin, EventCallback callback, EventCallback callback2) {
        this.service = measurementService;
        this.userPropertyRecord = userPropertyRecord;
        this.useNullOrigin = useNullOrigin;
        this.callback = callback;
    }

    @Override
    public final void run() {

        MeasurementService measurementService = this.service;
        // The event is read when the task runs, not when it is built, so the result depends on the
        // service's state at run time.
        ServiceEvent serviceEvent = measurementService.serviceEvent;

        if (serviceEvent == null) {
            measurementService.context.logger().warnings.warn("Discarding data. Failed to send conditional user property to service");
            return;
        }

        Objects.requireNonNull(userPropertyRecord, "null reference");
        // When useNullOrigin is true, null is passed in place of the callback for this dispatch.
        measurementService.dispatch(serviceEvent, useNullOrigin ? null : callback, userPropertyRecord);
        service.drain();
    }

}
