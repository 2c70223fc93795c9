/*
 * Version-aware wrapper for a list of locales. forLocales picks a LocaleList-backed implementation
 * on API 24 and later and an array-based one below that. equals, hashCode and toString all
 * delegate to the chosen implementation.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final int ZERO_FLAG;
    public LocaleListImpl impl;

    public LocaleListCompat(LocaleListImpl impl) {
        this.impl = impl;
    }

    static {
        ZERO_FLAG = 0;
        forLocales();
    }

    @Override
    public boolean equals(Object obj) { return obj instanceof LocaleListCompat && this.impl.equals(((LocaleListCompat)obj).impl);}

    @Override
    public int hashCode() { return this.impl.hashCode(); }

    @Override
    public String toString() {
        return this.impl.toString();
    }

    public static LocaleListCompat forLocales(Locale... locales) {
        if(Build.VERSION.SDK_INT >= 24) {
            LocaleListApi24 impl1 = new LocaleListApi24(new LocaleList(locales));
            return new LocaleListCompat(impl1);
        } else {
            LocaleListBase impl = new LocaleListBase(locales);
            return new LocaleListCompat(impl);
        }
    }
}
