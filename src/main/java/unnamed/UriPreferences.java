/*
 * Makes typed preferences bound to this Uri: each call pairs this object with a name and a boxed
 * default in a long- or boolean-typed converter.
 */
package unnamed;

import android.net.Uri;

public final class UriPreferences {
    public final Uri uri;

    public final ContentChangeCounter<Long> longPreference(String name, long defaultValue) {
        Long boxedDefault = defaultValue;
        return new StringToLongConverter(this, name, boxedDefault);
    }

    public final ContentChangeCounter<Boolean> booleanPreference(String name, boolean defaultValue) {
        Boolean boxedDefault = defaultValue;
        return new StringToBooleanConverter(this, name, boxedDefault);
    }

    public UriPreferences(Uri uri) {
        this.uri = uri;
    }
}
