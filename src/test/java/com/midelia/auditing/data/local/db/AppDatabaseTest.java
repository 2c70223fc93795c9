/*
 * Checks the Room database's DAO queries against a small fixture that setUp builds fresh before
 * each test: one project, a Hall location with a Room 1 child, one snag in each, and a photo and a
 * comment on the Hall snag. Each test reads through a DAO, marks rows by stamping dates, then
 * reads again to confirm the marked rows no longer count or appear. The tests pick out those rows
 * by the ids that setUp keeps in fields. setUp's inserts must run in the order shown because each
 * row needs the id of the one before it. tearDown closes the database after every test.
 */
package com.midelia.auditing.data.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.IssueComment;
import unnamed.IssueMedia;
import unnamed.IssueRecord;
import unnamed.LocationChildLookup;
import unnamed.MediaBundle;
import unnamed.ProjectLocation;
import unnamed.ProjectRecord;
import unnamed.ReportData;
import unnamed.ReportEntity;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase db;
    /**
     * Row ids captured in setUp; projectId must be set before location() and snag() build rows,
     * since both helpers copy it.
     */
    private long projectId;
    private long hallId;
    private long roomId;
    private long hallSnagId;
    private long roomSnagId;

    @Before
    public void setUp() {
        // Built the way ImageUtils.buildDatabase (the app's provideAppDatabase) builds it.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        // The project goes in first so its id can be copied into every location and snag the
        // helpers build.
        ProjectRecord project = new ProjectRecord();
        project.projectTitle = "Tower Block";
        projectId = db.projectDao().insert(project);
        // A parentId of 0 makes Hall a top-level location, so getChildren(0) returns it; Room 1
        // hangs under Hall through hallId.
        hallId = db.projectLocationDao().insert(location("Hall", 0));
        roomId = db.projectLocationDao().insert(location("Room 1", hallId));
        // One snag per location, so the project starts with two locations and two snags.
        hallSnagId = db.projectIssueDao().insert(snag("Cracked tile", hallId));
        roomSnagId = db.projectIssueDao().insert(snag("Broken window", roomId));
        // The photo and the comment both belong to the Hall snag only; the second test reads them
        // back through its bundle.
        IssueMedia photo = new IssueMedia();
        photo.issueId = hallSnagId;
        photo.mediaName = "Issue_1.jpg";
        db.issueMediaDao().insert(photo);
        IssueComment comment = new IssueComment();
        comment.issueId = hallSnagId;
        comment.comment = "Replace by Friday";
        db.issueCommentDao().insert(comment);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void projectRowCarriesCountsAndSoftDeletedRowsDropOut() {
        // The test expects the search to match part of the title regardless of case: "tower" finds
        // "Tower Block", and the row carries the location and snag counts.
        ReportData row = db.projectDao().searchByTitle("tower").get(0);
        assertEquals("Tower Block", row.project.projectTitle);
        assertEquals(2, row.locationCount);
        assertEquals(2, row.issueCount);

        // Stamping Room 1 with updateDates takes it out of the location count (2 to 1), and
        // softDeleteByIds does the same for the Room 1 snag (2 to 1).
        db.projectLocationDao().updateDates(Collections.singletonList(roomId), new Date());
        db.projectIssueDao().softDeleteByIds(Collections.singletonList(roomSnagId), new Date());
        // An empty search string still returns the project, so "" matches every title.
        row = db.projectDao().searchByTitle("").get(0);
        assertEquals(1, row.locationCount);
        assertEquals(1, row.issueCount);

        // Once the project itself is marked, the search returns no row at all rather than a row
        // with zero counts.
        db.projectDao().markDeleted(Collections.singletonList(projectId), new Date());
        assertTrue(db.projectDao().searchByTitle("").isEmpty());
    }

    @Test
    public void locationTreeAndItsSnagsWithoutSoftDeletedRows() {
        // getChildren returns only direct children: 0 gives the top level (Hall) and hallId gives
        // Room 1.
        LocationChildLookup tree = db.projectWithLocationsDao().getProjectById(projectId);
        assertEquals(Collections.singletonList("Hall"), names(tree.getChildren(0)));
        assertEquals(Collections.singletonList("Room 1"), names(tree.getChildren(hallId)));

        // getIssueBundles narrows the snags to one location and takes a column name and a flag;
        // each bundle holds the snag as primary along with its photos and comments.
        List<MediaBundle> hallSnags = db.projectWithIssuesDao().getProjectById(projectId)
                .getIssueBundles(hallId, "issue_title", false);
        assertEquals(1, hallSnags.size());
        assertEquals("Cracked tile", hallSnags.get(0).primary.issueTitle);
        assertEquals("Issue_1.jpg", hallSnags.get(0).getVisibleImages().get(0).mediaName);
        // The comment inserted in setUp comes back through getVisibleVideos, while the photo comes
        // back through getVisibleImages.
        assertEquals("Replace by Friday", hallSnags.get(0).getVisibleVideos().get(0).comment);

        // After Room 1 is stamped and the Hall snag is soft-deleted, Hall shows no children and no
        // snags.
        db.projectLocationDao().updateDates(Collections.singletonList(roomId), new Date());
        db.projectIssueDao().softDeleteByIds(Collections.singletonList(hallSnagId), new Date());
        tree = db.projectWithLocationsDao().getProjectById(projectId);
        assertTrue(tree.getChildren(hallId).isEmpty());
        assertTrue(db.projectWithIssuesDao().getProjectById(projectId)
                .getIssueBundles(hallId, "issue_title", false).isEmpty());
    }

    @Test
    public void reportRowsArePagedNewestFirstAndSearchedByName() {
        // Ids are kept in insertion order, so ids.get(24) is the id of "Report 25".
        List<Long> ids = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            ReportEntity report = new ReportEntity();
            report.name = "Report " + i;
            report.filePath = "ReportPdf/Report " + i + ".pdf";
            ids.add(db.reportDao().insert(report));
        }
        // findPending takes a search string, an offset and a limit, and returns the newest inserts
        // first, so offset 0 with limit 2 gives Report 25 then Report 24.
        assertEquals(Arrays.asList("Report 25", "Report 24"), reportNames(db.reportDao().findPending("", 0, 2)));
        // Offset 20 with limit 10 over 25 rows leaves only the last 5.
        assertEquals(5, db.reportDao().findPending("", 20, 10).size());
        // "Report 2" matches by substring: Report 20 to 25 and Report 2 itself, still newest
        // first; "Report 12" does not contain it.
        assertEquals(Arrays.asList("Report 25", "Report 24", "Report 23", "Report 22", "Report 21", "Report 20", "Report 2"),
                reportNames(db.reportDao().findPending("Report 2", 0, 10)));

        // Stamping Report 25 with savePendingDates drops it from findPending, so Report 24 becomes
        // the first row.
        db.reportDao().savePendingDates(Collections.singletonList(ids.get(24)), new Date());
        assertEquals("Report 24", db.reportDao().findPending("", 0, 10).get(0).name);
    }

    /**
     * Uses the fixture's projectId field, so it only gives valid rows after setUp has set it.
     */
    private ProjectLocation location(String name, long parentId) {
        ProjectLocation location = new ProjectLocation();
        location.projectId = projectId;
        location.locationName = name;
        location.parentId = parentId;
        return location;
    }

    private IssueRecord snag(String title, long locationId) {
        IssueRecord issue = new IssueRecord();
        issue.projectId = projectId;
        issue.locationId = locationId;
        issue.issueTitle = title;
        return issue;
    }

    /**
     * Turns rows into names so the assertions compare plain lists in query order.
     */
    private static List<String> names(List<ProjectLocation> locations) {
        List<String> names = new ArrayList<>();
        for (ProjectLocation location : locations) {
            names.add(location.locationName);
        }
        return names;
    }

    private static List<String> reportNames(List<ReportEntity> reports) {
        List<String> names = new ArrayList<>();
        for (ReportEntity report : reports) {
            names.add(report.name);
        }
        return names;
    }
}
