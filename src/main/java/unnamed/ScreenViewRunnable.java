/*
 * A deferred task that, when run, removes screen_name and screen_class from the captured params.
 * It then records a screen view through the ScreenTracker with the current and previous snapshots,
 * the timestamp and a screen_view event bundle.
 */
package unnamed;

import android.os.Bundle;

public final class ScreenViewRunnable implements Runnable {
    public final ScreenTracker tracker;
    public final Bundle params;
    public final ExposureSnapshot screen;
    public final ExposureSnapshot previousScreen;
    public final long timestamp;

    public ScreenViewRunnable( final ScreenTracker tracker , final Bundle params , final ExposureSnapshot screen , final ExposureSnapshot previousScreen , final long timestamp ) {
        super();
        this.tracker = tracker;
        this.params = params;
        this.screen = screen;
        this.previousScreen = previousScreen;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        final ScreenTracker tracker = this.tracker;
        final Bundle params = this.params;
        final ExposureSnapshot screen = this.screen;
        final ExposureSnapshot previousScreen = this.previousScreen;
        final long timestamp = this.timestamp;
        // This modifies the Bundle passed to the constructor in place. The keys are removed before
        // createEventBundle builds the event from what remains.
        params.remove( "screen_name" );
        params.remove( "screen_class" );
        tracker.recordScreenView( screen , previousScreen , timestamp , true , tracker.host.getUtils().createEventBundle( null , "screen_view" , params , null , true ) );
    }
}
