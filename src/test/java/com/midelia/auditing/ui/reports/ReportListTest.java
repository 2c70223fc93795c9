/*
 * Seeds twelve Report rows, each with a one-byte PDF file, then opens the Reports tab of
 * MainActivity. It drives ReportListFragment through paging, a case-insensitive search, opening a
 * file, deleting two selected rows, and its add button. The database, the paged adapter and the
 * RecyclerView are updated off the test's call path, so each step waits with a polling helper that
 * idles the main looper between checks.
 */
package com.midelia.auditing.ui.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.midelia.auditing.application.MyApp;
import com.midelia.auditing.data.local.db.AppDatabase;
import com.midelia.auditing.ui.create_report.CreateReportActivity;
import com.midelia.auditing.ui.main.MainActivity;
import com.valrivex.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppComponentImpl;
import unnamed.ItemBinding;
import unnamed.PdfListAdapter;
import unnamed.ReportEntity;
import unnamed.ReportListFragment;

/**
 * The Reports tab pages the Report rows, searches them by name, opens one, deletes the
 * selected ones (rows marked deleted, files removed) and its button opens CreateReport.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportListTest {

    /**
     * The helper polls up to 100 times at 50 ms, about five seconds, idling the main looper each
     * round so posted LiveData and adapter updates run. The final assert fails the test if the
     * condition never holds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @org.junit.Before
    public void resetFileProvider() throws Exception {
        // FileProviders state is reset before each test so anything one test leaves does not carry
        // into the next.
        com.midelia.auditing.FileProviders.reset();
    }

    @Test
    public void reportsArePagedSearchedOpenedDeletedAndCreated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = ((AppComponentImpl) MyApp.instance.appComponent).getAppDatabase();
        File dir = app.getExternalFilesDir("ReportPdf");
        for (int i = 1; i <= 12; i++) {
            ReportEntity report = new ReportEntity();
            // Only row 5 contains "tower", so the lowercase query later expects exactly this one
            // match.
            report.name = i == 5 ? "Riverside Tower" : "Report " + i;
            report.date = new Date();
            report.filePath = new File(dir, report.name + ".pdf").getAbsolutePath();
            report.type = 1;
            // Each report gets a real file on disk so deletion can be checked by whether the file
            // exists.
            Files.write(new File(report.filePath).toPath(), new byte[]{1});
            db.reportDao().insert(report);
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_reports);
        shadowOf(Looper.getMainLooper()).idle();
        ReportListFragment fragment = (ReportListFragment) main.getSupportFragmentManager().findFragmentByTag(ReportListFragment.TAG);
        PdfListAdapter adapter = fragment.adapter;
        RecyclerView list = fragment.binding.recyclerView;

        // Pages of 10, newest first; the list's prefetch loads the second page.
        await(() -> adapter.getCurrentList() != null && adapter.getCurrentList().size() == 12);
        assertEquals("Report 12", adapter.getCurrentList().get(0).name);

        // The unfiltered LiveData is kept so that, after searching, the test can check the
        // fragment stopped observing it.
        LiveData<PagedList<ReportEntity>> unfiltered = fragment.getViewModel().reports;
        fragment.onQueryTextChange("tower");
        // Both the PagedList size and the adapter's item count must drop to 1 before the match is
        // read.
        await(() -> adapter.getCurrentList().size() == 1 && adapter.getItemCount() == 1);
        assertEquals("Riverside Tower", adapter.getCurrentList().get(0).name);
        // The unfiltered list no longer feeds the adapter, so it cannot overwrite the results.
        assertFalse(unfiltered.hasObservers());

        // A tap opens the file in a viewer.
        fragment.onQueryTextChange("");
        // Scrolling to position 0 inside the loop makes row 0 bound once all 12 items are back, so
        // its view holder can be found.
        await(() -> {
            list.scrollToPosition(0);
            return adapter.getItemCount() == 12 && list.findViewHolderForAdapterPosition(0) instanceof PdfListAdapter.PdfViewHolder;
        });
        ItemBinding row0 = (ItemBinding) ((PdfListAdapter.PdfViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        row0.cardView.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The tap starts a chooser that wraps an ACTION_VIEW intent for the file.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_VIEW, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // Long press two rows, delete, confirm.
        row0.cardView.performLongClick();
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        ((ItemBinding) ((PdfListAdapter.PdfViewHolder) list.findViewHolderForAdapterPosition(1)).binding).cardView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each long press adds its row to the selection, so two presses give two items.
        assertEquals(2, adapter.selectedItems.size());
        // The delete action is invoked on the action mode callback directly with a fake menu item,
        // followed by the confirm dialog's positive button.
        fragment.actionModeCallback.onActionItemClicked(fragment.actionMode,
                new RoboMenuItem(R.id.action_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A limit of 20 exceeds the 12 seeded rows, so every remaining pending row is counted; 10
        // means exactly two were removed.
        await(() -> db.reportDao().findPending("", 0, 20).size() == 10);
        List<ReportEntity> left = db.reportDao().findPending("", 0, 20);
        // With Report 10 now first, the deleted rows at positions 0 and 1 were Report 12 and
        // Report 11, whose files are gone while Report 10's remains.
        assertEquals("Report 10", left.get(0).name);
        assertFalse(new File(dir, "Report 12.pdf").exists());
        assertFalse(new File(dir, "Report 11.pdf").exists());
        assertTrue(new File(dir, "Report 10.pdf").exists());
        // The adapter must also pick up the shorter list, not just the database.
        await(() -> adapter.getCurrentList().size() == 10 && "Report 10".equals(adapter.getCurrentList().get(0).name));

        fragment.binding.fab.performClick();
        // The floating button starts CreateReportActivity.
        assertEquals(CreateReportActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
