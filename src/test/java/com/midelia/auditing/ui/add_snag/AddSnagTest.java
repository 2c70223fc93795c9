/*
 * Drives AddSnagActivity end to end on the app's own component. Settings and a project are saved
 * through the repository, and the activity is started with createIntent. The test fills the form,
 * picks photos through the picker fragment and gallery results, and confirms "Save & add more".
 * Much of the screen's work finishes off the main thread, so idle() sleeps briefly and then drains
 * the main looper, and the loops poll up to 50 times for a field or dialog to appear. Afterwards
 * the snag is read back to check its fields, fix-by date, comment and both stored photo files by
 * size, and to see which typed values became pick-list entries.
 */
package com.midelia.auditing.ui.add_snag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.midelia.auditing.application.MyApp;
import com.valrivex.R;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AddSnagBindingBase;
import unnamed.AppComponentImpl;
import unnamed.AppContext;
import unnamed.Assignee;
import unnamed.IssueDescription;
import unnamed.IssueRecord;
import unnamed.IssueTitle;
import unnamed.MediaBundle;
import unnamed.PickerFragment;
import unnamed.ProjectRecord;
import unnamed.ReportData;

/**
 * A snag added from a project's snags tab, with a picked photo and a comment; the fix-by
 * date defaults to noOfDays ahead, and a save without a title is refused; "Save & add more" brings
 * the defaults back.
 */
@RunWith(RobolectricTestRunner.class)
public class AddSnagTest {

    /**
     * The sleep gives background work time to post its result; draining the looper alone could run
     * before anything was posted.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savingANewSnagStoresItsRowsPhotoCommentAndNewPickListNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // The repository comes from the app component, so the activity and the test share one
        // database.
        AppContext repository = AppComponentImpl.getAppContext((AppComponentImpl) ((MyApp) app).appComponent);
        ProjectRecord record = new ProjectRecord();
        record.projectTitle = "Block A";
        record.id = repository.insertProject(record);
        ReportData project = new ReportData();
        project.project = record;
        // Saved in this order, the rows come back days first; the dates must not depend on it.
        repository.saveSetting("noOfDays", "7").blockingFirst();
        repository.saveSetting("isFixDateShow", "true").blockingFirst();
        repository.saveSetting("isDateRaisedShow", "true").blockingFirst();
        // The three files are 3, 4 and 5 bytes long, so each stored copy can be told apart by its
        // length.
        File photo = new File(app.getCacheDir(), "site.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        File second = new File(app.getCacheDir(), "hall.jpg");
        Files.write(second.toPath(), new byte[]{4, 5, 6, 7});
        File third = new File(app.getCacheDir(), "door.jpg");
        Files.write(third.toPath(), new byte[]{8, 9, 10, 11, 12});

        // The intent carries the project, location id 0 and location title "Root", and the test
        // expects that title to become the snag's locationTitle.
        AddSnagActivity activity = Robolectric.buildActivity(AddSnagActivity.class,
                AddSnagActivity.createIntent(app, project, 0L, "Root", null)).setup().get();
        AddSnagBindingBase form = activity.binding.contentBinding.form;
        // Polls until the fix-by date is filled in, for at most 50 rounds of idle().
        for (int i = 0; i < 50 && form.fixDateInput.getText().length() == 0; i++) {
            idle();
        }
        // The expected default is today plus noOfDays (7), formatted as dd-MMM-yyyy in the default
        // locale.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 7);
        String dueText = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(due.getTime());
        assertEquals(dueText, form.fixDateInput.getText().toString());
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime()),
                form.createDateInput.getText().toString());

        shadowOf(activity).clickMenuItem(R.id.action_save);
        // A save with an empty title only sets the error, so no dialog is waited for here.
        assertEquals(activity.getString(R.string.requried_field), form.tilTitle.getError());

        form.titleInput.setText("Cracked tile");
        form.descriptionInput.setText("Tile by the door");
        form.typeInput.setText("Sam");
        form.statusInput.setText("Closed");
        form.priorityInput.setText("High");
        form.tagInput.setText("Floor");
        form.commentInput.setText("Replace by Friday");
        // Clicking the comment field's end icon adds the typed comment to the snag before the
        // save.
        form.tilComment.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        // addPhoto opens the PickerFragment, which is found by its tag after idling.
        activity.binding.contentBinding.imageSection.addPhoto.performClick();
        idle();
        PickerFragment picker = (PickerFragment) activity.getSupportFragmentManager().findFragmentByTag(PickerFragment.TAG);
        picker.binding.optionGallery.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        // The two photos come back together as ClipData, site.jpg first and then hall.jpg.
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(photo)));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(second)));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        // Replacing the second photo from the gallery puts the new one in its slot.
        activity.onImagePickerSelected(2, "", 1);
        Intent replace = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(replace, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(third)));
        // There are still two images after the replacement, so it took the slot rather than adding
        // a third.
        assertEquals(2, activity.viewModel.imageItems.size());
        shadowOf(activity).clickMenuItem(R.id.action_save_more);
        // Polls until the latest dialog is the confirmation AlertDialog.
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            idle();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        for (int i = 0; i < 50 && form.fixDateInput.getText().length() == 0; i++) {
            idle();
        }

        // "Save & add more" keeps the screen open with the fix-by default back.
        assertFalse(activity.isFinishing());
        assertEquals(dueText, form.fixDateInput.getText().toString());
        // RESULT_OK is already set even though the activity stays open.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<MediaBundle> snags = repository.getLocationDetail(record.id).getMediaBundles();
        assertEquals(1, snags.size());
        IssueRecord snag = snags.get(0).primary;
        // All the text fields are joined so one assertion checks them; typeInput's text lands in
        // issueAssignTo, and "Root" comes from the intent.
        assertEquals("Cracked tile|Tile by the door|Sam|Closed|High|Floor|Root", snag.issueTitle + "|" + snag.issueDescription
                + "|" + snag.issueAssignTo + "|" + snag.issueStatus + "|" + snag.issuePriority + "|" + snag.issueTag + "|" + snag.locationTitle);
        assertEquals(dueText, new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(snag.issueFixByDate));
        assertEquals("Replace by Friday", snags.get(0).getVisibleVideos().get(0).comment);
        File stored = new File(activity.projectIssuePath, snags.get(0).getVisibleImages().get(0).mediaName);
        assertTrue(stored.getName().matches("Issue_\\d+\\.jpg"));
        // 3 bytes matches site.jpg, so the first slot kept the first pick.
        assertEquals(3, stored.length());
        // The second slot holds the replacement photo.
        File replaced = new File(activity.projectIssuePath, snags.get(0).getVisibleImages().get(1).mediaName);
        // 5 bytes matches door.jpg rather than hall.jpg's 4.
        assertEquals(5, replaced.length());
        List<String> names = new ArrayList<>();
        for (IssueTitle title : repository.getIssueTitles().blockingFirst()) {
            names.add(title.getTitle());
        }
        for (IssueDescription description : repository.getIssueDescriptions().blockingFirst()) {
            names.add(description.getTitle());
        }
        for (Assignee assignee : repository.getAssignees().blockingFirst()) {
            names.add(assignee.getTitle());
        }
        // The title, description and assignee are added to their pick lists; status, priority and
        // tag are not part of this check.
        assertEquals("[Cracked tile, Tile by the door, Sam]", names.toString());
    }
}
