/*
 * Creates a project through the app's own repository and database, opens ProjectDetailsActivity on
 * it and drives its locations fragment. The steps are: add Hall, drill into it and add Room 1, go
 * back, copy Hall, drill through the copy and back out, then delete Hall. RxJava's io scheduler is
 * replaced by trampoline so repository work runs on the calling thread. waitFor idles the main
 * looper until a condition on the list holds. shown gives the names in the adapter, and names
 * gives those in a repository list, so both the screen and the stored tree are checked.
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

import com.midelia.auditing.application.MyApp;
import com.midelia.auditing.data.local.db.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppComponentImpl;
import unnamed.AppDataRepository;
import unnamed.CreateLocationDialog;
import unnamed.Location;
import unnamed.LocationListFragment;
import unnamed.ProjectLocation;
import unnamed.ProjectRecord;
import unnamed.ReportData;

/** The locations tab of a project: add, drill down, copy a subtree, delete a subtree. */
@RunWith(RobolectricTestRunner.class)
public class LocationTabTest {
    /**
     * Set only once the activity is built; shown, add and open all read it.
     */
    private LocationListFragment locations;

    @Before
    public void setUp() {
        // Trampoline runs io work immediately on the subscribing thread; the reset in tearDown
        // restores the normal schedulers for other tests.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Up to 50 rounds of idle and a 100 ms sleep, about 5 s, then one last idle. The assertion
     * fails if the condition never became true.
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
     * Reads the adapter's items, meaning the current level's data, not rows that are laid out on
     * screen.
     */
    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (Location location : locations.adapter.items) {
            names.add(location.projectLocation.locationName);
        }
        return names;
    }

    /**
     * The floating button opens CreateLocationDialog in the child fragment manager; idling commits
     * it before the lookup.
     */
    private void add(String name) throws InterruptedException {
        locations.binding.fabButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CreateLocationDialog dialog = (CreateLocationDialog) locations.getChildFragmentManager()
                .findFragmentByTag(CreateLocationDialog.TAG);
        dialog.binding.nameInput.setText(name);
        dialog.binding.btnSave.performClick();
        // Returns only once the new name appears in the current level's list.
        waitFor(() -> shown().contains(name));
    }

    @Test
    public void addDrillDownCopyAndDeleteLocations() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) ((MyApp) app).appComponent;
        AppDataRepository repository = component.getAppDataRepository2();
        AppDatabase db = component.getAppDatabase();
        ProjectRecord record = new ProjectRecord();
        record.projectTitle = "Tower";
        long projectId = repository.insertProject(record);
        // Searching with an empty title is expected to return the one project just inserted.
        ReportData project = db.projectDao().searchByTitle("").get(0);
        // As ProjectListFragment.onItemClick opens a project.
        Intent intent = new Intent(app, ProjectDetailsActivity.class);
        intent.putExtra("project", project);
        ProjectDetailsActivity activity = Robolectric.buildActivity(ProjectDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        locations = activity.locationsFragment;

        add("Hall");
        // The sort drop-down, with the key the list is sorted by, and the order switch.
        assertTrue(locations.binding.tilSort.isShown() && locations.binding.sortSwitch.isShown());
        // At the top level the breadcrumb has a single entry.
        assertEquals(1, locations.binding.breadcrumbInput.getAdapter().getCount());
        // Clicking Hall drills into it; the level is empty because Hall has no children yet.
        open(0);
        waitFor(() -> shown().isEmpty());
        assertEquals("Hall", locations.viewModel.rootTitle.get());
        add("Room 1");
        // Children of id 0 are the top-level locations, so the first one is Hall; its stored
        // children must be just Room 1.
        ProjectLocation hall = repository.getProjectWithLocations(projectId).getChildren(0).get(0);
        assertEquals(Arrays.asList("Room 1"), names(repository.getProjectWithLocations(projectId).getChildren(hall.id)));

        activity.onBackPressed();
        waitFor(() -> shown().equals(Arrays.asList("Hall")));
        // Hall's locationCount of 1 counts Room 1.
        assertEquals(1, locations.adapter.items.get(0).locationCount);

        // The copy gets a " - Copy" suffix, and Hall's child Room 1 is copied under it, as the
        // next assertions show.
        locations.copyLocation(hall);
        waitFor(() -> shown().equals(Arrays.asList("Hall", "Hall - Copy")));
        ProjectLocation copy = locations.adapter.items.get(1).projectLocation;
        assertEquals(Arrays.asList("Room 1"), names(repository.getProjectWithLocations(projectId).getChildren(copy.id)));
        // Back from the copy's child shows the copy's title.
        open(1);
        // Inside the copy the only child is the copied Room 1.
        waitFor(() -> shown().equals(Arrays.asList("Room 1")));
        open(0);
        waitFor(() -> shown().isEmpty());
        activity.onBackPressed();
        waitFor(() -> shown().equals(Arrays.asList("Room 1")));
        // After going back one level from the copied Room 1, the title must be the copy's, not
        // Hall's.
        assertEquals("Hall - Copy", locations.viewModel.rootTitle.get());
        activity.onBackPressed();
        // A second back returns to the top level, where both Hall and the copy are listed.
        waitFor(() -> shown().size() == 2);

        // confirmDelete only shows a dialog; nothing is deleted until its positive button is
        // clicked.
        locations.confirmDelete(hall);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown().equals(Arrays.asList("Hall - Copy")));
        // Deletion sets Is_deleted = 1 instead of removing rows, and it covers the subtree: Hall
        // and Room 1 give 2 rows. Hall has the lower id because it was inserted first.
        try (Cursor cursor = db.query("SELECT location_name FROM ProjectLocation WHERE Is_deleted = 1 ORDER BY id", null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Hall", cursor.getString(0));
        }
    }

    /**
     * Measuring and then laying out the list at 1000 by 2000 binds its rows; without this
     * findViewHolderForAdapterPosition returns null.
     */
    private void open(int position) {
        locations.binding.locationsList.measure(0, 0);
        locations.binding.locationsList.layout(0, 0, 1000, 2000);
        locations.binding.locationsList.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Turns repository results into names so they compare directly with shown().
     */
    private static List<String> names(List<ProjectLocation> list) {
        List<String> names = new ArrayList<>();
        for (ProjectLocation location : list) {
            names.add(location.locationName);
        }
        return names;
    }
}
