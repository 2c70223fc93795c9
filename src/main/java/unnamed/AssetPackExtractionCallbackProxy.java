/*
 * Client-side binder proxy for the asset pack extraction service callback. Each method writes its
 * bundles into a parcel from obtainData and sends it with a fixed transaction code: 3 for
 * extraction start, 2 for a status change and 4 for an error.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AssetPackExtractionCallbackProxy extends BaseBinderProxy implements ExtractionServiceCallback {
    public AssetPackExtractionCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
    }

    @Override
    public final void notifyExtractionStarted(Bundle bundle) {
        Parcel parcel = obtainData();
        int i = ParcelHelper.INIT_MARKER;
        // The 1 written before each bundle marks it as present, so the receiving side reads a
        // parcelable rather than null.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        transact(3, parcel);
    }

    @Override
    public final void notifyStatusChanged(Bundle bundle, Bundle bundle2) {
        Parcel parcel = obtainData();
        int i = ParcelHelper.INIT_MARKER;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        bundle2.writeToParcel(parcel, 0);
        transact(2, parcel);
    }

    @Override
    public final void notifyError(Bundle bundle) {
        Parcel parcel = obtainData();
        int i = ParcelHelper.INIT_MARKER;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        transact(4, parcel);
    }
}
