/*
 * Moves data from an older SQLite database into the current repository, and picks the next screen
 * after the splash. migrateLegacyDatabase opens the old file read-only and works through up to
 * four tables in order: TBL_SETTING, TBL_STATUS, TBL_PROJECTS, then the TBL_SNAGS rows of each
 * project. The helpers tableExists, columnExists and mapSettingKey let it skip missing tables,
 * fill in defaults for missing columns, and rename old setting keys. A few setting values read in
 * the first step are kept in locals and copied into every migrated project. Image files are copied
 * into the folder paths that the constructor stores.
 */
package com.midelia.auditing.ui.splash;

import androidx.databinding.ObservableBoolean;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import unnamed.AppContext;
import unnamed.FileHelper;
import unnamed.IssueMedia;
import unnamed.IssueRecord;
import unnamed.CommonStatus2;
import unnamed.ProjectRecord;
import unnamed.SchedulerProvider;
import unnamed.SplashView;

public class SplashViewModel extends BaseViewModel<SplashView> {
    /**
     * Log tag for every Log.e call in this class, taken from the simple class name.
     */
    public static final String TAG = SplashViewModel.class.getSimpleName();


    /**
     * Bindable flag that starts false; nothing in this class changes it.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public String filesDir;
    public String cacheDir;
    public String logoDir;
    public String signatureDir;
    /**
     * The folder fields are plain paths set once by the constructor. signatureDir, logoDir and
     * issueImageDir are the targets for copied signature, logo and snag image files.
     */
    public String issueImageDir;

    public SplashViewModel(AppContext AppContext,
                           SchedulerProvider schedulerProvider,
                           String issueImageDir, String filesDir, String cacheDir, String logoDir, String signatureDir, String profileDir) {
        super(AppContext, schedulerProvider);
        this.filesDir = filesDir;
        this.cacheDir = cacheDir;
        this.logoDir = logoDir;
        this.signatureDir = signatureDir;
        this.issueImageDir = issueImageDir;
    }

    /**
     * Returns true only when the cursor's result set has a column with this name, because
     * getColumnIndex returns -1 for an unknown column. Any exception is logged and counts as
     * false, so callers fall back to their defaults instead of failing.
     */
    public boolean columnExists(Cursor mydb, String columnName) {
        boolean bResponse = false;
        try {
            int columnIndex = mydb.getColumnIndex(columnName);
            if (columnIndex != -1)
                bResponse = true;
        } catch (Exception e) {
            Log.e(TAG, "checkColumExistOrNot", e);
        }
        return bResponse;
    }

    // open next screen
    public final void openNextScreen() {
        // The repository comes from BaseViewModel; its setup flag alone picks which of the two
        // screens to open.
        if (repository.isSetupDone()) {
            // Both branches check for a null view, so nothing opens if no view is attached.
            if (getView() != null)
                getView().openMainScreen();
        } else {
            if (getView() != null)
                getView().openSetupScreen();
        }
    }

    /**
     * The legacy database file in the app's databases folder; for package "a.b" this gives
     * "/data/data/a.b/databases/snagBrick-db" for the device owner.
     */
    public final String getDatabasePath(Context context) {
        // The file name is fixed, so the migration always looks for this one legacy file.
        return context.getDatabasePath("snagBrick-db").getPath();
    }

    // Maps a legacy setting key to the current setting name, or "" when it is not migrated
    public final String mapSettingKey(String key) {
        // Several old spellings map to one current name; for example "show_page_no_on_report" and
        // "showPageNumberOnReport" both give "isPageNumberShow". Keys not listed here, such as
        // "auditorName" or "clientName", give "" and are not saved as settings by the caller. A
        // null key throws from the string switch.
        switch (key) {
            case "prepared_for":
            case "identifirePreparedFor":
                return "preparedFor";
            case "is_saveinto_cameraoll":
            case "savePhotoToCameraRoll":
                return "isPhotoSaveOnGallery";
            case "identifirePlural":
            case "issue_title_plural":
                return "plural";
            case "identifireSingle":
            case "issue_title":
                return "single";
            case "action_by_date":
                return "actionByDate";
            case "showPageNumberOnReport":
            case "show_pageno_on_report":
            case "show_page_no_on_report":
                return "isPageNumberShow";
            case "fix_by_date":
            case "identifireFixedBy":
                return "fixByDate";
            case "show_date_raised_as_current_date":
                return "isDateRaisedShow";
            case "fixed_by_date_value":
            case "fix_by_ahead_date":
                return "noOfDays";
            case "priority":
                return "priority";
            case "report_footer":
            case "reportFooter":
                return "footerText";
            case "auditorCompanyLogo":
            case "auditor_company_logo":
            case "company_logo":
                return "companyLogoPath";
            case "is_split_report":
                return "isSplitReport";
            case "show_fix_by_date_ahead_date":
            case "show_fixed_by_date":
                return "isFixDateShow";
            case "show_timestamp_on_report_photos":
            case "showTimeStampOnReportImage":
                return "isTimeStampShow";
            case "companyName":
            case "auditor_company_name":
            case "company_name":
                return "companyName";
            case "pdf_specifier":
            case "identifirePDF":
                return "pdfSpecifier";
            case "tag":
                return "tag";
            case "identifireDateFormat":
            case "date_format":
                return "dateFormat";
            case "showAddressOnReport":
            case "is_show_address_on_report":
                return "isAddressShow";
            case "identifireDateRaised":
            case "date_raised":
                return "dateRaised";
            case "report_image_quality":
            case "image_quality_on_report":
                return "imageQuality";
            case "identifireAssignTo":
            case "assign_to":
                return "assignTo";
            case "showCoverPageOfReport":
            case "report_with_cover_page":
                return "isCoverPageShow";
            case "location":
                return "location";
            default:
                return "";
        }
    }

    public boolean tableExists(SQLiteDatabase db, String tableName) {
        // Looks the name up in sqlite_master with a bound argument, so the table name is not
        // spliced into the SQL.
        String query = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(tableName)});
        // Closes the cursor on both the found and not-found paths; a null cursor counts as not
        // found.
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    // Copies settings, statuses, projects and snags from the legacy database into the current storage
    public final void migrateLegacyDatabase(Context context) {
        String dbPath = getDatabasePath(context);
        SQLiteDatabase oldDb = null;
        try {
            // A missing or unreadable file makes openDatabase throw, which the outer catch logs,
            // so the whole migration is skipped without crashing.
            oldDb = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
            if (oldDb == null) {
                return;
            }
            // These five values come from TBL_SETTING rows and stay null when the row is absent.
            // Later, every migrated project receives them.
            String auditorSignaturePath = null;
            String auditorNamePath = null;
            String clientNamePath = null;
            String auditorCompanyLogoPath = null;
            String companyNamePath = null;
            if (tableExists(oldDb, "TBL_SETTING")) {
                Cursor cursor = oldDb.rawQuery("SELECT * FROM TBL_SETTING", null);
                // Rows are read only when the cursor is non-null, non-empty and can move to its
                // first row.
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    do {
                        try {
                            // Rows are only used when both the key and value columns are present;
                            // any other shape is skipped without logging.
                            if (columnExists(cursor, "key") && columnExists(cursor, "value")) {
                                String key = cursor.getString(cursor.getColumnIndex("key"));
                                String value = cursor.getString(cursor.getColumnIndex("value"));
                                // A null key throws here; the row-level catch logs it and the loop
                                // moves on to the next row.
                                switch (key) {
                                    case "auditorName":
                                        auditorNamePath = value;
                                        break;
                                    case "clientName":
                                        clientNamePath = value;
                                        break;
                                    case "auditor_signature":
                                        auditorSignaturePath = value;
                                        break;
                                    case "auditorCompanyLogo":
                                        auditorCompanyLogoPath = value;
                                        break;
                                    case "companyName":
                                        companyNamePath = value;
                                        break;
                                }
                                // The same key is checked twice: once above to keep per-project
                                // values, and once here to be stored as a setting if it has a
                                // current name. "companyName" and "auditorCompanyLogo" do both.
                                String mappedKey = mapSettingKey(key);
                                if (!TextUtils.isEmpty(mappedKey)) {
                                    // blockingFirst waits for each save to emit before the next
                                    // row is read.
                                    repository.saveSetting(mappedKey, value).blockingFirst();
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "While fetchin and setting inserting a row", e);
                        }
                    } while (cursor.moveToNext());
                    cursor.close();
                }
                // Three more values come from this private preferences file and are saved after
                // the table rows, so they replace any table values that map to the same names.
                // Defaults apply when a key is absent: with nothing stored, "isFixDateShow" is
                // saved as "true" and both "noOfDays" and "imageQuality" as "0".
                SharedPreferences prefs = context.getSharedPreferences("valriVex", Context.MODE_PRIVATE);
                String showFixedByDate = String.valueOf(prefs.getBoolean("show_fixed_by_date", true));
                String mappedKey = mapSettingKey("show_fixed_by_date");
                if (!TextUtils.isEmpty(mappedKey)) {
                    repository.saveSetting(mappedKey, showFixedByDate).blockingFirst();
                }
                String fixedByDateValue = String.valueOf(prefs.getInt("fixed_by_date_value", 0));
                mappedKey = mapSettingKey("fixed_by_date_value");
                if (!TextUtils.isEmpty(mappedKey)) {
                    repository.saveSetting(mappedKey, fixedByDateValue).blockingFirst();
                }
                String reportImageQuality = String.valueOf(prefs.getInt("report_image_quality", 0));
                mappedKey = mapSettingKey("report_image_quality");
                if (!TextUtils.isEmpty(mappedKey)) {
                    repository.saveSetting(mappedKey, reportImageQuality).blockingFirst();
                }
            }

            if (tableExists(oldDb, "TBL_STATUS")) {
                Cursor cursor = oldDb.rawQuery("SELECT * FROM TBL_STATUS", null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    ArrayList<CommonStatus2> statusList = new ArrayList<>();
                    do {
                        try {
                            // A missing column falls back to an empty title, not-deleted, and the
                            // current time for both dates.
                            String title = columnExists(cursor, "title") ? cursor.getString(cursor.getColumnIndex("title")) : "";
                            int isDelete = columnExists(cursor, "is_delete") ? cursor.getInt(cursor.getColumnIndex("is_delete")) : 0;
                            long createdDate = columnExists(cursor, "created_date") ? cursor.getLong(cursor.getColumnIndex("created_date")) : System.currentTimeMillis();
                            long updatedDate = columnExists(cursor, "updated_date") ? cursor.getLong(cursor.getColumnIndex("updated_date")) : System.currentTimeMillis();
                            CommonStatus2 status = new CommonStatus2();
                            status.setTitle(title);
                            status.createdDate = new Date(createdDate);
                            status.updatedDate = new Date(updatedDate);
                            // Only the stored value 1 marks a row as deleted; 0, 2 or any other
                            // number leaves it active.
                            status.isDeleted = isDelete == 1;
                            statusList.add(status);
                        } catch (Exception e) {
                            Log.e(TAG, "While fetching and insert Status the row", e);
                        }
                    } while (cursor.moveToNext());
                    cursor.close();
                    // All statuses go to the repository in one call after the loop, and only when
                    // at least one row was built.
                    if (!statusList.isEmpty()) {
                        repository.insertStatuses(statusList);
                    }
                }
            }

            // Projects are the last step, so these early returns end the migration after settings
            // and statuses have been saved.
            if (!tableExists(oldDb, "TBL_PROJECTS")) {
                return;
            }
            Cursor projectCursor = oldDb.rawQuery("SELECT * FROM TBL_PROJECTS", null);
            if (projectCursor == null) {
                return;
            }
            if (projectCursor.getCount() <= 0) {
                return;
            }
            if (!projectCursor.moveToFirst()) {
                return;
            }

            do {
                try {
                    // The old _id is kept only to find this project's snags; the new record gets
                    // the id that insertProject returns.
                    long oldProjectId = columnExists(projectCursor, "_id") ? projectCursor.getLong(projectCursor.getColumnIndex("_id")) : 0;
                    String projectTitle = columnExists(projectCursor, "title") ? projectCursor.getString(projectCursor.getColumnIndex("title")) : "";
                    // The project reference comes from the column named "jod_id".
                    String projectNumber = columnExists(projectCursor, "jod_id") ? projectCursor.getString(projectCursor.getColumnIndex("jod_id")) : "";
                    long orderSequence = columnExists(projectCursor, "order_sequence") ? projectCursor.getLong(projectCursor.getColumnIndex("order_sequence")) : 0;
                    int isDelete = columnExists(projectCursor, "is_delete") ? projectCursor.getInt(projectCursor.getColumnIndex("is_delete")) : 0;
                    long projectCreatedDate = columnExists(projectCursor, "created_date") ? projectCursor.getLong(projectCursor.getColumnIndex("created_date")) : System.currentTimeMillis();
                    long projectUpdatedDate = columnExists(projectCursor, "updated_date") ? projectCursor.getLong(projectCursor.getColumnIndex("updated_date")) : System.currentTimeMillis();

                    ProjectRecord projectRecord = new ProjectRecord();
                    projectRecord.projectTitle = projectTitle;
                    projectRecord.setProjectRef(projectNumber);
                    projectRecord.setCreatedDate(new Date(projectCreatedDate));
                    projectRecord.setUpdatedDate(new Date(projectUpdatedDate));
                    projectRecord.setOrderBy(orderSequence);
                    projectRecord.isDeleted = isDelete == 1;
                    // Address, logo and signature start empty and are filled below only when the
                    // source file exists.
                    projectRecord.projectAddress = "";
                    projectRecord.setLogo("");
                    projectRecord.setAuditorSignature("");
                    // Name, client and company come from the TBL_SETTING values saved above, so
                    // they are null for every project when those rows were missing.
                    projectRecord.setAuditorName(auditorNamePath);
                    projectRecord.setClientName(clientNamePath);
                    projectRecord.auditorCompany = companyNamePath;
                    // The signature file is copied once per project. Each copy gets its own
                    // "Signature_" name from the current time plus the extension FileHelper
                    // returns, and the record stores only that file name, not the full path.
                    if (!TextUtils.isEmpty(auditorSignaturePath)) {
                        File file = new File(auditorSignaturePath);
                        if (file.exists()) {
                            String signatureFileName = "Signature_" + System.currentTimeMillis() + FileHelper.getFileExtension(auditorSignaturePath);
                            projectRecord.setAuditorSignature(signatureFileName);
                            File signatureFile = new File(signatureDir + File.separator + signatureFileName);
                            FileHelper.copyFile(file, signatureFile);
                        }
                    }

                    // The logo is handled in the same way and copied into logoDir. Unlike snag
                    // images below, the name is not checked against files that already exist.
                    if (!TextUtils.isEmpty(auditorCompanyLogoPath)) {
                        File file = new File(auditorCompanyLogoPath);
                        if (file.exists()) {
                            String logoFileName = "Logo_" + System.currentTimeMillis() + FileHelper.getFileExtension(auditorCompanyLogoPath);
                            projectRecord.setLogo(logoFileName);
                            File logoFile = new File(logoDir + File.separator + logoFileName);
                            FileHelper.copyFile(file, logoFile);
                        }
                    }


                    // The id returned here links each migrated snag to its new project.
                    long projectId = getRepository().insertProject(projectRecord);

                    if (tableExists(oldDb, "TBL_SNAGS")) {
                        // The snag query binds the old project id as a string argument.
                        Cursor issueCursor = oldDb.rawQuery("SELECT * FROM TBL_SNAGS WHERE project_id = ?", new String[]{String.valueOf(oldProjectId)});
                        if (issueCursor != null && issueCursor.getCount() > 0 && issueCursor.moveToFirst()) {
                            // Snag numbering restarts at 1 for each project.
                            int count = 1;
                            do {
                                try {
                                    String issueTitle = columnExists(issueCursor, "title") ? issueCursor.getString(issueCursor.getColumnIndex("title")) : "";
                                    String description = columnExists(issueCursor, "description") ? issueCursor.getString(issueCursor.getColumnIndex("description")) : "";
                                    String assignTo = columnExists(issueCursor, "assign_to") ? issueCursor.getString(issueCursor.getColumnIndex("assign_to")) : "";
                                    String status = columnExists(issueCursor, "status") ? issueCursor.getString(issueCursor.getColumnIndex("status")) : "";
                                    String image1 = columnExists(issueCursor, "image1") ? issueCursor.getString(issueCursor.getColumnIndex("image1")) : "";
                                    int isIssueDelete = columnExists(issueCursor, "is_delete") ? issueCursor.getInt(issueCursor.getColumnIndex("is_delete")) : 0;
                                    long orderByCount = columnExists(issueCursor, "order_sequence") ? issueCursor.getLong(issueCursor.getColumnIndex("order_sequence")) : 0;
                                    long issueCreatedDate = columnExists(issueCursor, "created_date") ? issueCursor.getLong(issueCursor.getColumnIndex("created_date")) : System.currentTimeMillis();
                                    long issueUpdatedDate = columnExists(issueCursor, "updated_date") ? issueCursor.getLong(issueCursor.getColumnIndex("updated_date")) : System.currentTimeMillis();
                                    // A missing fix-by date column falls back to the current time,
                                    // so every migrated snag has a fix-by date.
                                    long issueFixByDate = columnExists(issueCursor, "fix_by_date") ? issueCursor.getLong(issueCursor.getColumnIndex("fix_by_date")) : System.currentTimeMillis();
                                    long issueMediaUpdatedDate = columnExists(issueCursor, "image1_original_date") ? issueCursor.getLong(issueCursor.getColumnIndex("image1_original_date")) : System.currentTimeMillis();

                                    IssueRecord issueRecord = new IssueRecord();
                                    issueRecord.setProjectId(projectId);
                                    issueRecord.setIssueTitle(issueTitle);
                                    // Migrated snags all get location "Root" and priority
                                    // "Medium"; neither is read from the old table.
                                    issueRecord.setLocationTitle("Root");
                                    issueRecord.setIssueAssignTo(assignTo);
                                    issueRecord.setIssueStatus(status);
                                    // order_sequence is read as a long and narrowed to int here.
                                    issueRecord.setOrderBy((int) orderByCount);
                                    issueRecord.setCreatedDate(new Date(issueCreatedDate));
                                    issueRecord.setIssueCreatedDate(new Date(issueCreatedDate));
                                    issueRecord.setUpdatedDate(new Date(issueUpdatedDate));
                                    issueRecord.setIssueFixByDate(new Date(issueFixByDate));
                                    issueRecord.setIssueDescription(description);
                                    issueRecord.isDeleted = isIssueDelete == 1;
                                    // count only grows after a snag is fully handled, so a failed
                                    // row uses no number. Example: rows one and two succeed and
                                    // row three throws, so row four becomes "Snag # 3".
                                    issueRecord.setReferenceId("Snag # " + count);
                                    issueRecord.setIssuePriority("Medium");
                                    // The id returned here ties the media record below to this
                                    // snag.
                                    long issueId = getRepository().insertIssue(issueRecord);

                                    if (!TextUtils.isEmpty(image1)) {
                                        long stamp = System.currentTimeMillis();
                                        String mediaName = "Issue_" + stamp + FileHelper.getFileExtension(image1);
                                        // Moves the timestamp forward until the name is free.
                                        // Example: if "Issue_1000" plus the extension already
                                        // exists, the next try is "Issue_1001" plus the extension.
                                        while (new File(issueImageDir + File.separator + mediaName).exists()) {
                                            mediaName = "Issue_" + (++stamp) + FileHelper.getFileExtension(image1);
                                        }
                                        File file = new File(image1);
                                        File migratedFile = new File(issueImageDir + File.separator + mediaName);
                                        FileHelper.copyFile(file, migratedFile);

                                        IssueMedia issueMedia = new IssueMedia();
                                        issueMedia.setCreatedDate(new Date(issueCreatedDate));
                                        issueMedia.setUpdatedDate(new Date(issueUpdatedDate));
                                        issueMedia.isDeleted = isIssueDelete == 1;
                                        issueMedia.setIssueId(issueId);
                                        // The media's original date comes from
                                        // image1_original_date and is the current time when that
                                        // column is absent.
                                        issueMedia.setMediaOriginalCreatedDate(new Date(issueMediaUpdatedDate));
                                        issueMedia.setMediaType("image");
                                        issueMedia.setMediaName(mediaName);
                                        // The record stores only the new file name, which is
                                        // relative to issueImageDir.
                                        getRepository().insertIssueMedia(issueMedia);
                                    }
                                    count++;
                                } catch (Exception e) {
                                    Log.e(TAG, "While fetching and insert sang in row", e);
                                }
                            } while (issueCursor.moveToNext());
                            issueCursor.close();
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "While fetching and insert the project row", e);
                }
            } while (projectCursor.moveToNext());
            projectCursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "While Migrate the DB", e);
        }
    }
}
