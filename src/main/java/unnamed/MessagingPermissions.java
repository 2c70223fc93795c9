/*
 * Process-wide holder, created lazily under a lock, that caches whether the network-state and
 * wake-lock permissions are held. Each Boolean starts null, meaning not yet checked. The first
 * query stores the result, and later queries return it without checking again, so a permission
 * change after that point is not seen.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Queue;

public class MessagingPermissions {
    public static MessagingPermissions instance;
    public String token = null;
    public Boolean wakeLockPermissionGranted = null;
    public Boolean networkStatePermissionGranted = null;
    public final Queue<Intent> pendingIntents = new ArrayDeque<>();

    public MessagingPermissions() {
    }

    public static synchronized MessagingPermissions getInstance() {
        if (instance == null) {
            instance = new MessagingPermissions();
        }
        return instance;
    }

    public boolean hasNetworkStatePermission(Context context) {
        if (networkStatePermissionGranted == null) {
            // checkCallingOrSelfPermission also grants when the calling process holds the
            // permission during an IPC call, not only when this app does.
            networkStatePermissionGranted = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
        }
        if (!networkStatePermissionGranted) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        }
        return networkStatePermissionGranted;
    }

    public boolean hasWakeLockPermission(Context context) {
        // Same caching rule as above, applied to the wake-lock permission.
        if (wakeLockPermissionGranted == null) {
            wakeLockPermissionGranted = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }
        if (!wakeLockPermissionGranted) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        }
        return wakeLockPermissionGranted;
    }
}
