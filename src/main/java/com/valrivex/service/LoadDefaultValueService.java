/*
 * Seeds an InspectionStore with default report settings and labels when the store holds no items.
 * onHandleIntent opens the store on the application context, checks getItems, and only calls
 * fillDefaultSettings when nothing is stored, so existing data is never overwritten.
 */
package com.valrivex.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.valrivex.R;

import java.util.List;

import unnamed.InspectionItem;
import unnamed.InspectionStore;

public class LoadDefaultValueService extends IntentService {

    private static final String serviceName = "LoadDefaultValueService";

    /**
     * IntentService needs a name for its worker thread, and the system creates services through a
     * public no-argument constructor, so the fixed name is passed here.
     */
    public LoadDefaultValueService(){
        super(serviceName);
    }

    /**
     * Every value is stored as a string, so the flags become "true". Always returns true.
     */
    private boolean fillDefaultSettings(InspectionStore store)
    {
        Context context = getApplicationContext();

        store.putValue("savePhotoToCameraRoll", String.valueOf(true));
        store.putValue("showCoverPageOfReport", String.valueOf(true));
        store.putValue("showPageNumberOnReport", String.valueOf(true));
        store.putValue("showTimeStampOnReportImage", String.valueOf(true));
        // Labels come from string resources, so the stored defaults follow the device locale at
        // the moment this runs.
        store.putValue("reportFooter", context.getString(R.string.defaultFooter));
        store.putValue("auditorCompanyLogo", "");
        store.putValue("auditorName", "");
        store.putValue("auditor_signature", "");
        store.putValue("clientName", "");
        store.putValue("companyName", "");
        store.putValue("identifireSingle", context.getString((R.string.defaultSingle)));
        store.putValue("identifirePlural", context.getString((R.string.defaultPlural)));
        store.putValue("identifirePDF", context.getString((R.string.defaultPDFSpecifier)));
        store.putValue("identifirePreparedFor", context.getString((R.string.defaultPreparedFor)));
        store.putValue("identifireAssignTo", context.getString((R.string.defaultAssignTo)));
        store.putValue("identifireFixedBy", context.getString(R.string.defaultFixedByDate));
        store.putValue("identifireDateRaised", context.getString(R.string.defaultDateRaised));
        store.putValue("identifireDateFormat", context.getString(R.string.defaultDateFormat));

        return true;
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // onHandleIntent runs on the IntentService worker thread, so store access stays off the
        // main thread.
        InspectionStore store = new InspectionStore(this.getApplicationContext());

        List<InspectionItem> items = store.getItems();
        // A null list and an empty list are treated alike as a store with no items.
        if(items == null || items.isEmpty())
        {
            // Nothing stored yet: load the default values
            fillDefaultSettings(store);
        }

    }
}
