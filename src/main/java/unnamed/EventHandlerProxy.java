/*
 * Binder proxy for the measurement event handler interface. Each call fills a parcel from
 * obtainData and sends it with a transaction code through the BaseProxy helpers. Code 2 returns
 * the version; code 1 logs an event.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BaseProxy implements IEventService {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final int getVersion() {
        // The reply is recycled only after the int has been read from it.
        Parcel reply = transactAndRead(2, obtainData());
        int version = reply.readInt();
        reply.recycle();
        return version;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle, long timestamp) {
        // The write order of origin, name, bundle and timestamp must match the order the remote
        // side reads.
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(name);
        ParcelHelper.writeParcelable(data, bundle);
        data.writeLong(timestamp);
        transact(1, data);
    }
}
