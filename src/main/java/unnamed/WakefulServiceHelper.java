/*
 * Starts a service while keeping the device awake. Under LOCK, the first call builds a shared
 * reference-counted WakeLockWrapper, and each call marks the intent with a wakeful extra. The lock
 * is acquired with a one-minute timeout only when the service started and the intent was not
 * already marked.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public final class WakefulServiceHelper {
    public static final Object LOCK = new Object();
    public static final long WAKE_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(1L);
    public static WakeLockWrapper wakeLock;

    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (LOCK) {
            if (wakeLock == null) {
                WakeLockWrapper lock = new WakeLockWrapper(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
                wakeLock = lock;
                lock.wakeLock.setReferenceCounted(true);
                lock.referenceCounted = true;
            }
            // Read before the flag is set on the next line, so an intent sent through here again
            // does not acquire the lock a second time.
            boolean alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName name = context.startService(intent);
            if (name == null) {
                return null;
            }
            if (!alreadyWakeful) {
                wakeLock.acquire(WAKE_TIMEOUT_MILLIS);
            }
            return name;
        }
    }
}
