/*
 * Opens Main on tab 2, checks that the update manager exists and the Settings fragment is visible,
 * then opens the language dialog twice. Confirming with no new choice must start nothing. Choosing
 * item 1 and confirming must store "de" and start Main with FLAG_ACTIVITY_CLEAR_TASK.
 * openLanguageDialog clicks the row, idles so the fragment commit completes, and returns the
 * fragment's dialog.
 */
package com.midelia.auditing.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LanguageDialogFragment;
import unnamed.SettingsFragment;

/**
 * Jobs 4 and 20: Main opens offline on the tab its Intent names (asking for the messaging token
 * and update info without crashing); the Settings tab's language row saves the chosen language and
 * restarts Main only when it changed.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsLanguageTest {

    /**
     * Throws a NullPointerException if clicking the row did not add a fragment tagged
     * LanguageDialog.
     */
    private AlertDialog openLanguageDialog(MainActivity main, SettingsFragment settings) {
        settings.binding.incAppSettings.incLanguage.rowLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LanguageDialogFragment fragment =
                (LanguageDialogFragment) main.getSupportFragmentManager().findFragmentByTag("LanguageDialog");
        return (AlertDialog) fragment.getDialog();
    }

    @Test
    public void changedLanguageIsSavedAndRestartsMain() {
        Application app = RuntimeEnvironment.getApplication();
        // Main is built from createIntent with tab 2 on the test's plain offline environment, so
        // setup itself must get through its startup requests without crashing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, 2)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.appUpdateManager);
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentByTag(SettingsFragment.TAG);
        assertTrue(settings.getView().isShown());

        // Confirming without clicking a list item keeps the current language, so no restart should
        // follow.
        openLanguageDialog(main, settings).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null Intent shows that confirming an unchanged language started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        AlertDialog dialog = openLanguageDialog(main, settings);
        // In the dialog's list order, item 1 is expected to be the language stored as "de".
        shadowOf(dialog.getListView()).performItemClick(1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("de", settings.viewModel.repository.getLangCode());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Only the CLEAR_TASK bit is checked; other flags may also be set.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
