/*
 * Supplies FLAG_IMMUTABLE on API 23 and above, or 0 on earlier versions, to be OR-ed into
 * PendingIntent flags.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int immutableIntentFlag =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
}
