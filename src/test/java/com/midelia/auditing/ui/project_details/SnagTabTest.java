/*
 * Seeds a project with two locations, Hall and Room, adds three snags (two in Hall) and one
 * comment on Cracked tile through the repository, and opens ProjectDetailsActivity. It drills into
 * Hall on the locations tab and switches to the snags tab, so only Hall's snags are listed. It
 * then searches, copies Cracked tile through its row menu and deletes both originals together
 * through action mode, checking the list and the soft-delete counts in the database. The io
 * scheduler is replaced by trampoline and waitFor idles until the list matches.
 */
package com.midelia.auditing.ui.project_details;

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

import com.google.android.material.tabs.TabLayout;
import com.midelia.auditing.application.MyApp;
import com.midelia.auditing.data.local.db.AppDatabase;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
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
import unnamed.AppComponentImpl;
import unnamed.AppDataRepository;
import unnamed.IssueComment;
import unnamed.IssueRecord;
import unnamed.MediaBundle;
import unnamed.ProjectLocation;
import unnamed.ProjectRecord;
import unnamed.SnagListAdapter;
import unnamed.SnagListFragment;
import unnamed.SnagMenuItemClickListener;
import unnamed.TabbedScreenBinding;

/** The snags tab lists a project's snags of the location opened, searches, copies and multi-deletes them. */
@RunWith(RobolectricTestRunner.class)
public class SnagTabTest {
    /**
     * Set only after the snags tab is selected; shown and rowMenu read it.
     */
    private SnagListFragment snags;

    @Before
    public void setUp() {
        // Trampoline runs repository io work on the subscribing thread; tearDown resets it for
        // other tests.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Up to 50 rounds of idle and a 100 ms sleep, about 5 s, then a final idle and assert.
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
     * The adapter's items are null before the first load, so this returns an empty list until
     * then.
     */
    private List<String> shown() {
        List<String> titles = new ArrayList<>();
        if (snags.adapter.items != null) {
            for (MediaBundle snag : snags.adapter.items) {
                titles.add(snag.primary.issueTitle);
            }
        }
        return titles;
    }

    /**
     * Lays out the list so the row's holder exists, then calls that row's menu listener with a
     * RoboMenuItem carrying itemId, as if the item had been picked from the row's menu; idling
     * then runs what it posted.
     */
    private void rowMenu(int position, int itemId) {
        RecyclerView list = snags.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        SnagListAdapter.SnagItemViewHolder row = (SnagListAdapter.SnagItemViewHolder) list.findViewHolderForAdapterPosition(position);
        new SnagMenuItemClickListener(row).onMenuItemClick(new RoboMenuItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsSearchesCopiesAndDeletesTheSnagsOfALocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) ((MyApp) app).appComponent;
        AppDataRepository repository = component.getAppDataRepository2();
        AppDatabase db = component.getAppDatabase();
        ProjectRecord record = new ProjectRecord();
        record.projectTitle = "Tower";
        long projectId = repository.insertProject(record);
        // Two locations are inserted, so the locations list is complete when it shows 2 items.
        long hallId = repository.insertLocation(location(projectId, "Hall"));
        long roomId = repository.insertLocation(location(projectId, "Room"));
        // The id of Cracked tile is kept so the comment below can be attached to it.
        long tileId = repository.insertIssue(snag(projectId, hallId, "Cracked tile"));
        repository.insertIssue(snag(projectId, hallId, "Leak"));
        repository.insertIssue(snag(projectId, roomId, "Broken window"));
        IssueComment comment = new IssueComment();
        comment.issueId = tileId;
        comment.comment = "Replace";
        comment.commentDate = new Date();
        repository.insertIssueComment(comment);
        Intent intent = new Intent(app, ProjectDetailsActivity.class);
        intent.putExtra("project", db.projectDao().searchByTitle("").get(0));
        ProjectDetailsActivity activity = Robolectric.buildActivity(ProjectDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Open Hall in the locations tab, then the snags tab.
        RecyclerView locations = activity.locationsFragment.binding.locationsList;
        // Row 0 is expected to be Hall, the first location inserted, once both rows have loaded.
        waitFor(() -> activity.locationsFragment.adapter.items.size() == 2);
        locations.measure(0, 0);
        locations.layout(0, 0, 1000, 2000);
        locations.findViewHolderForAdapterPosition(0).itemView.performClick();
        TabLayout tabs = ((TabbedScreenBinding) activity.binding).tabs;
        // Tab index 1 is the snags tab.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        snags = activity.snagsFragment;
        // Only Hall's two snags appear; Broken window belongs to Room.
        waitFor(() -> shown().size() == 2);
        assertTrue(shown().containsAll(Arrays.asList("Cracked tile", "Leak")));
        assertTrue(snags.binding.tilSort.isShown() && snags.binding.mSwitch.isShown());

        // "lea" matches "Leak" despite the capital L, so the search ignores case; clearing the
        // query brings both snags back.
        snags.onQueryTextChange("lea");
        waitFor(() -> shown().equals(Arrays.asList("Leak")));
        snags.onQueryTextChange("");
        waitFor(() -> shown().size() == 2);

        // The index is looked up by title each time because the list order can change after every
        // update.
        rowMenu(shown().indexOf("Cracked tile"), R.id.action_copy);
        waitFor(() -> shown().contains("Cracked tile - Copy"));
        assertEquals(3, shown().size());
        // Copying a snag also copies its comment, so two live "Replace" comments exist.
        assertEquals(2, count(db, "SELECT COUNT(*) FROM IssueComment WHERE comment = 'Replace' AND Is_deleted = 0"));

        // The row menu's delete marks rows as selected in action mode; the second call adds Leak
        // to the selection before the batch delete.
        rowMenu(shown().indexOf("Cracked tile"), R.id.action_delete);
        rowMenu(shown().indexOf("Leak"), R.id.action_delete);
        // The delete item of the action mode asks for confirmation, and the positive button then
        // deletes every selected snag.
        snags.actionModeCallback.onActionItemClicked(snags.actionMode, new RoboMenuItem(R.id.action_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown().equals(Arrays.asList("Cracked tile - Copy")));
        // Both originals are flagged Is_deleted = 1 rather than removed, and the copy stays.
        assertEquals(2, count(db, "SELECT COUNT(*) FROM ProjectIssue WHERE Is_deleted = 1"));
        // Only the original tile's comment is flagged; the copy's comment stays live.
        assertEquals(1, count(db, "SELECT COUNT(*) FROM IssueComment WHERE Is_deleted = 1"));
    }

    private static ProjectLocation location(long projectId, String name) {
        ProjectLocation location = new ProjectLocation();
        location.projectId = projectId;
        location.locationName = name;
        return location;
    }

    private static IssueRecord snag(long projectId, long locationId, String title) {
        IssueRecord issue = new IssueRecord();
        issue.projectId = projectId;
        issue.locationId = locationId;
        issue.issueTitle = title;
        return issue;
    }

    /**
     * Reads the first column of the first row, so the query must return one row, as COUNT(*) does.
     */
    private static int count(AppDatabase db, String sql) {
        try (Cursor cursor = db.query(sql, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
