/*
 * Binder stub that reads a Bundle from an incoming transaction, passes it on to this object as a
 * BundleAwaiter, and answers with an empty no-exception reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends BinderBase implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled; any other code returns false without reading the
        // parcel.
        if (code != 1) {
            return false;
        }
        // Subclasses must also implement BundleAwaiter, because the bundle is delivered through a
        // cast of this object.
        Bundle bundle = ParcelUtils.readTypedObject(data, Bundle.CREATOR);
        ((BundleAwaiter)this).onBundleReceived(bundle);
        reply.writeNoException();
        return true;
    }
}
