/*
 * Forwards each logged event to the service's scheduler as an EventLogTask when appId is
 * non-empty; with a null or empty appId it logs an error instead, and only if a task host exists.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class AnalyticsEventRelay implements AppMeasurementEventListener {
  public AnalyticsEventRelay(Checks checks) {
    this.measurementService = checks;
  }

  @Override
  public final void logEvent(String appId, String name, Bundle params) {
    if (!TextUtils.isEmpty(appId)) {
      this.measurementService.getScheduler().post(new EventLogTask(this, appId, name, params));
    } else {
      TaskHost taskHost = this.measurementService.taskHost;
      if (taskHost != null) {
        taskHost.getLogger().error.log("AppId not known when logging event", "_err");
      }
    }
  }

  public final Checks measurementService;
}
