/*
 * Opens Main on tab 3, finds the More fragment, then clicks its rows one by one, reading each
 * started Intent through click. Terms and privacy are checked by their url extra. The FAQ is
 * checked by building WebViewActivity and reading the URL its WebView last loaded. The other-apps
 * screen is built and polled until its list has loaded. For feedback, a project is inserted first;
 * the mail's attachment is then copied out through the content resolver and opened as SQLite to
 * find that project.
 */
package com.midelia.auditing.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.other_apps.OtherAppsActivity;
import com.midelia.auditing.ui.webview.WebViewActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MoreFragment;
import unnamed.ProjectRecord;

/**
 * The More tab opens terms, privacy and FAQ pages in WebViewActivity, lists the other apps
 * from assets/other_app.json, and prepares a feedback mail with device info and a copy of the
 * database.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    /**
     * JUnit makes a new instance for each test, so this field is set again before each one.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clicks a row, runs posted main-thread work, and returns the next started Intent, or null if
     * none was started. Because the Intent is consumed, each call sees only its own click's
     * Intent.
     */
    private Intent click(View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Runs before every test, so each one starts with FileProviders reset.
     */
    @org.junit.Before
    public void resetFileProvider() throws Exception {
        com.midelia.auditing.FileProviders.reset();
    }

    @Test
    public void moreTabOpensPagesOtherAppsAndFeedbackMail() throws Exception {
        // The integer passed to createIntent picks the tab Main opens on; the More fragment is
        // then found by its TAG.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, 3)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag(MoreFragment.TAG);

        Intent terms = click(more.binding.incMore.incVisit.rowLayout);
        assertEquals("http://audit-app.example/terms.php?lang=en", terms.getStringExtra("url"));
        assertEquals("http://audit-app.example/privacy.php?lang=en",
                click(more.binding.incMore.privacyPolicy).getStringExtra("url"));
        Intent faq = click(more.binding.incHelpSupport.incHelp.rowLayout);
        assertEquals(WebViewActivity.class.getName(), faq.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, faq).setup().get();
        assertEquals("http://audit-app.example/help.php?lang=en",
                shadowOf(page.binding.content.webView).getLastLoadedUrl());

        Intent otherApps = click(more.binding.incMore.incOtherApp.rowLayout);
        OtherAppsActivity apps = Robolectric.buildActivity(OtherAppsActivity.class, otherApps).setup().get();
        RecyclerView list = apps.binding.appBar.recyclerView;
        // The list fills off the main thread, so this polls for up to 50 rounds of 100 ms (about 5
        // s) and stops as soon as any item appears.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // Index 1 is the second entry, in the order the list was loaded.
        assertEquals("Inspection Checklist", apps.adapter.items.get(1).name);

        ProjectRecord project = new ProjectRecord();
        project.projectTitle = "Block A";
        // The project is inserted before the feedback click, so the database copy attached to the
        // mail must already contain it.
        more.viewModel.repository.insertProject(project);
        Intent mail = click(more.binding.incFeedback.headerSection.rowLayout);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(app.getString(com.valrivex.R.string.emailId), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("SDK : " + android.os.Build.VERSION.SDK_INT));
        Uri attachment = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The attachment is a content Uri rather than a file path, so its bytes are copied to a
        // real file that SQLiteDatabase can open.
        File copy = new File(app.getCacheDir(), "attached.db");
        try (InputStream in = app.getContentResolver().openInputStream(attachment)) {
            // Files.copy without REPLACE_EXISTING throws if attached.db already exists.
            Files.copy(in, copy.toPath());
        }
        // The copy is opened read-only; the query only checks that the project row was carried
        // over.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor rows = db.rawQuery("SELECT project_title FROM Project", null)) {
            assertTrue(rows.moveToFirst());
            assertEquals("Block A", rows.getString(0));
        }
        db.close();
    }
}
