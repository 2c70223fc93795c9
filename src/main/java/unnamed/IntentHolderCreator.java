/*
 * Rebuilds an AuthResult from a parcel laid out as tagged fields. The object header gives the end
 * position, and each field id picks the version code, status code or intent. Unknown ids are
 * skipped, and absent fields stay 0 or null.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = ParcelHelper.readHeader(parcel);
        Intent intent = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id. For
            // example, 0x40002 selects case 2.
            switch ((char) header) {
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
                case 3:
                    intent = ParcelHelper.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                case 2:
                    statusCode = ParcelHelper.readInt(parcel, header);
                    break;
                case 1:
                    versionCode = ParcelHelper.readInt(parcel, header);
                    break;
            }
        }
        ParcelHelper.enforceFullyRead(parcel, end);
        return new AuthResult(versionCode,
                statusCode,
                intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthResult[size];
    }
}
