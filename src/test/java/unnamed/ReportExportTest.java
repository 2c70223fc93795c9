/*
 * Builds a small project through the app's own repository and database, then exports it and reads
 * every file back. The project has two locations, an open and a closed snag, a comment and a JPEG
 * photo. The first test runs exportPdf once per theme and exportXls once, checking the files' text
 * and the Report rows they leave. The second runs CreateReportViewModel on trampoline schedulers
 * so the whole export finishes inside createReport, and checks that the status filter keeps only
 * the open snag. setUp fills the data before each test, and tearDown closes the shared database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.midelia.auditing.application.MyApp;
import com.midelia.auditing.data.local.db.AppDatabase;
import com.midelia.auditing.ui.create_report.CreateReportView;
import com.midelia.auditing.ui.create_report.CreateReportViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A project with locations, snags, comments and a photo, exported through the repository's
 * exportPdf (every theme of themes.json) and exportXls, and through CreateReportViewModel with a
 * status filter; each file read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportExportTest {
    /**
     * Font path passed to both exporters so the PDF and XLS text can be drawn with it.
     */
    private static final String FONT = "assets/fonts/Arial-Unicode-Regular.ttf";
    private Application app;
    private AppDatabase db;
    private AppContext repository;
    private long projectId;
    /**
     * Held in a field so the view stays strongly reachable while the view model references it
     * weakly.
     */
    private CreateReportView view;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app's own graph: its database as a fresh install has it, the file store writing into ReportPdf.
        AppComponentImpl component = (AppComponentImpl) MyApp.instance.appComponent;
        db = component.getAppDatabase();
        repository = component.getAppDataRepository2();

        ProjectRecord project = new ProjectRecord();
        project.projectTitle = "Riverside Tower";
        project.projectRef = "JOB-77";
        project.clientName = "Ada Client";
        // The returned id ties the locations and snags below to this project, through the location
        // and snag helpers.
        projectId = repository.insertProject(project);
        // Hall is a top-level location (parent id 0), and Room 1 is its child. Each snag gets one
        // of them plus a matching title, and the two snags differ in status, Open and Closed.
        long hall = repository.insertLocation(location("Hall", 0));
        long room = repository.insertLocation(location("Room 1", hall));
        long crack = repository.insertIssue(snag("Cracked tile", hall, "Hall", "Open"));
        repository.insertIssue(snag("Broken window", room, "Room 1", "Closed"));

        IssueComment comment = new IssueComment();
        comment.issueId = crack;
        comment.comment = "Replace by Friday";
        comment.commentDate = new Date();
        repository.insertIssueComment(comment);

        // A solid red 64x48 JPEG is written into the app's ProjectIssue external-files folder. The
        // media row below stores only the file name, so a file with that name must already exist
        // there.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir("ProjectIssue"), "Issue_1.jpg"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        IssueMedia photo = new IssueMedia();
        photo.issueId = crack;
        photo.mediaName = "Issue_1.jpg";
        repository.insertIssueMedia(photo);
    }

    @After
    public void tearDown() {
        // The database belongs to the app's component, so each test closes it after use.
        db.close();
    }

    @Test
    public void everyThemeAndXlsCarryTheProjectAndItsSnags() throws Exception {
        GenReportDto dto = settings();
        // Selects this project's snags that are not deleted. The project id is spliced into the
        // SQL text.
        List<MediaBundle> items = repository.queryIssues("SELECT * FROM ProjectIssue WHERE Is_deleted = 0 AND project_id = " + projectId + " ");
        List<ReportFormat> themes = repository.getThemes().blockingFirst();
        // Themes come back in id order, and there is no id 2.
        assertEquals(Arrays.asList(1, 3, 4, 5), ids(themes));

        for (ReportFormat theme : themes) {
            // Each theme writes its own file, for example Theme3.pdf for id 3. blockingFirst waits
            // until the file is written.
            File pdf = repository.exportPdf(dto, items, theme.getId(), "Theme" + theme.getId() + ".pdf", FONT).blockingFirst();
            String text = pdfText(pdf);
            assertTrue(theme.getName(), text.contains("Riverside Tower"));
            assertTrue(theme.getName(), text.contains("Cracked tile"));
            assertTrue(theme.getName(), text.contains("Broken window"));
            assertTrue(theme.getName(), text.contains("Replace by Friday"));
            if (theme.getId() == 3) {
                // The footer's page total is the PDF's page count.
                PdfReader reader = new PdfReader(pdf.getAbsolutePath());
                int pages = reader.getNumberOfPages();
                // Only the last page is read. For a two-page PDF, its footer must read "Page 2 of
                // 2".
                assertTrue(PdfTextExtractor.getTextFromPage(reader, pages).contains("Page " + pages + " of " + pages));
            }
        }

        File xls = repository.exportXls(dto, items, "Snags.xls", FONT).blockingFirst();
        Sheet sheet = Workbook.getWorkbook(xls).getSheet(0);
        // Each check looks a cell up by its contents. If a value is missing the lookup finds
        // nothing and the test fails, so these lines check that the value is present.
        assertEquals("Riverside Tower", sheet.findCell("Riverside Tower").getContents());
        assertEquals("Cracked tile", sheet.findCell("Cracked tile").getContents());
        assertEquals("Broken window", sheet.findCell("Broken window").getContents());

        // One Report row per file, PDF type 1 and XLS type 2, pointing at the file.
        List<ReportEntity> rows = db.reportDao().findPending("", 0, 10);
        // Four PDFs (themes 1, 3, 4, 5) plus one XLS give five rows. The XLS, exported last, is
        // expected as row 0 and a PDF as row 1.
        assertEquals(5, rows.size());
        assertEquals(xls.getAbsolutePath(), rows.get(0).filePath);
        assertEquals(2, rows.get(0).type);
        assertEquals(1, rows.get(1).type);
    }

    @Test
    public void createReportWithAStatusFilterLeavesTheOtherSnagsOut() throws Exception {
        // Trampoline schedulers run both the io and the ui work on the calling thread.
        // createReport therefore finishes, and calls onReportCreated, before it returns.
        CreateReportViewModel viewModel = new CreateReportViewModel(repository, new SchedulerProvider() {
            public Scheduler io() { return Schedulers.trampoline(); }
            public Scheduler ui() { return Schedulers.trampoline(); }
        });
        // A one-slot array lets the anonymous view hand the created file back, since captured
        // locals must stay effectively final.
        File[] created = new File[1];
        // The view model keeps its view weakly: the test holds it.
        view = new CreateReportView() {
            public void showDatePicker(int field, String current) { }
            public void showLoading() { }
            public void onNameRequired() { }
            public void onProjectRequired() { }
            public void onReportCreated(File file) { created[0] = file; }
            public void onReportFailed() { }
        };
        viewModel.attachView(view);
        viewModel.name.set("Open snags");
        // The ascending project query holds only the project made in setUp.
        viewModel.selectedProject = repository.queryProjects("", "ASC").blockingFirst().get(0);
        // The first theme is id 1.
        viewModel.selectedTheme = repository.getThemes().blockingFirst().get(0);
        // siteName carries the status filter here. "Open" keeps Cracked tile and drops Broken
        // window, which is Closed.
        viewModel.siteName.set("Open");
        // A range ending today takes in the snags raised today.
        viewModel.clientName.set(ImageUtils.formatDate("dd-MMM-yyyy", new Date()));
        viewModel.createReport();

        // If onReportCreated was never called, created[0] is null and reading the PDF fails.
        String text = pdfText(created[0]);
        // The sections and labels come from the settings a fresh install has.
        assertTrue(text.contains("Project: Riverside Tower"));
        assertTrue(text.contains("Snag: Cracked tile"));
        // No "null" in the text means every label and section was filled from stored settings.
        assertFalse(text.contains("null"));
        assertFalse(text.contains("Broken window"));
        // The new report's row comes first in the pending list and points at the created file.
        assertEquals(created[0].getAbsolutePath(), db.reportDao().findPending("", 0, 10).get(0).filePath);
    }

    /**
     * Report settings with the cover page, page numbers and every project and snag field switched
     * on, image size 80 and report type 2. reportData is the only stored project.
     */
    private GenReportDto settings() {
        GenReportDto dto = new GenReportDto();
        dto.reportData = repository.queryProjects("", "ASC").blockingFirst().get(0);
        dto.reportDate = new Date();
        dto.dateFormat = "dd-MM-yyyy";
        dto.reportType = 2;
        dto.imageSize = 80;
        dto.showCoverPage = true;
        dto.showPageNumber = true;
        dto.footerText = "Footer";
        dto.projectNameLabel = "Project";
        dto.singleIssueText = "Snag";
        dto.multiIssueText = "Snags";
        dto.locationTitleLabel = "Location";
        dto.showProjectTitle = dto.showProjectReference = dto.showProjectClientName = dto.showProjectTotalIssue = true;
        dto.showIssueTitle = dto.showIssuePhoto = dto.showIssueStatus = dto.showIssueLocation = dto.showComments = true;
        return dto;
    }

    /**
     * Pages are numbered from 1. Each page's extracted text is joined with a newline so one
     * contains check covers the whole document.
     */
    private static String pdfText(File file) throws Exception {
        PdfReader reader = new PdfReader(file.getAbsolutePath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }

    /**
     * Theme ids in list order, for comparing against the expected order.
     */
    private static List<Integer> ids(List<ReportFormat> themes) {
        List<Integer> ids = new ArrayList<>();
        for (ReportFormat theme : themes) {
            ids.add(theme.getId());
        }
        return ids;
    }

    /**
     * A location row of the current project. parentId 0 makes it top level, and otherwise it nests
     * under that location's id.
     */
    private ProjectLocation location(String name, long parentId) {
        ProjectLocation location = new ProjectLocation();
        location.projectId = projectId;
        location.locationName = name;
        location.parentId = parentId;
        return location;
    }

    /**
     * The snag stores both the location id and the location's title text.
     */
    private IssueRecord snag(String title, long locationId, String locationTitle, String status) {
        IssueRecord issue = new IssueRecord();
        issue.projectId = projectId;
        issue.locationId = locationId;
        issue.locationTitle = locationTitle;
        issue.issueTitle = title;
        issue.issueStatus = status;
        return issue;
    }
}
