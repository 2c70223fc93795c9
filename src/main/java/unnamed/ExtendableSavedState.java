/*
 * Saved view state that, besides the superclass state, carries a map from string keys to Bundles.
 * It is written as a count, then the key array, then the typed Bundle array. The parcel
 * constructor reads back the same sequence, so both sides must keep that order. CREATOR passes the
 * class loader through when one is given.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtendableSavedState extends ParcelableSavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new SavedStateCreator();
    public final IndexedArrayMap<String, Bundle> states;

    /**
     * Rebuilds instances from a parcel, with or without a class loader, and allocates typed
     * arrays.
     */
    static class SavedStateCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {
        SavedStateCreator() {
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int i) {
            return new ExtendableSavedState[i];
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader, null);
        }
    }

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader, SavedStateCreator creator) {
        super(parcel, classLoader);
        // For two states the parcel holds 2, ["a","b"], [b1,b2]; the loop below pairs keys[i] with
        // bundles[i] again.
        int count = parcel.readInt();
        String[] keys = new String[count];
        // readStringArray fills a given array, so it is created first with exactly the written
        // count.
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[count];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.states = new IndexedArrayMap<>(count);
        for (int i = 0; i < count; i++) {
            this.states.put(keys[i], bundles[i]);
        }
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Keys and values are copied by index so both arrays line up, position for position.
        int size = this.states.size;
        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            bundles[i] = this.states.valueAt(i);
        }
        out.writeStringArray(keys);
        // Flags 0 writes each Bundle without any return-value flag.
        out.writeTypedArray(bundles, 0);
    }

    /**
     * Starts a fresh state over the superclass state, with an empty map.
     */
    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new IndexedArrayMap<>();
    }
}
