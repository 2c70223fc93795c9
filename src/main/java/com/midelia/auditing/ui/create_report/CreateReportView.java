/*
 * Implemented by CreateReportActivity. Field numbers in showDatePicker follow the view model's
 * mapping: 1 is date, 2 is endDate, and any other number is clientName.
 */
package com.midelia.auditing.ui.create_report;

import java.io.File;

/**
 * What CreateReportViewModel asks of its screen.
 */
public interface CreateReportView {

    void showDatePicker(int field, String current);

    void showLoading();

    void onNameRequired();

    void onProjectRequired();

    void onReportCreated(File file);

    void onReportFailed();
}
