/*
 * Holds a parsed Uri for the Google+ base address; the static block derives a circles/find path
 * from it.
 */
package unnamed;

import android.net.Uri;

/** Defines URLs to Google+ */
public final class GooglePlusUrls {

    public static final Uri GOOGLE_PLUS_URL = Uri.parse("https://plus.google.com/");

    static {
        GOOGLE_PLUS_URL.buildUpon().appendPath("circles")
                .appendPath("find").build();
    }

}
