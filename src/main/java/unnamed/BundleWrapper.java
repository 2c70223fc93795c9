/*
 * Wraps an Android Bundle so that it can be iterated by key, read through typed accessors and
 * written to a Parcel in the safe-parcelable header format. The readers go straight to the wrapped
 * bundle, while writeToParcel writes a copy made by copyBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class BundleWrapper extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new BundleWrapperCreator();
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Iterator<String> iterator() {
        return new BundleKeyIterator(this);
    }

    /**
     * Returns a new Bundle holding the same mappings, so callers can add or remove keys without
     * changing the wrapped one.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    /**
     * Reads the fixed key "value". Bundle.getDouble returns 0.0 when that key is absent or holds
     * another type, so the result is never null.
     */
    public final Double getDoubleValue() {
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    public final Long getLongValue() {
        return Long.valueOf(this.bundle.getLong("value"));
    }

    public final String getStringValue(String str) {
        return this.bundle.getString(str);
    }

    public final Object get(String str) {
        return this.bundle.get(str);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishObjectHeader after all fields are
        // written. The bundle copy is written as field 2.
        int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeBundle(parcel, 2, copyBundle(), false);
        ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
    }
}
