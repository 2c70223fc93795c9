/*
 * Seeds one tag, opens CommonSetupActivity in its tag mode, and drives CrudCommonSetupActivity to
 * add, rename and delete tags, checking the stored titles after each step. runCrud plays the part
 * of the system: it builds the screen the list asked for, fills rows, saves and passes the result
 * back by hand. rowOption finds a visible row by its title and picks an entry from that row's
 * options dialog.
 */
package com.midelia.auditing.ui.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.application.MyApp;
import com.midelia.auditing.ui.common_setup.CommonSetupActivity;
import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupActivity;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppComponentImpl;
import unnamed.AppDataRepository;
import unnamed.CommonSetupAdapter;
import unnamed.CommonStatus;
import unnamed.CrudCommonSetupAdapter;

/**
 * The tags list (CommonSetupActivity type 1, as the Settings tab opens it): add several on
 * CrudCommonSetupActivity (a name already stored, in any case, is dropped), rename one through
 * its row's Edit, delete one -> the CommonTag rows.
 */
@RunWith(RobolectricTestRunner.class)
public class PickListsTest {

    /**
     * Polls up to 100 times, sleeping 50 ms and idling the main looper, then asserts the
     * condition.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Reads the tags' titles in the order the repository returns them.
     */
    private static List<String> titles(AppDataRepository repository) {
        List<String> titles = new ArrayList<>();
        for (CommonStatus tag : repository.getTags().blockingFirst()) {
            titles.add(tag.getTitle());
        }
        return titles;
    }

    /** Runs the Crud screen the list started, lets it save, and hands its result back to the list. */
    private static void runCrud(CommonSetupActivity list, String... names) throws InterruptedException {
        // Takes the request the list last made with startActivityForResult; it fails if the list
        // made none.
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        CrudCommonSetupActivity crud = Robolectric.buildActivity(CrudCommonSetupActivity.class, request.intent).setup().get();
        RecyclerView rows = crud.binding.layoutContent.recyclerView;
        // Each name fills row i. After every name except the last, row 0's action icon adds the
        // row that the next round waits for.
        for (int i = 0; i < names.length; i++) {
            // A copy of i, because the lambda needs an effectively final value.
            int at = i;
            await(() -> rows.findViewHolderForAdapterPosition(at) != null);
            CrudCommonSetupAdapter.ViewHolder row = (CrudCommonSetupAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(at);
            row.binding.etName.setText(names[i]);
            if (i < names.length - 1) {
                ((CrudCommonSetupAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(0)).binding.ivAction.performClick();
            }
        }
        // Done saves the rows, and the screen has to finish with RESULT_OK.
        shadowOf(crud).clickMenuItem(R.id.action_done);
        await(crud::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crud).getResultCode());
        // Robolectric does not return results by itself, so the list receives RESULT_OK with no
        // data, as it would through onActivityResult.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    /** Opens the options of the list row titled title and picks option which (0 edit, 2 delete). */
    private static void rowOption(CommonSetupActivity list, String title, int which) throws InterruptedException {
        RecyclerView rows = list.binding.contentLayout.recyclerView;
        // The click fires inside the polled condition once the row is bound, and returning true
        // right after it means it fires once.
        await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                CommonSetupAdapter.ViewHolder row = (CommonSetupAdapter.ViewHolder) rows.getChildViewHolder(rows.getChildAt(i));
                if (row.binding.tvTitle.getText().toString().equals(title)) {
                    row.binding.ivMore.performClick();
                    return true;
                }
            }
            return false;
        });
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the list item at position which, passing which as the id too; a null view is
        // enough for the click.
        options.getListView().performItemClick(null, which, which);
        // Lets the chosen action run before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tagsAreAddedRenamedAndDeleted() throws Exception {
        AppDataRepository repository = ((AppComponentImpl) MyApp.instance.appComponent).getAppDataRepository2();
        CommonStatus existing = new CommonStatus();
        existing.setTitle("Urgent");
        // blockingFirst waits until the seeded tag is stored, before the list loads.
        repository.addTags(Arrays.asList(existing)).blockingFirst();
        CommonSetupActivity list = Robolectric.buildActivity(CommonSetupActivity.class,
                CommonSetupActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();

        // The fab starts the Crud screen for new tags, which runCrud then picks up.
        list.binding.fab.performClick();
        runCrud(list, "Minor", "URGENT", "Snag");
        // Three names are typed, but the repeated "URGENT" is dropped, so only two are stored
        // after the seeded tag.
        assertEquals(Arrays.asList("Urgent", "Minor", "Snag"), titles(repository));
        await(() -> list.adapter.getItemCount() == 3);

        // Option 0 (edit) starts the Crud screen for Minor, and the single name typed there
        // replaces it in place.
        rowOption(list, "Minor", 0);
        runCrud(list, "Cosmetic");
        assertEquals(Arrays.asList("Urgent", "Cosmetic", "Snag"), titles(repository));

        // All three rows must be on screen for rowOption to find Snag.
        await(() -> list.binding.contentLayout.recyclerView.getChildCount() == 3);
        // Option 2 (delete) opens a confirmation dialog, whose positive button is clicked next.
        rowOption(list, "Snag", 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("Urgent", "Cosmetic"), titles(repository));
    }
}
