/*
 * Parcelable result that bundles an id, a callback binder, a StatusCode and two flags. They are
 * written as numbered fields 1 to 5 inside an object header, and SafeParcelResultCreator reads
 * them back. Equality looks only at the StatusCode and the callback interface, so results that
 * differ only in id or flags compare equal.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<SafeParcelResult> CREATOR = new SafeParcelResultCreator();
    public final int id;
    public final IBinder callbackBinder;
    public final StatusCode connectionInfo;
    public final boolean isGranted;
    public final boolean isEnabled;

    public SafeParcelResult(int id, IBinder callbackBinder, StatusCode connectionInfo,
                            boolean isGranted, boolean isEnabled) {
        this.id = id;
        this.callbackBinder = callbackBinder;
        this.connectionInfo = connectionInfo;
        this.isGranted = isGranted;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object param) {
        if (param == null) {
            return false;
        }
        if (this == param) {
            return true;
        }
        if (!(param instanceof SafeParcelResult)) {
            return false;
        }
        SafeParcelResult other = (SafeParcelResult) param;
        return this.connectionInfo.equals(other.connectionInfo)
                && ParcelHelper.objectsEqual(getCallback(), other.getCallback());
    }

    /**
     * Returns null when there is no binder. Otherwise it converts the binder to the callback
     * interface through the generated Stub.
     */
    public final RemoteCallback getCallback() {
        IBinder binder = this.callbackBinder;
        if (binder == null) return null;
        return RemoteCallback.Stub.asInterface(binder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelHelper.beginObjectHeader(parcel, 20293);
        int major = this.id;
        // Int fields are written inline as a header word followed by the value. The header's low
        // 16 bits carry the field id: 1 here, and 4 and 5 below. These match the ids 2 and 3 given
        // to the ParcelHelper calls.
        parcel.writeInt(262145 /* 0x40001 */);
        parcel.writeInt(major);
        ParcelHelper.writeBinder(parcel, 2, this.callbackBinder, false);
        ParcelHelper.writeParcelable(parcel, 3, this.connectionInfo, flags, false);
        // Booleans are written as ints, 1 for true and 0 for false.
        major = (this.isGranted ? 1 : 0);
        parcel.writeInt(262148 /* 0x40004 */);
        parcel.writeInt(major);
        major = (this.isEnabled ? 1 : 0);
        parcel.writeInt(262149 /* 0x40005 */);
        parcel.writeInt(major);
        ParcelHelper.finishObjectHeader(parcel, headerStart);
    }
}
