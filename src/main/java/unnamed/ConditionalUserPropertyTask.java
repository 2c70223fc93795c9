/*
 * Runs as a timed task that hands a bundle of conditional user property parameters, plus the
 * task's inherited start time, to the measurement object held by the service.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

/**
 * Sets a conditional user property through the measurement service.
 */
public final class ConditionalUserPropertyTask extends TimedRunnable {
    public final MeasurementService analyticsService;
    public final Bundle propertyParams;

    public ConditionalUserPropertyTask(final MeasurementService analyticsService, final Bundle propertyParams) {
        super(analyticsService, true);
        this.analyticsService = analyticsService;
        this.propertyParams = propertyParams;
    }

    @Override
    public final void execute() {
        // Fails with a NullPointerException, before any call, if the service has no measurement
        // object.
        Objects.requireNonNull(this.analyticsService.measurement, "null reference");
        this.analyticsService.measurement.setConditionalUserProperty(this.propertyParams, this.startTime);
    }
}
