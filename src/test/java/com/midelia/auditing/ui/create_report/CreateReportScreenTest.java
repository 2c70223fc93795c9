/*
 * Opens CreateReportActivity with a null project extra after putting a project in the app's
 * database. It then picks that project, names the report, picks the second format and taps create.
 * Loading and report writing finish off the main thread, so the test sleeps and drains the main
 * looper in loops. It waits first for the project dropdown's adapter and then for the activity to
 * finish. Last, it checks the Report row, the file's folder and extension, and reads the sheet
 * back with jxl.
 */
package com.midelia.auditing.ui.create_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import com.midelia.auditing.application.MyApp;
import com.midelia.auditing.data.local.db.AppDatabase;

import java.io.File;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponentImpl;
import unnamed.ProjectRecord;
import unnamed.ReportEntity;
import unnamed.ReportInfoBinding;

/**
 * The report screen, opened as the Reports tab opens it: the user picks a project, names the
 * report, picks XLS and creates it -> an .xls file in ReportPdf and its Report row; the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateReportScreenTest {

    @Test
    public void choosingProjectAndXlsCreatesTheFileAndItsRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The component's database and repository are the ones the activity uses, so the project
        // inserted here appears in its dropdown.
        AppComponentImpl component = (AppComponentImpl) MyApp.instance.appComponent;
        AppDatabase db = component.getAppDatabase();
        ProjectRecord project = new ProjectRecord();
        project.projectTitle = "Riverside Tower";
        component.getAppDataRepository2().insertProject(project);
        Intent intent = new Intent(app, CreateReportActivity.class);
        intent.putExtra("project", (Parcelable) null);
        CreateReportActivity activity = Robolectric.buildActivity(CreateReportActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && activity.binding.content.info.projectDropdown.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        ReportInfoBinding info = activity.binding.content.info;
        assertEquals("Riverside Tower", info.projectDropdown.getAdapter().getItem(0));
        // The item click listener is called directly for position 0, the only project.
        info.projectDropdown.getOnItemClickListener().onItemClick(null, null, 0, 0);
        info.nameEdit.setText("Weekly");
        // The test expects position 1 to produce an .xls file stored with type 2.
        activity.binding.content.format.formatDropdown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        activity.binding.content.createButton.performClick();
        // Waits up to 100 rounds of 100 ms, about ten seconds, for the export to finish.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(activity.isFinishing());
        // findPending with an empty search and a limit of 10 returns every row, newest first.
        List<ReportEntity> rows = db.reportDao().findPending("", 0, 10);
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).type);
        File file = new File(rows.get(0).filePath);
        // The file must be in the app's external ReportPdf folder.
        assertEquals(app.getExternalFilesDir("ReportPdf"), file.getParentFile());
        assertTrue(file.getName().endsWith(".xls") && file.length() > 0);
        // The project section and its label, from the settings a fresh install has.
        Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
        // The project title sits in column 6 of the row whose cell reads "Project".
        assertEquals("Riverside Tower", sheet.getCell(6, sheet.findCell("Project").getRow()).getContents());
    }
}
