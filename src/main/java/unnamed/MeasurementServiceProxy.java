/*
 * Client-side Binder proxy: each call writes its arguments into a Parcel from obtainData in a
 * fixed order, then sends it with an integer transaction code. Calls without a result go through
 * transact. Calls with a result use transactForReply, read the reply, then recycle it. Argument
 * order and codes must match what the service side unmarshals, so neither can change on this side
 * alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxyBase implements ReportService {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void insertEvent(EventParcel event, RequestContext requestContext) {
        Parcel data = obtainData();
        // The event goes first and the request context second; the receiver reads them in this
        // order.
        ParcelUtils.writeParcelable(data, event);
        ParcelUtils.writeParcelable(data, requestContext);
        transact(2, data);
    }

    @Override
    public final void clearEvents(RequestContext requestContext) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, requestContext);
        // Only the request context is sent; clearEvents, resetState, flush and refresh differ only
        // in their transaction code.
        transact(4, data);
    }

    @Override
    public final void insertLocation(EventCallback callback, RequestContext requestContext) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, callback);
        ParcelUtils.writeParcelable(data, requestContext);
        transact(12, data);
    }


    @Override
    public final void logTiming(long time, String firstArg, String secondArg, String thirdArg) {
        Parcel data = obtainData();
        data.writeLong(time);
        data.writeString(firstArg);
        data.writeString(secondArg);
        data.writeString(thirdArg);
        transact(10, data);
    }

    @Override
    public final List<EventParcel> queryEvents(String firstArg, String secondArg, boolean flag, RequestContext requestContext) {
        Parcel data = obtainData();
        data.writeString(firstArg);
        data.writeString(secondArg);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // The boolean is sent as an int through writeInt, 1 for true and 0 for false.
        data.writeInt(flag ? 1 : 0);
        ParcelUtils.writeParcelable(data, requestContext);
        Parcel reply = transactForReply(14, data);
        // The list is fully built from the reply before recycle, because a recycled Parcel must
        // not be read again.
        ArrayList list = reply.createTypedArrayList(EventParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<EventCallback> queryLocations(String firstArg, String secondArg, String thirdArg) {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(secondArg);
        data.writeString(thirdArg);
        Parcel reply = transactForReply(17, data);
        ArrayList list = reply.createTypedArrayList(EventCallback.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void resetState(RequestContext requestContext) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, requestContext);
        transact(18, data);
    }

    @Override
    public final void uploadRecord(RecordParcel record,RequestContext requestContext) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, record);
        ParcelUtils.writeParcelable(data, requestContext);
        transact(1, data);
    }

    @Override
    public final List<EventParcel> queryIssues(String firstArg, String secondArg, String thirdArg, boolean flag) {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(secondArg);
        data.writeString(thirdArg);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForReply(15, data);
        ArrayList list = reply.createTypedArrayList(EventParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void sendBundle(Bundle bundle, RequestContext requestContext) {
        Parcel data = obtainData();
        // The Bundle is written through the same helper as the parcelable records.
        ParcelUtils.writeParcelable(data, bundle);
        ParcelUtils.writeParcelable(data, requestContext);
        transact(19, data);
    }

    @Override
    public final byte[] exportRecord(RecordParcel record, String firstArg) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, record);
        data.writeString(firstArg);
        Parcel reply = transactForReply(9, data);
        // createByteArray copies the reply's byte array and yields null if the service wrote a
        // null array.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final List<EventCallback> queryLocationsByKey(String firstArg, String secondArg, RequestContext requestContext) {
        Parcel data = obtainData();
        data.writeString(firstArg);
        data.writeString(secondArg);
        ParcelUtils.writeParcelable(data, requestContext);
        // The typed list is rebuilt with EventCallback.CREATOR; the inputs were written as the two
        // strings first, then the context.
        Parcel reply = transactForReply(16, data);
        ArrayList list = reply.createTypedArrayList(EventCallback.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void flush(RequestContext requestContext) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, requestContext);
        transact(20, data);
    }

    @Override
    public final void refresh(RequestContext requestContext) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, requestContext);
        transact(6, data);
    }

    @Override
    public final String getStatus(RequestContext requestContext) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, requestContext);
        Parcel reply = transactForReply(11, data);
        // The single string result is read before the reply is recycled.
        String status = reply.readString();
        reply.recycle();
        return status;
    }

}
