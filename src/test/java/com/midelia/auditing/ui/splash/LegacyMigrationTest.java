/*
 * Builds a legacy SQLite database and a preferences file, then starts SplashActivity and waits
 * until it opens the next screen. By then the migration must be finished. The test checks the
 * migrated flag, the copied settings and statuses, the project with its fields filled from the
 * legacy settings, both issues, and the issue photo copied into the image directory with its bytes
 * intact.
 */
package com.midelia.auditing.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContext;
import unnamed.CommonStatus2;
import unnamed.MediaBundle;
import unnamed.ReportData;
import unnamed.Setting;

/**
 * At the start, a legacy snagBrick-db and the valriVex preferences are copied into the Room
 * database before the next screen opens, and the migration is flagged as done.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyMigrationTest {

    @Test
    public void legacyDatabaseIsMigratedAtTheStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A three-byte photo in the cache directory, which the migration must copy.
        File photo = new File(app.getCacheDir(), "old_photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Opens the legacy file at the path the splash screen migrates from; mkdirs creates the
        // databases folder if it is missing.
        File legacyPath = app.getDatabasePath("snagBrick-db");
        legacyPath.getParentFile().mkdirs();
        SQLiteDatabase legacy = SQLiteDatabase.openOrCreateDatabase(legacyPath, null);
        legacy.execSQL("CREATE TABLE TBL_SETTING (key TEXT, value TEXT)");
        // Three legacy settings: the company name is kept as a setting, and all three also end up
        // on the migrated project.
        legacy.execSQL("INSERT INTO TBL_SETTING VALUES ('companyName', 'Builder Ltd'), ('auditorName', 'Sam'), ('clientName', 'Acme')");
        legacy.execSQL("CREATE TABLE TBL_STATUS (title TEXT, is_delete INTEGER, created_date INTEGER, updated_date INTEGER)");
        legacy.execSQL("INSERT INTO TBL_STATUS VALUES ('Open', 0, 1000, 1000), ('Closed', 0, 1000, 1000)");
        // The column names are kept as the legacy schema has them, including jod_id.
        legacy.execSQL("CREATE TABLE TBL_PROJECTS (_id INTEGER PRIMARY KEY, title TEXT, jod_id TEXT, is_delete INTEGER)");
        legacy.execSQL("INSERT INTO TBL_PROJECTS VALUES (7, 'Old block', 'J-1', 0)");
        legacy.execSQL("CREATE TABLE TBL_SNAGS (project_id INTEGER, title TEXT, status TEXT, image1 TEXT, is_delete INTEGER)");
        // The bound argument puts the photo's path in the first issue's image1; the second issue
        // has an empty image1.
        legacy.execSQL("INSERT INTO TBL_SNAGS VALUES (7, 'Cracked tile', 'Open', ?, 0), (7, 'Loose rail', 'Closed', '', 0)",
                new Object[]{photo.getPath()});
        // Closed before the splash opens the same file.
        legacy.close();
        // commit() writes the preference at once, so it is on disk before the splash reads it; the
        // value 5 must come out as "noOfDays" = "5".
        app.getSharedPreferences("valriVex", Context.MODE_PRIVATE).edit().putInt("fixed_by_date_value", 5).commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls up to 100 times at 100 ms until the splash starts another activity; peek leaves
        // the recorded Intent in place.
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(app).peekNextStartedActivity() != null);

        AppContext repository = splash.viewModel.repository;
        assertTrue(repository.isDbMigrated());
        List<Setting> settings = repository.getSettings(Arrays.asList("companyName", "noOfDays")).blockingFirst();
        // Both names have to be present, one row each.
        assertEquals(2, settings.size());
        for (Setting setting : settings) {
            // "companyName" keeps its legacy value, and "noOfDays" takes the preference value as
            // text.
            assertEquals(setting.getName().equals("companyName") ? "Builder Ltd" : "5", setting.getValue());
        }
        StringBuilder statuses = new StringBuilder();
        for (CommonStatus2 status : repository.getStatuses().blockingFirst()) {
            statuses.append(status.getTitle()).append(';');
        }
        // contains, not equals, so other statuses may surround them, but Open must come directly
        // before Closed.
        assertTrue(statuses.toString(), statuses.toString().contains("Open;Closed;"));
        // An empty search in ascending order; only the one legacy project may come back.
        List<ReportData> projects = repository.queryProjects("", "ASC").blockingFirst();
        assertEquals(1, projects.size());
        assertEquals("Old block", projects.get(0).project.projectTitle);
        // The auditor, client and company fields come from the legacy settings rows, not from
        // TBL_PROJECTS.
        assertEquals("Sam", projects.get(0).project.auditorName);
        assertEquals("Acme", projects.get(0).project.clientName);
        assertEquals("Builder Ltd", projects.get(0).project.auditorCompany);
        List<MediaBundle> snags = repository.getLocationDetail(projects.get(0).project.id).getMediaBundles();
        assertEquals(2, snags.size());
        // Issue order is not relied on; the photo-bearing issue is picked by its title.
        MediaBundle tile = snags.get(0).primary.issueTitle.equals("Cracked tile") ? snags.get(0) : snags.get(1);
        // The legacy table has no reference column, so this id is assigned during migration.
        assertEquals("Snag # 1", tile.primary.referenceId);
        assertEquals("Open", tile.primary.issueStatus);
        String copied = tile.getVisibleImages().get(0).mediaName;
        // The copy lives under the view model's issueImageDir, with the new media name and the
        // original three bytes.
        assertTrue(Arrays.equals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(splash.viewModel.issueImageDir, copied).toPath())));
    }
}
