/*
 * Rebuilds a SignInResult from a Parcel. The object header gives an end position, and fields are
 * read one by one until that position, each chosen by its id. The collected values are then passed
 * to the SignInResult constructor.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Creator for the SignInResult class.
 */
public final class SignInResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps its default here: 0 for the ints and null for the
        // objects.
        int firstInt = 0;
        Account account = null;
        int secondInt = 0;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < end) {
            int readInt;
            // The char cast keeps the low 16 bits of the header int as the field id. The full int
            // is still passed to the helpers.
            char c = (char) (readInt = parcel.readInt());
            switch (c) {
                default: {
                    // Unknown ids are skipped, so a parcel carrying extra fields still loads.
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    continue;
                }
                case 4: {
                    googleSignInAccount = ParcelHelper.createParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    continue;
                }
                case 3: {
                    secondInt = ParcelHelper.readInt(parcel, readInt);
                    continue;
                }
                case 2: {
                    account = ParcelHelper.createParcelable(parcel, readInt, Account.CREATOR);
                    continue;
                }
                case 1: {
                    firstInt = ParcelHelper.readInt(parcel, readInt);
                    continue;
                }
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new SignInResult(firstInt, account, secondInt, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResult[size];
    }
}
