/*
 * Runs several view models against a real AppDataRepository, which setUp wires to a Room database,
 * a PreferenceStore and Gson before each test. The SchedulerProvider returns the trampoline
 * scheduler for both io and ui. Every Rx chain a view model starts therefore finishes before the
 * call returns, so each test can assert right after it. The tests cover copying a location
 * subtree, saving and reloading settings, and adding pick-list names while dropping duplicates in
 * any case. They also cover migrating settings out of a legacy SQLite file and SharedPreferences.
 */
package com.midelia.auditing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.google.gson.Gson;
import com.midelia.auditing.data.local.db.AppDatabase;
import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupViewModel;
import com.midelia.auditing.ui.custom_setting.CustomSettingViewModel;
import com.midelia.auditing.ui.date_setting.DateSettingViewModel;
import com.midelia.auditing.ui.project_details.location.LocationViewModel;
import com.midelia.auditing.ui.splash.SplashViewModel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppDataRepository;
import unnamed.AuditRepository;
import unnamed.CommonStatus;
import unnamed.CrudSetupView;
import unnamed.DatabaseMigrationFunction;
import unnamed.IssueComment;
import unnamed.IssueMedia;
import unnamed.IssueRecord;
import unnamed.LocationCopyFunction;
import unnamed.MediaBundle;
import unnamed.PreferenceStore;
import unnamed.ProjectLocation;
import unnamed.ProjectRecord;
import unnamed.SchedulerProvider;
import unnamed.Setting;

/**
 * The view models over the program's AppDataRepository, on a Room database built as the app
 * builds it, with every step run on the calling thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryLayerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AppDatabase db;
    private AppDataRepository repository;
    /**
     * Trampoline on both schedulers queues work on the calling thread, so no waiting or looper
     * idling is needed.
     */
    private final SchedulerProvider schedulers = new SchedulerProvider() {
        @Override
        public Scheduler io() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler ui() {
            return Schedulers.trampoline();
        }
    };

    @Before
    public void setUp() {
        db = Room.databaseBuilder(context, AppDatabase.class, "app_db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        // The repository reads and writes the same db that tearDown closes.
        repository = new AppDataRepository(context, new AuditRepository(db, db), new PreferenceStore(context, "app_pref"), new Gson(), null);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void copyingALocationCopiesItsSubtreeWithSnagsMediaAndComments() throws Exception {
        // The view model gets this folder's path, and both the original photo and its copy are
        // expected to be in it.
        File storage = new File(context.getFilesDir(), "Issue");
        storage.mkdirs();
        // A real file is needed because the copy writes a new file for the photo, which the test
        // checks exists.
        Files.write(new File(storage, "Issue_1.jpg").toPath(), new byte[]{1, 2, 3});
        long projectId = repository.insertProject(new ProjectRecord());
        ProjectLocation hall = location(projectId, "Hall", 0);
        // hall.id is set on the object itself so the copy function receives a location that
        // carries its id.
        hall.id = repository.insertLocation(hall);
        long roomId = repository.insertLocation(location(projectId, "Room 1", hall.id));
        long snagId = repository.insertIssue(snag(projectId, hall.id, "Cracked tile"));
        repository.insertIssue(snag(projectId, roomId, "Broken window"));
        IssueMedia photo = new IssueMedia();
        photo.issueId = snagId;
        photo.mediaName = "Issue_1.jpg";
        repository.insertIssueMedia(photo);
        IssueComment comment = new IssueComment();
        comment.issueId = snagId;
        comment.comment = "Replace by Friday";
        repository.insertIssueComment(comment);

        LocationViewModel viewModel = new LocationViewModel(repository, schedulers, storage.getPath());
        // LocationCopyFunction maps the project's location tree to the id of hall's new copy;
        // blockingFirst returns at once because every step runs on the trampoline.
        long copyId = Observable.just(repository.getProjectWithLocations(projectId))
                .flatMap(new LocationCopyFunction(viewModel, hall, 0, projectId)).blockingFirst();

        // The copy gets one child, a copy of Room 1 under the same name.
        List<ProjectLocation> children = repository.getProjectWithLocations(projectId).getChildren(copyId);
        assertEquals(1, children.size());
        assertEquals("Room 1", children.get(0).locationName);
        // Bundles are keyed by location title plus snag title: the copied Hall is titled "Hall -
        // Copy", while the copied Room 1 keeps its name.
        Map<String, MediaBundle> copied = new HashMap<>();
        for (MediaBundle bundle : repository.getLocationDetail(projectId).getMediaBundles()) {
            copied.put(bundle.primary.locationTitle + "/" + bundle.primary.issueTitle, bundle);
        }
        MediaBundle tile = copied.get("Hall - Copy/Cracked tile");
        assertEquals(copyId, (long) tile.primary.locationId);
        assertEquals("Replace by Friday", tile.getVisibleVideos().get(0).comment);
        String copiedName = tile.getVisibleImages().get(0).mediaName;
        // The copied photo gets a new Issue_<n>.jpg name rather than reusing Issue_1.jpg, so the
        // two snags don't share a file.
        assertTrue(copiedName.matches("Issue_\\d+\\.jpg") && !copiedName.equals("Issue_1.jpg"));
        assertTrue(new File(storage, copiedName).exists());
        assertEquals(children.get(0).id, copied.get("Room 1/Broken window").primary.locationId);
        // Four bundles: the two original snags and their two copies.
        assertEquals(4, copied.size());
    }

    @Test
    public void settingsAreSavedAndReadBackByTheSettingsScreens() {
        CustomSettingViewModel labels = new CustomSettingViewModel(repository, schedulers);
        // Each setter saves at once: setting single twice keeps only "Snag", and plural stays
        // "Defects".
        labels.setSingle("Defect");
        labels.setPlural("Defects");
        labels.setSingle("Snag");
        DateSettingViewModel dates = new DateSettingViewModel(repository, schedulers);
        dates.setNoOfDays("14");
        // "-3" is not kept; the reload still shows "14".
        dates.setNoOfDays("-3");
        dates.setFixDateShow(true);

        // Fresh view models read their values back from the repository, showing that the earlier
        // ones saved the values rather than only holding them.
        CustomSettingViewModel labelsAgain = new CustomSettingViewModel(repository, schedulers);
        assertEquals("Snag", labelsAgain.single.get());
        assertEquals("Defects", labelsAgain.plural.get());
        DateSettingViewModel datesAgain = new DateSettingViewModel(repository, schedulers);
        assertEquals("14", datesAgain.noOfDays.get());
        assertTrue(datesAgain.isFixDateShow.get());
        // isDateRaisedShow was never set and reads back false.
        assertFalse(datesAgain.isDateRaisedShow.get());
    }

    @Test
    public void newPickListNamesAreAddedAndExistingOnesDroppedInAnyCase() {
        CommonStatus urgent = new CommonStatus();
        urgent.setTitle("URGENT");
        // URGENT is stored first so that the later "urgent" and "Urgent" count as existing names.
        repository.addTags(Arrays.asList(urgent)).blockingFirst();
        CrudCommonSetupViewModel viewModel = new CrudCommonSetupViewModel(repository, schedulers);
        // A one-element array lets the anonymous view set the flag from inside its callback.
        boolean[] finished = {false};
        viewModel.attachView(new CrudSetupView() {
            @Override
            public void finishWithResult() {
                finished[0] = true;
            }

            @Override
            public void showDuplicateError() {
            }
        });

        // Of these four names only "Minor" is new: both case variants of URGENT are dropped, the
        // empty string is skipped, and finishWithResult is still called.
        viewModel.addItems(1, Arrays.asList("urgent", "Minor", "", "Urgent"));

        List<String> titles = new ArrayList<>();
        for (CommonStatus tag : repository.getTags().blockingFirst()) {
            titles.add(tag.getTitle());
        }
        assertEquals(Arrays.asList("URGENT", "Minor"), titles);
        assertTrue(finished[0]);
    }

    @Test
    public void legacySettingsAreMigratedUnderTheirMappedKeys() throws Exception {
        // The legacy file is snagBrick-db in the app's database folder, and the migration reads
        // its TBL_SETTING key-value table.
        File legacyPath = context.getDatabasePath("snagBrick-db");
        legacyPath.getParentFile().mkdirs();
        SQLiteDatabase legacy = SQLiteDatabase.openOrCreateDatabase(legacyPath, null);
        legacy.execSQL("CREATE TABLE TBL_SETTING (key TEXT, value TEXT)");
        // Legacy keys map to new names: identifirePreparedFor to preparedFor, issue_title to
        // single, auditor_company_name to companyName.
        legacy.execSQL("INSERT INTO TBL_SETTING VALUES ('identifirePreparedFor', 'Acme'), ('issue_title', 'Defect'),"
                + " ('auditor_company_name', 'Builder Ltd'), ('auditorName', 'Sam'), ('fix_by_ahead_date', '3')");
        legacy.close();
        SharedPreferences old = context.getSharedPreferences("valriVex", Context.MODE_PRIVATE);
        // The old SharedPreferences values migrate too: show_fixed_by_date becomes isFixDateShow
        // "false" and report_image_quality becomes imageQuality "50". fixed_by_date_value 7 wins
        // over the table's fix_by_ahead_date of 3 for noOfDays.
        old.edit().putBoolean("show_fixed_by_date", false).putInt("fixed_by_date_value", 7).putInt("report_image_quality", 50).commit();
        SplashViewModel viewModel = new SplashViewModel(repository, schedulers, "", "", "", "", "", "");

        // apply(true) runs the whole migration synchronously and must give back a non-null result.
        assertTrue(new DatabaseMigrationFunction(viewModel, context).apply(true) != null);

        Map<String, String> settings = new HashMap<>();
        // auditorName is requested but missing from the expected map, so the test expects it not
        // to be migrated even though the legacy table had it.
        for (Setting setting : repository.getSettings(Arrays.asList("preparedFor", "single", "companyName",
                "isFixDateShow", "noOfDays", "imageQuality", "auditorName")).blockingFirst()) {
            settings.put(setting.getName(), setting.getValue());
        }
        Map<String, String> expected = new HashMap<>();
        expected.put("preparedFor", "Acme");
        expected.put("single", "Defect");
        expected.put("companyName", "Builder Ltd");
        expected.put("isFixDateShow", "false");
        expected.put("noOfDays", "7");
        expected.put("imageQuality", "50");
        assertEquals(expected, settings);
        // The repository records that the migration ran.
        assertTrue(repository.isDbMigrated());
    }

    /**
     * These helpers take projectId as an argument because each test makes its own project.
     */
    private static ProjectLocation location(long projectId, String name, long parentId) {
        ProjectLocation location = new ProjectLocation();
        location.projectId = projectId;
        location.locationName = name;
        location.parentId = parentId;
        return location;
    }

    private static IssueRecord snag(long projectId, long locationId, String title) {
        IssueRecord issue = new IssueRecord();
        issue.projectId = projectId;
        issue.locationId = locationId;
        issue.issueTitle = title;
        return issue;
    }
}
