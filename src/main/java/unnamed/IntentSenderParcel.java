/*
 * Carries an IntentSender launch request through a Parcel: the sender, an intent, a request code
 * and a flags mask. CREATOR passes each incoming parcel to the Parcel constructor, which reads the
 * same four values back.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public final class IntentSenderParcel implements Parcelable {

    public static final Parcelable.Creator<IntentSenderParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new IntentSenderParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new IntentSenderParcel[size];
        }
    };
    public final IntentSender sender;
    public final Intent intent;
    public final int requestCode;
    public final int flagsMask;

    public IntentSenderParcel(IntentSender sender, Intent intent, int requestCode, int flagsMask) {
        this.sender = sender;
        this.intent = intent;
        this.requestCode = requestCode;
        this.flagsMask = flagsMask;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order must match the read order in the Parcel constructor. Changing one
        // without the other would shift every later field.
        parcel.writeParcelable(this.sender, flags);
        parcel.writeParcelable(this.intent, flags);
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.flagsMask);
    }

    public IntentSenderParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so the two readInt calls fill requestCode and
        // then flagsMask, matching writeToParcel.
        this(
          parcel.readParcelable(IntentSender.class.getClassLoader()),
                parcel.readParcelable(Intent.class.getClassLoader()),
                parcel.readInt(), parcel.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
