package unnamed;

import java.util.Objects;

/**
 * Task for querying the current screen class from the app.
 */
public final class ScreenTrackerTask extends TimedRunnable {
	public final MeasurementService host2;
	public final BundleAwaiter bundleHolder;

	/**
	 * Constructor.
	 *
	 * @param analytics    service that provides the tracker.
	 * @param bundleHolder receives the result.
	 */
	public ScreenTrackerTask(MeasurementService analytics, BundleAwaiter bundleHolder) {
		super(analytics, true);
		this.host2 = analytics;
		this.bundleHolder = bundleHolder;
	}

	@Override
	public final void execute() {
		final AnalyticsTracker tracker = host2.tracker;
		Objects.requireNonNull(tracker, "null reference");
		tracker.getCurrentScreenClass(bundleHolder);
	}

	@Override
	public final void onSkipped() {
		bundleHolder.onBundle(null);
	}
}
