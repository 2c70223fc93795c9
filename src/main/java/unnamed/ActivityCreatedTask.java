/*
 * Runs as a timed task that forwards an activity-creation event to the host client's
 * AnalyticsTracker. It passes the activity wrapped in an InstanceWrapper, a filtered copy of the
 * saved state, and the task's inherited start time.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;

public final class ActivityCreatedTask extends TimedRunnable {
    public final Activity activity;
    public final MeasurementHost parent;
    public final Bundle savedState;

    public ActivityCreatedTask(MeasurementHost owner, Bundle bundle, Activity activity) {
        super(owner.client, true);
        this.parent = owner;
        this.savedState = bundle;
        this.activity = activity;
    }

    @Override // unnamed.TimedRunnable
    public final void execute() {
        Bundle bundle;
        Object obj;
        // Only the nested bundle under the screen-service key is copied into a fresh Bundle, and
        // other keys are dropped. A value that is not a Bundle leaves the copy empty, and a null
        // saved state stays null.
        Bundle bundle2 = this.savedState;
        if (bundle2 != null) {
            bundle = new Bundle();
            if (bundle2.containsKey("com.google.app_measurement.screen_service") && (obj = bundle2.get("com.google.app_measurement.screen_service")) != null && (obj instanceof Bundle)) {
                bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
            }
        } else {
            bundle = null;
        }
        AnalyticsTracker analyticsTracker = this.parent.client.tracker;
        Objects.requireNonNull(analyticsTracker, "null reference");
        analyticsTracker.onActivityCreated(new InstanceWrapper<>(this.activity), bundle, this.startElapsedTime);
    }
}
