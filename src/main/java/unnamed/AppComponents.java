/*
 * Gives other components the app Context, the task scheduler, settings, the diagnostic log and the
 * primary service.
 */
package unnamed;

import android.content.Context;

public interface AppComponents {
    Context getContext();

    TaskScheduler getScheduler();

    AppSettings getSettings();

    DiagnosticLog getStorage();

    ThreadUtil getPrimaryService();
}
