/*
 * Deferred task that logs one analytics event through the MeasurementService's tracker when it
 * runs. It passes the name, origin, parameters and both flags through unchanged.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class EventLogTask extends TimedRunnable {
    public final Long timestamp;
    public final String eventName;
    public final String origin;
    public final Bundle params;
    public final boolean persist;
    public final boolean realtime;
    public final MeasurementService service;

    public EventLogTask(MeasurementService service, Long timestamp, String name, String origin, Bundle params, boolean persist, boolean realtime) {
        super(service, true);
        this.service = service;
        this.timestamp = timestamp;
        this.eventName = name;
        this.origin = origin;
        this.params = params;
        this.persist = persist;
        this.realtime = realtime;
    }

    @Override
    public final void execute() {
        long time;
        // With no explicit timestamp, the startTime inherited from TimedRunnable becomes the event
        // time.
        if(this.timestamp == null) {
            time = this.startTime;
        } else {
            time = this.timestamp.longValue();
        }

        AnalyticsTracker tracker = this.service.tracker;
        // Throws NullPointerException with the message "null reference" if the service has no
        // tracker by the time the task runs.
        Objects.requireNonNull(tracker, "null reference");
        tracker.logEvent(this.eventName, this.origin, this.params, this.persist, this.realtime, time);
    }
}
