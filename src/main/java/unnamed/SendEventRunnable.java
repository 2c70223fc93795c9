/*
 * Runnable that schedules one event. It looks up the transport backend named in the request, lets
 * that backend decorate the event, passes a ScheduledStartTask to the scheduler's clock and
 * reports the outcome to the callback.
 */
package unnamed;

import java.util.Objects;

public final class SendEventRunnable implements Runnable {
    public final EventDispatcher scheduler;
    public final SyncRequest eventRequest;
    public final ScheduleCallback callback;
    public final EventRecord3 event;

    @Override
    public final void run() {
        EventDispatcher scheduler = this.scheduler;
        SyncRequest eventRequest = this.eventRequest;
        ScheduleCallback callback = this.callback;
        EventRecord3 event = this.event;
        Objects.requireNonNull(scheduler);
        try {
            TransportBackend backend = scheduler.backend.get(eventRequest.getBackendName());
            // An unknown backend name is logged and reported to the callback as an
            // IllegalArgumentException, and nothing is scheduled.
            if (backend == null) {
                String msg = String.format("Transport backend '%s' is not registered", eventRequest.getBackendName());
                EventDispatcher.LOGGER.warning(msg);
                callback.onSchedule(new IllegalArgumentException(msg));
            } else {
                EventRecord3 processedEvent = backend.decorate(event);
                scheduler.clock.runCritical(new ScheduledStartTask(scheduler, eventRequest, processedEvent));
                // A null argument signals success to the callback.
                callback.onSchedule(null);
            }
        } catch (Exception e) {
            // Any exception from lookup, decoration or scheduling is logged with its message and
            // passed to the callback.
            EventDispatcher.LOGGER.warning(StringFormatter.builder("Error scheduling event ").append(e.getMessage()).toString());
            callback.onSchedule(e);
        }
    }

    public SendEventRunnable(EventDispatcher scheduler, SyncRequest eventRequest, ScheduleCallback callback, EventRecord3 event) {
        this.scheduler = scheduler;
        this.eventRequest = eventRequest;
        this.callback = callback;
        this.event = event;
    }
}
