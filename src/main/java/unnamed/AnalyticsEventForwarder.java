/*
 * Passes each event name and parameter bundle unchanged to the delegate held by the wrapped
 * logger.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements AnalyticsEventSink {
    public final EventLogger logger;

    @Override
    public final void logEvent(String name, Bundle params) {
        logger.delegate.logEvent(name, params);
    }

    public AnalyticsEventForwarder(EventLogger logger) {
        this.logger = logger;
    }
}
