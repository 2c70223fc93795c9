/*
 * Parcelable result holding a version, a result code and an optional Intent. getStatus returns
 * Status.o for result code 0 and Status.q for any other code. writeToParcel writes the three
 * values as fields 1 to 3 inside an object header.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class AuthResult extends AbstractSafeParcelable implements Result {

  public static final Parcelable.Creator<AuthResult> CREATOR = new IntentHolderCreator();

  public final int version;

  public int resultCode;

  public Intent resultIntent;

  @Override
  public final Status getStatus() {
    return this.resultCode == 0 ? Status.o : Status.q;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel, 20293);
    // header of field 1: four bytes follow
    parcel.writeInt(262145);
    parcel.writeInt(this.version);
    // header of field 2: four bytes follow
    parcel.writeInt(262146);
    parcel.writeInt(this.resultCode);
    ParcelHelper.writeParcelable(parcel, 3, this.resultIntent, flags, false);
    ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
  }

  /**
   * The no-argument form gives version 2, result code 0 and no Intent, so getStatus returns
   * Status.o.
   */
  public AuthResult() {
    this.version = 2;
    this.resultCode = 0;
    this.resultIntent = null;
  }

  public AuthResult(int version, int resultCode, Intent resultIntent) {
    this.version = version;
    this.resultCode = resultCode;
    this.resultIntent = resultIntent;
  }

}
