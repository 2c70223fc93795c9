/*
 * Drives the Projects tab of MainActivity end to end under Robolectric. The test seeds two
 * projects, with a location, an issue, a photo and a comment under one of them, through the
 * fragment's own repository. It then reads the list back through the adapter while it sorts,
 * searches, deletes and opens rows. Every UI step is followed by waitFor, because the fragment
 * reloads asynchronously and the adapter only changes after the main looper runs.
 */
package com.midelia.auditing.ui.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.data.local.db.AppDatabase;
import com.midelia.auditing.ui.main.MainActivity;
import com.midelia.auditing.ui.project_details.ProjectDetailsActivity;
import com.valrivex.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppDataRepository;
import unnamed.AuditRepository;
import unnamed.IssueComment;
import unnamed.IssueMedia;
import unnamed.IssueRecord;
import unnamed.ProjectListAdapter;
import unnamed.ProjectListFragment;
import unnamed.ProjectLocation;
import unnamed.ProjectRecord;
import unnamed.ReportData;

/** The Projects tab lists, searches, sorts, deletes (softly, with everything under it) and opens projects. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {

    @Before
    public void setUp() {
        // Work the app sends to the io scheduler runs at once on the calling thread, so repository
        // calls finish before the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Clears the scheduler override so later tests get RxJava's normal schedulers.
        RxJavaPlugins.reset();
    }

    /**
     * Polls up to 50 times, idling the main looper and then sleeping 100 ms, for roughly five
     * seconds in all. The final idle and assertion make a timeout fail the test instead of
     * returning quietly.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads the title straight from the adapter's items, so the result does not depend on which
     * rows are laid out.
     */
    private static String title(RecyclerView list, int position) {
        return ((ProjectListAdapter) list.getAdapter()).items.get(position).project.projectTitle;
    }

    @Test
    public void listsSearchesSortsDeletesAndOpensProjects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // and can be found by its TAG.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, 0)).setup().get();
        ProjectListFragment fragment = (ProjectListFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ProjectListFragment.TAG);
        // The casts reach the concrete repository and its Room database, so the test can seed rows
        // and query raw columns later.
        AppDataRepository repository = (AppDataRepository) fragment.viewModel.repository;
        AppDatabase db = ((AuditRepository) repository.database).database;

        // Tower is inserted before School, which makes it first in the default created-date order.
        long towerId = repository.insertProject(project("Tower", "B-2"));
        long schoolId = repository.insertProject(project("School", "A-1"));
        ProjectLocation hall = new ProjectLocation();
        hall.projectId = towerId;
        hall.locationName = "Hall";
        long hallId = repository.insertLocation(hall);
        IssueRecord snag = new IssueRecord();
        snag.projectId = towerId;
        snag.locationId = hallId;
        snag.issueTitle = "Cracked tile";
        long snagId = repository.insertIssue(snag);
        IssueMedia photo = new IssueMedia();
        photo.issueId = snagId;
        photo.mediaName = "Issue_1.jpg";
        repository.insertIssueMedia(photo);
        IssueComment comment = new IssueComment();
        comment.issueId = snagId;
        comment.comment = "Replace";
        repository.insertIssueComment(comment);

        // Seeding goes around the fragment, so it must be told to query again.
        fragment.reloadProjects();
        RecyclerView list = fragment.binding.projectList;
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Created date order: Tower first; the row shows its counts.
        assertEquals("Tower", title(list, 0));
        // Gives the RecyclerView a 1000x2000 size; until it is laid out,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ProjectListAdapter.ProjectViewHolder row = (ProjectListAdapter.ProjectViewHolder) list.findViewHolderForAdapterPosition(0);
        // Tower owns one location (Hall) and one issue, so both counters read "1".
        assertEquals("1", row.binding.locationCount.getText().toString());
        assertEquals("1", row.binding.snagCount.getText().toString());
        // Picking position 1 switches to job reference order, where A-1 (School) comes before B-2
        // (Tower).
        fragment.binding.sortDropdown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        waitFor(() -> "School".equals(title(list, 0)));

        // The lowercase query still matches "Tower", so only that row is left.
        fragment.onQueryTextChange("tow");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        fragment.onQueryTextChange("");
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // Long press Tower (second by job ref); a search moves it to the first row, still selected; delete, confirm.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        fragment.onQueryTextChange("tow");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Calls the action-mode callback directly with a fake delete item, as a toolbar tap would;
        // this opens the confirmation dialog.
        fragment.actionCallback.onActionItemClicked(fragment.actionMode, new RoboMenuItem(R.id.action_delete));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only School remains, and the final click opens it.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Each table has exactly one row flagged deleted: Tower, Hall, the issue, the photo and
        // the comment, in that order of tables.
        for (String table : new String[]{"Project", "ProjectLocation", "ProjectIssue", "IssueMedia", "IssueComment"}) {
            assertEquals(table, 1, count(db, "SELECT COUNT(*) FROM " + table + " WHERE Is_deleted = 1"));
        }
        // School's own flag must stay 0, so the delete touched only the selected project.
        assertEquals(0, count(db, "SELECT Is_deleted FROM Project WHERE id = " + schoolId));

        // Laid out again, because the deletion rebound the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ProjectDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the whole ReportData parcel under "project", and its id must
        // be School's.
        assertEquals(schoolId, (long) ((ReportData) next.getParcelableExtra("project")).project.id);
    }

    /**
     * Only the title and job reference are set; every other field keeps its default.
     */
    private static ProjectRecord project(String title, String ref) {
        ProjectRecord project = new ProjectRecord();
        project.projectTitle = title;
        project.projectRef = ref;
        return project;
    }

    /**
     * try-with-resources closes the cursor. Column 0 of the first row holds the COUNT, or the
     * single selected value.
     */
    private static int count(AppDatabase db, String sql) {
        try (Cursor cursor = db.query(sql, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
