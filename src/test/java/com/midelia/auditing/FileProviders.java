/*
 * Test helper that empties FileProvider's static path cache. Each test can then resolve paths
 * against its own data folders instead of those cached by an earlier test.
 */
package com.midelia.auditing;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/** FileProvider keeps its path roots in a static cache; each Robolectric test has its own data folders. */
public final class FileProviders {
    public static void reset() throws Exception {
        // The cache is a private static field, so reflection by its name reaches it. A rename of
        // that field makes getDeclaredField throw.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
