/*
 * Decodes incoming binder transactions for a measurement service. Each transaction code selects a
 * case that reads its arguments from the data Parcel in a fixed order and checks them. The case
 * then either posts a Runnable task through runOnWorker or calls a DataSource2 method directly and
 * writes the result. Every handled case casts this to DataSource2, so a concrete subclass must
 * also be a DataSource2. Each success path writes the no-exception header before any result. Codes
 * without a case return false, which reports the call as not handled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class MeasurementServiceStub extends BinderBase implements ReportService {

  public MeasurementServiceStub() {
    super("com.google.android.gms.measurement.internal.IMeasurementService");
  }

  @Override
  public final boolean dispatchTransaction(
      int code,
      Parcel data,
      Parcel reply,
      int flags) {
    EventCallback entry;
    EventParcel e;
    UserPropertyEntry userPropertyEntry;
    RequestContext requestContext;
    DataSource2 service;
    switch (code) {
      case 1: {
        // Arguments must be read in the order the caller wrote them, here the event and then the
        // request context; any other order would misread the parcel.
        e = ParcelUtils.readParcelable(data, EventParcel.CREATOR);
        requestContext = ParcelUtils.readParcelable(data, RequestContext.CREATOR);
        service = (DataSource2) this;
        // requireNonNull throws here, on the binder thread, before any task is queued on the
        // worker.
        Objects.requireNonNull(e, "null reference");
        service.validateRequest(requestContext);
        service.runOnWorker(new EventTask(service, e, requestContext));
        reply.writeNoException();
        return true;
      }
      case 2: {
        userPropertyEntry = ParcelUtils.readParcelable(data, UserPropertyEntry.CREATOR);
        requestContext = ParcelUtils.readParcelable(data, RequestContext.CREATOR);
        service = (DataSource2) this;
        Objects.requireNonNull(userPropertyEntry, "null reference");
        service.validateRequest(requestContext);
        service.runOnWorker(new PropertyTask(service, userPropertyEntry, requestContext));
        reply.writeNoException();
        return true;
      }
      case 4: {
        requestContext = ParcelUtils.readParcelable(data, RequestContext.CREATOR);
        service = (DataSource2) this;
        service.validateRequest(requestContext);
        service.runOnWorker(new RequestTask(service, requestContext));
        reply.writeNoException();
        return true;
      }
      case 5: {
        e = ParcelUtils.readParcelable(data, EventParcel.CREATOR);
        String string = data.readString();
        // This read only moves past the second string; its value is discarded.
        data.readString();
        service = (DataSource2) this;
        Objects.requireNonNull(e, "null reference");
        Checks.checkNotEmpty(string);
        service.checkAppId(string, true);
        service.runOnWorker(new AppEventTask(service, e, string));
        reply.writeNoException();
        return true;
      }
      case 6: {
        requestContext = ParcelUtils.readParcelable(data, RequestContext.CREATOR);
        service = (DataSource2) this;
        service.validateRequest(requestContext);
        service.runOnWorker(new ServiceRequestTask(service, requestContext));
        reply.writeNoException();
        return true;
      }
      case 7: {
        requestContext = ParcelUtils.readParcelable(data, RequestContext.CREATOR);
        // A nonzero int means true. When the flag is false, properties that PropertyNames marks as
        // internal are left out of the reply.
        boolean includeInternal = (data.readInt() != 0);
        service = (DataSource2) this;
        service.validateRequest(requestContext);
        String appId = requestContext.appId;
        Objects.requireNonNull(appId, "null reference");
        // The query is submitted to the worker scheduler and then awaited, so this binder thread
        // blocks until the worker returns the stored properties.
        FutureTask task = (FutureTask) service.appService.getScheduler()
            .submit(new PropertiesQuery(service, appId));
        ArrayList list;
        try {
          List stored = (List) task.get();
          list = new ArrayList<>(stored.size());
          // Each stored property is wrapped in a UserPropertyEntry. With includeInternal false and
          // three stored properties, one of them internal, the reply holds two entries.
          for (StoredProperty property : (List<StoredProperty>) stored) {
            if (!includeInternal && PropertyNames.isInternal(property.name)) {
              continue;
            }
            list.add(new UserPropertyEntry(property));
          }
        } catch (InterruptedException | ExecutionException ex) {
          service.appService.getLogger().error.log("Failed to get user properties. appId",
              MeasurementLogger.wrapAppId(requestContext.appId), ex);
          // If the wait is interrupted or the query fails, the error is logged and a null list is
          // written; the caller reads it back as null, not as an empty list.
          list = null;
        }
        reply.writeNoException();
        reply.writeTypedList(list);
        return true;
      }
      case 9: {
        e = ParcelUtils.readParcelable(data, EventParcel.CREATOR);
        String string = data.readString();
        // This case and the other synchronous ones run the service call on the binder thread and
        // return its result in the reply.
        byte[] bytes = ((DataSource2) this).getEventBytes(e, string);
        reply.writeNoException();
        reply.writeByteArray(bytes);
        return true;
      }
      case 10: {
        // Reads a long followed by three strings, in that order, for recordValue.
        long readLong = data.readLong();
        String string = data.readString();
        String second = data.readString();
        String third = data.readString();
        ((DataSource2) this).recordValue(readLong, string, second, third);
        reply.writeNoException();
        return true;
      }
      case 11: {
        requestContext = ParcelUtils.readParcelable(data, RequestContext.CREATOR);
        String result = ((DataSource2) this).getRequestString(requestContext);
        reply.writeNoException();
        reply.writeString(result);
        return true;
      }
      case 12: {
        entry = ParcelUtils.readParcelable(data, EventCallback.CREATOR);
        requestContext = ParcelUtils.readParcelable(data, RequestContext.CREATOR);
        ((DataSource2) this).handleEntry(entry, requestContext);
        reply.writeNoException();
        return true;
      }
      case 13: {
        entry = ParcelUtils.readParcelable(data, EventCallback.CREATOR);
        service = (DataSource2) this;
        Objects.requireNonNull(entry, "null reference");
        // The entry, its payload and a non-empty appId are all required before any work is queued.
        Objects.requireNonNull(entry.payload, "null reference");
        Checks.checkNotEmpty(entry.appId);
        service.checkAppId(entry.appId, true);
        // The worker receives a copy built by EventCallback's copy constructor, not the object
        // read from the parcel.
        EventCallback copy = new EventCallback(entry);
        service.runOnWorker(new EntryTask(service, copy));
        reply.writeNoException();
        return true;
      }
      case 14: {
        String string = data.readString();
        String second = data.readString();
        // touches ParcelUtils so its class is initialized
        ClassLoader loader = ParcelUtils.CLASS_LOADER;
        // The flag comes after the two strings, and the request context comes last.
        boolean includeInternal = (data.readInt() != 0);
        requestContext = ParcelUtils.readParcelable(data, RequestContext.CREATOR);
        List list = ((DataSource2) this)
            .findProperties(string, second, includeInternal, requestContext);
        reply.writeNoException();
        reply.writeTypedList(list);
        return true;
      }
      case 15: {
        String string = data.readString();
        String second = data.readString();
        String third = data.readString();
        // touches ParcelUtils so its class is initialized
        ClassLoader loader = ParcelUtils.CLASS_LOADER;
        boolean includeInternal = (data.readInt() != 0);
        List list2 = ((DataSource2) this)
            .findPropertiesForApp(string, second, third, includeInternal);
        reply.writeNoException();
        reply.writeTypedList(list2);
        return true;
      }
      case 16: {
        String string = data.readString();
        String second = data.readString();
        requestContext = ParcelUtils.readParcelable(data, RequestContext.CREATOR);
        List list3 = ((DataSource2) this)
            .findEntries(string, second, requestContext);
        reply.writeNoException();
        reply.writeTypedList(list3);
        return true;
      }
      case 17: {
        String string = data.readString();
        String second = data.readString();
        String third = data.readString();
        List list4 = ((DataSource2) this)
            .findEntriesForApp(string, second, third);
        reply.writeNoException();
        reply.writeTypedList(list4);
        return true;
      }
      case 18: {
        requestContext = ParcelUtils.readParcelable(data, RequestContext.CREATOR);
        service = (DataSource2) this;
        // Unlike most cases, this one checks only that appId is non-empty, without calling
        // validateRequest, and it passes false to checkAppId.
        Checks.checkNotEmpty(requestContext.appId);
        service.checkAppId(requestContext.appId, false);
        service.runOnWorker(new RequestRefreshTask(service, requestContext));
        reply.writeNoException();
        return true;
      }
      case 19: {
        // The Bundle is read before the request context. Only the context's appId is passed along
        // with it to BundleTask.
        Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        requestContext = ParcelUtils.readParcelable(data, RequestContext.CREATOR);
        service = (DataSource2) this;
        service.validateRequest(requestContext);
        String appId = requestContext.appId;
        Objects.requireNonNull(appId, "null reference");
        service.runOnWorker(new BundleTask(service, appId, bundle));
        reply.writeNoException();
        return true;
      }
      case 20: {
        requestContext = ParcelUtils.readParcelable(data, RequestContext.CREATOR);
        ((DataSource2) this).processRequest(requestContext);
        reply.writeNoException();
        return true;
      }
      // Codes with no case, such as 3 and 8, return false without writing to reply.
      default: {
        return false;
      }
    }
  }
}
