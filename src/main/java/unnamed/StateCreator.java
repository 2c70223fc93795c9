/*
 * Rebuilds a StateParcel from a parcel laid out as a header followed by tagged fields. readHeader
 * yields the end position, and each loop pass reads one field header int and switches on its id to
 * read the value into the matching local. Fields missing from the parcel keep their defaults (0,
 * false or null), and unknown ids are skipped. enforceFullyRead is then given the end position
 * before the object is built.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link StateParcel} instances from a {@link Parcel}.
 */
public final class StateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelHelper.readHeader(parcel);
        long firstLong = 0;
        long secondLong = 0;
        boolean d = false;
        String r = null;
        String et = null;
        String en = null;

        Bundle cd = null;
        String sp = null;
        // The loop is bounded by position, not by a field count, so fields may come in any order;
        // a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            final int field = parcel.readInt();
            // The char cast keeps only the low 16 bits as the id, while the full int is still
            // passed to the read helpers, e.g. 0x00050004 selects case 4.
            final char objectFieldId = (char) field;
            switch (objectFieldId) {
                case 1:
                    firstLong = ParcelHelper.readLong(parcel, field);
                    break;
                case 2:
                    secondLong = ParcelHelper.readLong(parcel, field);
                    break;
                case 3:
                    d = ParcelHelper.readBoolean(parcel, field);
                    break;
                case 4:
                    r = ParcelHelper.readString(parcel, field);
                    break;
                case 5:
                    et = ParcelHelper.readString(parcel, field);
                    break;
                case 6:
                    en = ParcelHelper.readString(parcel, field);
                    break;
                case 7:
                    cd = ParcelHelper.readBundle(parcel, field);
                    break;

                case 8:
                    sp = ParcelHelper.readString(parcel, field);
                    break;
                // Skipping unrecognised ids lets a parcel that carries extra fields still be read.
                default:
                    ParcelHelper.skipField(parcel, field);
            }
        }
        ParcelHelper.enforceFullyRead(parcel, end);
        // The arguments follow StateParcel's constructor order, which matches field ids 1 through
        // 8.
        return new StateParcel(firstLong, secondLong, d, r, et, en, cd, sp);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Gives Parcel a typed array when reading a StateParcel array.
        return new StateParcel[size];
    }

}
