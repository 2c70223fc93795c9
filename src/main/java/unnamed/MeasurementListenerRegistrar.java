/*
 * Measurement task that, when executed, registers the given callback stub as a measurement event
 * listener on the service's tracker.
 */
package unnamed;

import java.util.Objects;

public final class MeasurementListenerRegistrar extends MeasurementTask {

    public final MeasurementService serviceHolder;
    public final CallbackStub listener;

    public MeasurementListenerRegistrar(MeasurementService serviceHolder, CallbackStub listener) {
        super(serviceHolder, true);
        this.serviceHolder = serviceHolder;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        AnalyticsTracker tracker = serviceHolder.tracker;
        // The tracker is read at execution time, not at construction; if it is still null this
        // throws a NullPointerException with the message "null reference".
        Objects.requireNonNull(tracker, "null reference");
        tracker.registerOnMeasurementEventListener(listener);
    }
}
