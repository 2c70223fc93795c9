/*
 * Base for measurement tasks that records wall-clock and elapsed time when created. run calls
 * onSkipped instead of execute once the service has shut down. Otherwise it runs execute; an
 * Exception is reported to the service and followed by onSkipped.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class TimedRunnable implements Runnable {
    public final boolean logErrors;
    public final MeasurementService measurementService;
    public final long startTime;
    public final long startElapsedTime;

    public TimedRunnable(MeasurementService measurementService, boolean logErrors) {
        this.measurementService = measurementService;
        // The clock is only checked for null; both times are read from System and SystemClock
        // directly.
        Objects.requireNonNull((Clock) measurementService.clock);
        this.startTime = System.currentTimeMillis();
        Objects.requireNonNull((Clock) measurementService.clock);
        this.startElapsedTime = SystemClock.elapsedRealtime();
        this.logErrors = logErrors;
    }

    public abstract void execute();

    public void onSkipped() {
    }

    @Override
    public final void run() {
        if (this.measurementService.shutDown) {
            onSkipped();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            // Only Exception is caught, so Errors propagate; logErrors is passed on to decide how
            // the service reports it.
            this.measurementService.reportError(e, false, this.logErrors);
            onSkipped();
        }
    }
}
