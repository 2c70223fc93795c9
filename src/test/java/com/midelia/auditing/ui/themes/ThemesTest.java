/*
 * Drives a theme pick end to end under Robolectric. Clicking the theme field in
 * CreateReportActivity starts ThemesActivity for a result, and the test builds ThemesActivity from
 * that captured intent. It then waits for the list to fill, taps the second row and Done, and
 * hands the result intent back to CreateReportActivity. Checks run on both sides: the result code
 * and parcelable, then what CreateReportActivity shows and keeps in its view model.
 */
package com.midelia.auditing.ui.themes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.create_report.CreateReportActivity;
import com.valrivex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ReportFormat;
import unnamed.ThemeItemBinding;
import unnamed.ThemeListAdapter;

/**
 * CreateReport's theme field opens Themes, which lists assets/themes.json; the picked
 * theme goes back under "themesdto" and CreateReport shows and uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest {

    @Test
    public void pickedThemeGoesBackToCreateReport() throws Exception {
        Intent createIntent = new Intent(RuntimeEnvironment.getApplication(), CreateReportActivity.class);
        // The cast picks the putExtra(String, Parcelable) overload for a null value, so the
        // activity starts with a "project" extra that holds no project.
        createIntent.putExtra("project", (Parcelable) null);
        CreateReportActivity create = Robolectric.buildActivity(CreateReportActivity.class, createIntent).setup().get();
        create.binding.content.format.themeEdit.performClick();
        ShadowActivity.IntentForResult request = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(ThemesActivity.class.getName(), request.intent.getComponent().getClassName());

        ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class, request.intent).setup().get();
        RecyclerView list = themes.binding.content.recyclerView;
        // The theme list fills asynchronously, so the loop sleeps and drains the main looper up to
        // 50 times (about five seconds) until four rows exist. If they never arrive, the assertion
        // below fails.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 4; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, list.getAdapter().getItemCount());
        // Robolectric does not lay views out by itself. Measuring with spec 0 (unspecified) and
        // laying out in a tall 480x4000 box makes the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition returns a holder rather than null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // Adapter position 1 is the second theme. With themes listed as ids 1, 3, 4, 5, that is id
        // 3, which the assertions below expect.
        ThemeItemBinding row = ((ThemeListAdapter.ThemeViewHolder) list.findViewHolderForAdapterPosition(1)).binding;
        String name = row.nameText.getText().toString();
        row.rootLayout.performClick();
        shadowOf(themes).clickMenuItem(R.id.action_done);

        assertEquals(Activity.RESULT_OK, shadowOf(themes).getResultCode());
        Intent result = shadowOf(themes).getResultIntent();
        ReportFormat picked = result.getParcelableExtra("themesdto");
        assertEquals(3, picked.getId());
        assertEquals(name, picked.getName());

        // Delivers the result to CreateReportActivity's result handler together with the original
        // request intent, as the framework would after ThemesActivity finishes.
        shadowOf(create).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(name, create.binding.content.format.themeEdit.getText().toString());
        assertEquals(3, create.viewModel.selectedTheme.getId());
    }
}
