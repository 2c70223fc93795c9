package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleParcelCreator implements Parcelable.Creator<BundleHolder> {
    @Override
    public BundleHolder createFromParcel(Parcel parcel) {
        int headerPosition = ParcelHelper.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < headerPosition) {
            int headerValue = parcel.readInt();
            switch ((char) headerValue) {
                case '\u0002':
                    bundle = ParcelHelper.readBundle(parcel, headerValue);
                    break;
                default:
                    ParcelHelper.skipField(parcel, headerValue);
                    break;
            }
        }
        ParcelHelper.enforceFullyRead(parcel, headerPosition);
        return new BundleHolder(bundle);
    }

    @Override
    public BundleHolder[] newArray(int size) {
        return new BundleHolder[size];
    }
}
