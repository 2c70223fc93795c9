/*
 * Runs AddProjectActivity under Robolectric in two tests: one saves a project through the form's
 * save menu action, the other recreates the screen while an image options sheet is open. The save
 * test first leaves the project name blank and expects a field error and no row. It then fills the
 * name, confirms the dialog, and expects exactly one row with the typed title, the reference, a
 * start date, RESULT_OK and a finishing activity. The recreate test finds the restored
 * ImageOpsFragment by its TAG and taps "view", checking the title passed to the viewer.
 */
package com.midelia.auditing.ui.add_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.midelia.auditing.data.local.db.AppDatabase;
import com.valrivex.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppDataRepository;
import unnamed.AuditRepository;
import unnamed.FormDataBinding;
import unnamed.ImageOpsFragment;
import unnamed.ReportData;

/**
 * A new project from the form the Projects tab opens; an empty name is refused; an image's options
 * still answer after the screen is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class AddProjectTest {

    @Before
    public void setUp() {
        // With Schedulers.io() replaced by trampoline, io-scheduled work runs at once on the test
        // thread, so the save has finished before the asserts read the database.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resetting stops the scheduler handler from leaking into other tests in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void saveMakesAProjectRowAndAnEmptyNameIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        // The media and camera permissions are granted before the activity starts, so any check
        // the screen makes finds them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // As ProjectListFragment.onAddProjectClick builds it.
        Intent intent = new Intent(app, AddProjectActivity.class);
        // The cast selects the Parcelable overload of putExtra, so the "project" key is present
        // with a null value.
        intent.putExtra("project", (Parcelable) null);
        AddProjectActivity activity = Robolectric.buildActivity(AddProjectActivity.class, intent).setup().get();
        // This reaches through the view model's repository to the AppDatabase the activity writes
        // to, so saved rows can be read back directly.
        AppDatabase db = ((AuditRepository) ((AppDataRepository) activity.viewModel.repository).database).database;
        FormDataBinding form = activity.binding.content.form;

        form.etClientName.setText("J-7");
        shadowOf(activity).clickMenuItem(R.id.action_save);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.requried_field), String.valueOf(form.tilProjectName.getError()));
        // The same empty-title search later returns the saved row, so an empty result here shows
        // the refused save inserted nothing.
        assertTrue(db.projectDao().searchByTitle("").isEmpty());

        form.etProjectName.setText("Tower Block");
        shadowOf(activity).clickMenuItem(R.id.action_save);
        shadowOf(Looper.getMainLooper()).idle();
        // The second save shows a confirmation dialog, and the row is written only after its
        // positive button is clicked and the looper is idled.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<ReportData> rows = db.projectDao().searchByTitle("");
        assertEquals(1, rows.size());
        assertEquals("Tower Block", rows.get(0).project.projectTitle);
        assertEquals("J-7", rows.get(0).project.projectRef);
        // The form never fills a start date, so a non-null value here shows the save supplies one
        // itself.
        assertNotNull(rows.get(0).project.projectStartDate);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void imageOptionsAnswerAfterTheScreenIsRecreated() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        ActivityController<AddProjectActivity> controller = Robolectric.buildActivity(AddProjectActivity.class,
                new Intent(app, AddProjectActivity.class)).setup();
        // Position 1 is the item whose viewer title is the project photo string asserted at the
        // end.
        controller.get().onItemClick(new View(app), 1);
        shadowOf(Looper.getMainLooper()).idle();

        // Rotated while the project photo's options are shown, then "view" is tapped.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The restored sheet comes from the fragment manager, not newInstance, so its anchor is
        // null and onAttach takes its listener from the new activity and its position from the
        // arguments.
        ImageOpsFragment sheet = (ImageOpsFragment) controller.get().getSupportFragmentManager().findFragmentByTag(ImageOpsFragment.TAG);
        sheet.binding.optionView.performClick();
        Intent viewer = shadowOf(app).getNextStartedActivity();
        // The title reaches the viewer only if the restored sheet called the recreated activity's
        // viewImage.
        assertEquals(app.getString(R.string.project_photo), viewer.getStringExtra("TITLE"));
    }
}
