/*
 * Binder interface (IInterface) for report operations: uploading and exporting records, querying
 * issue, event and location records, and inserting events and locations. It also covers logging
 * timings and the refresh, flush, clear and reset calls. Most methods take a RequestContext, and
 * exportRecord returns raw bytes for the named export method.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ReportService extends IInterface {

    void uploadRecord(final ReportRecord SavedReportRecord, final RequestContext context);

    byte[] exportRecord(final ReportRecord SavedReportRecord, final String exportMethod);


    String getStatus(RequestContext setting);

    List<AttributeRecord> queryIssues(String metrics, String reportId, String projectName, boolean reportwise);

    List<AttributeRecord> queryEvents(String metrics, String reportId, boolean eventwise, RequestContext context);

    void logTiming(long userId, String event, String issue, String report);

    void insertEvent(AttributeRecord issue, RequestContext setting);

    List<EventCallback> queryLocations(String projecId, String reportId, String issueId);

    List<EventCallback> queryLocationsByKey(String projecId, String reportId, RequestContext setting);

    void refresh(RequestContext setting);

    void flush(RequestContext setting);

    void sendBundle(Bundle bundle, RequestContext setting);

    void clearEvents(RequestContext setting);

    void resetState(RequestContext setting);

    void insertLocation(EventCallback location, RequestContext setting);
}
