/*
 * Binder interface reporting a version and logging named events with extras and a time.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IEventService extends IInterface {
    int getVersion();

    void logEvent(String source, String name, Bundle extras, long time);
}
