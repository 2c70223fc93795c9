/*
 * Builds the intro through a controller, finds the language dialog shown on first run, picks list
 * item 3 and confirms it. It checks the stored language code and flag, and that the controller now
 * holds a new activity instance with no dialog. Finally it calls onDonePressed directly and checks
 * the setup flag, the Main Intent with selectedTab 0, and that the intro finishes. All stored
 * state is read through the view model's repository.
 */
package com.midelia.auditing.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.midelia.auditing.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.LanguageDialogFragment;

/**
 * The first-run intro asks for the language (saved, then the intro is recreated without
 * asking again); Done completes the intro and opens Main.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void languageIsChosenThenDoneOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<IntroActivity> controller =
                Robolectric.buildActivity(IntroActivity.class, new Intent(app, IntroActivity.class)).setup();
        IntroActivity intro = controller.get();
        // Idling commits the dialog fragment transaction, so findFragmentByTag can see it.
        shadowOf(Looper.getMainLooper()).idle();
        LanguageDialogFragment language =
                (LanguageDialogFragment) intro.getSupportFragmentManager().findFragmentByTag("LanguageDialog");
        AlertDialog dialog = (AlertDialog) language.getDialog();
        assertTrue(dialog.isShowing());

        // In the dialog's list order, item 3 is expected to be the language stored as "fr".
        shadowOf(dialog.getListView()).performItemClick(3);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("fr", intro.viewModel.repository.getLangCode());
        assertTrue(intro.viewModel.repository.isLanguageChosen());
        // After a recreate, controller.get() returns the new instance, so assertNotSame shows that
        // confirming the language recreated the intro.
        IntroActivity recreated = controller.get();
        assertNotSame(intro, recreated);
        assertNull(recreated.getSupportFragmentManager().findFragmentByTag("LanguageDialog"));

        // getNextStartedActivity also consumes the Intent. Finding nothing here means the Intent
        // read after Done can only have come from Done.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Done is called directly with null rather than through the intro's own button.
        recreated.onDonePressed(null);
        assertTrue(recreated.viewModel.repository.isSetupDone());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("selectedTab", -1));
        assertTrue(recreated.isFinishing());
    }
}
