/*
 * Abstract receiver base with shared static state: wake locks keyed by integer id, and a counter
 * that starts at 1.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
abstract public class WakeLockReceiver extends BroadcastReceiver {
	public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<PowerManager.WakeLock>();
	public static int refCount = 1;
}
