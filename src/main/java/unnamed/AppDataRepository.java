/*
 * Implements AppContext by routing each call to one of its injected stores: preference flags go to
 * PrefsStore, PDF and spreadsheet exports go to FileStore, and settings, lookup lists, projects,
 * locations, issues, media, comments and reports go to SyncRepository2. Two bundled asset lists
 * are read here and parsed with Gson. Database calls take one of three forms: they return the
 * delegate's Observable, wrap a synchronous delegate call in Observable.fromCallable so it runs on
 * subscription, or run synchronously on the caller's thread. No state is kept beyond the final
 * injected fields.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Facade over the local database, preferences and file store. Nearly every method forwards
 * unchanged, so null or empty arguments get whatever behavior the delegate has.
 */
public class AppDataRepository implements AppContext {
    /**
     * Shared log tag for the asset loaders' debug and error messages.
     */
    public static final String LOG_TAG = "dk";

    /**
     * Used only to open the bundled asset files through readAssetText.
     */
    public final Context context;
    /**
     * Backs settings, lookup lists, projects, locations, issues, media, comments and reports, and
     * receives most arguments untouched.
     */
    public final SyncRepository2 database;
    public final FileStore fileStore;
    public final PrefsStore prefs;
    /**
     * Parses the asset JSON into typed lists in getApps and getThemes.
     */
    public final Gson jsonParser;

    /**
     * Argument order differs from field order: prefs and jsonParser come before fileStore, so
     * callers must follow this signature, not the field list.
     */
    public AppDataRepository(Context context, SyncRepository2 database, PrefsStore prefs, Gson jsonParser,
                             FileStore fileStore) {
        this.context = context;
        this.database = database;
        this.fileStore = fileStore;
        this.prefs = prefs;
        this.jsonParser = jsonParser;
    }

    @Override
    public Observable<File> exportPdf(GenReportDto dto, List<MediaBundle> items, int theme, String fileName, String fontPath) {
        return fileStore.exportPdf(dto, items, theme, fileName, fontPath);
    }

    @Override
    public Observable<File> exportXls(GenReportDto dto, List<MediaBundle> items, String fileName, String fontPath) {
        return fileStore.exportXls(dto, items, fileName, fontPath);
    }

    /**
     * Reads the same flag that setIntroCompleted writes, so the two stay paired despite their
     * different names.
     */
    @Override
    public boolean isSetupDone() {
        return prefs.isAppIntroDone();
    }

    @Override
    public void setIntroCompleted(boolean completed) {
        prefs.setAppIntroDone(completed);
    }

    @Override
    public String getLangCode() {
        return prefs.getLangCode();
    }

    @Override
    public void setLangCode(String langCode) {
        prefs.setLangCode(langCode);
    }

    @Override
    public boolean isLanguageChosen() {
        return prefs.isLanguageSet();
    }

    @Override
    public void setLanguageChosen(boolean chosen) {
        prefs.setLanguageSet(chosen);
    }

    /**
     * Paired with setDbMigrated through the app-migration flag.
     */
    @Override
    public boolean isDbMigrated() {
        return prefs.isAppMigrationDone();
    }

    @Override
    public void setDbMigrated(boolean migrated) {
        prefs.setAppMigrationDone(migrated);
    }

    /**
     * Paired with setStatusMigrated through the snag-migration flag.
     */
    @Override
    public boolean isStatusMigrated() {
        return prefs.isSnagMigrationExpDone();
    }

    @Override
    public void setStatusMigrated(boolean migrated) {
        prefs.setSnagMigrationExpDone(migrated);
    }

    /**
     * Paired with setPhotoSaveOnGallery through the gallery flag.
     */
    @Override
    public boolean isSaveToGalleryEnabled() {
        return prefs.isSavePhoneGallery();
    }

    @Override
    public void setPhotoSaveOnGallery(boolean save) {
        prefs.setSavePhoneGallery(save);
    }

    /**
     * fromCallable defers the preference read until subscription, so a subscriber sees the flag as
     * it is then, and a thrown exception reaches onError instead of the caller.
     */
    @Override
    public Observable<Boolean> loadInitialState() {
        // Starts the splash chain with whether the intro has been completed.
        return Observable.fromCallable(prefs::isAppIntroDone);
    }

    /**
     * The whole asset file as UTF-8 text.
     */
    public static String readAssetText(Context context, String filename) throws IOException {
        // try-with-resources closes the stream even when a read fails, and the IOException still
        // propagates to the caller.
        try (InputStream is = context.getAssets().open(filename)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks until read returns -1, so a 10000-byte file takes one full
            // chunk and then one of 1808 bytes.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = is.read(buffer)) != -1) {
                // Only the count actually read is copied, so the partial last chunk adds no stale
                // bytes left from earlier rounds.
                out.write(buffer, 0, read);
            }
            // Decoding once over all the collected bytes keeps a multi-byte UTF-8 character intact
            // even when it straddles two chunks.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Reads the other-apps list from the bundled assets when this method is called, not on
     * subscription.
     */
    @Override
    public Observable<List<AppItem>> getApps(){

        // One catch covers a missing asset, an I/O error and a Gson parse error; each is logged
        // and ends at the empty-list return below.
        try{
           String json = readAssetText(context,"other_app.json");
            String tag = LOG_TAG;
            // Logs the whole raw JSON at debug level before parsing.
            Log.d(tag,json);
            // The anonymous subclass keeps the generic element type, so the parser is asked for
            // List<AppItem> rather than an erased List.
            Type listType = new TypeToken<List<AppItem>>(){}.getType();
            List<AppItem> apps = jsonParser.fromJson(json,listType);
            // A null or empty result is logged and falls through to the empty list, so subscribers
            // never receive null.
            if(apps==null || apps.isEmpty()){
                Log.d(tag,"Otehr app List empty or null");
            }else{
                Log.d(tag,"Otehr app Data Load Successfully");
                return Observable.just(apps);
            }
        }catch(Exception e){
            Log.e(LOG_TAG, "seedOtherApps", e);
        }
        // A new ArrayList is built on each fallback, so callers never share one empty instance.
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<List<ReportFormat>> getThemes(){

        // Same pattern as getApps: eager read on the caller's thread, and an empty list for
        // a missing asset, bad JSON, or null or empty data.
        try{
            String json = readAssetText(context,"themes.json");
            String tag = LOG_TAG;
            Log.d(tag,json);
            // Same TypeToken technique as getApps, here for ReportFormat elements.
            Type listType = new TypeToken<List<ReportFormat>>(){}.getType();
            List<ReportFormat> apps = jsonParser.fromJson(json,listType);
            if(apps==null || apps.isEmpty()){
                Log.d(tag,"Themes app List empty or null");
            }else{
                Log.d(tag,"Themes app Data Load Successfully");
                return Observable.just(apps);
            }
        }catch(Exception e){
            // Logged under the shared tag, after which the empty list below is returned.
            Log.e(LOG_TAG, "seedThemes", e);
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Returns the database's Observable directly, so threading and error delivery follow that
     * implementation; the list getters down to getIssueDescriptions do the same.
     */
    @Override
    public Observable<List<Setting>> getSettings(List<String> names) {
        return database.listSettingsByNames(names);
    }

    @Override
    public Observable<Boolean> saveSetting(String name, String value) {
        return database.saveSetting(name, value);
    }

    @Override
    public Observable<List<CommonStatus>> getTags() {
        return database.listTags();
    }

    @Override
    public Observable<List<CommonStatus2>> getStatuses() {
        return database.listStatuses();
    }

    @Override
    public Observable<List<EventRecord2>> getPriorities() {
        return database.listPriorities();
    }

    @Override
    public Observable<List<IssueTitle>> getIssueTitles() {
        return database.listIssueTitles();
    }

    @Override
    public Observable<List<Assignee>> getAssignees() {
        return database.listAssignees();
    }

    @Override
    public Observable<List<IssueDescription>> getIssueDescriptions() {
        return database.listIssueDescriptions();
    }

    /**
     * Wrapping the synchronous lookup in fromCallable defers it until subscription, so it runs on
     * the subscriber's scheduler and any thrown exception becomes onError; the other five find
     * methods follow suit.
     */
    @Override
    public Observable<List<Long>> findTagIdsByName(String name) {
        return Observable.fromCallable(() -> database.idsByTag(name));
    }

    @Override
    public Observable<List<Long>> findStatusIdsByName(String name) {
        return Observable.fromCallable(() -> database.idsByStatus(name));
    }

    @Override
    public Observable<List<Long>> findPriorityIdsByName(String name) {
        return Observable.fromCallable(() -> database.idsByPriority(name));
    }

    @Override
    public Observable<List<Long>> findIssueTitleIdsByName(String name) {
        return Observable.fromCallable(() -> database.idsByIssueTitle(name));
    }

    @Override
    public Observable<List<Long>> findAssigneeIdsByName(String name) {
        return Observable.fromCallable(() -> database.idsByAssignee(name));
    }

    @Override
    public Observable<List<Long>> findIssueDescriptionIdsByName(String name) {
        return Observable.fromCallable(() -> database.idsByIssueDescription(name));
    }

    /**
     * The same deferral applies here: the batch insert happens only when subscribed, and it emits
     * the ids the database returns.
     */
    @Override
    public Observable<List<Long>> addTags(List<CommonStatus> items) {
        return Observable.fromCallable(() -> database.insertTags(items));
    }

    @Override
    public Observable<List<Long>> addStatuses(List<CommonStatus2> items) {
        return Observable.fromCallable(() -> database.insertStatuses(items));
    }

    @Override
    public Observable<List<Long>> addPriorities(List<EventRecord2> items) {
        return Observable.fromCallable(() -> database.insertPriorities(items));
    }

    @Override
    public Observable<List<Long>> addIssueTitles(List<IssueTitle> items) {
        return Observable.fromCallable(() -> database.insertIssueTitles(items));
    }

    @Override
    public Observable<List<Long>> addAssignees(List<Assignee> items) {
        return Observable.fromCallable(() -> database.insertAssignees(items));
    }

    @Override
    public Observable<List<Long>> addIssueDescriptions(List<IssueDescription> items) {
        return Observable.fromCallable(() -> database.insertIssueDescriptions(items));
    }

    /**
     * The int type is passed through without any check here.
     */
    @Override
    public Observable<Boolean> rename(int type, String newName, String oldName) {
        return database.rename(type, newName, oldName);
    }

    /**
     * Synchronous twin of addStatuses, which runs on the caller's thread and returns the ids
     * directly.
     */
    @Override
    public List<Long> insertStatuses(List<CommonStatus2> items) {
        return database.insertStatuses(items);
    }

    /**
     * Primary tags are issue titles here: this is the same lookup as findIssueTitleIdsByName, but
     * it runs on the caller's thread.
     */
    @Override
    public List<Long> findPrimaryTagIds(String name) {
        return database.idsByIssueTitle(name);
    }

    @Override
    public List<Long> insertPrimaryTags(List<IssueTitle> items) {
        return database.insertIssueTitles(items);
    }

    /**
     * Secondary tags map to issue descriptions.
     */
    @Override
    public List<Long> findSecondaryTagIds(String name) {
        return database.idsByIssueDescription(name);
    }

    @Override
    public List<Long> insertSecondaryTags(List<IssueDescription> items) {
        return database.insertIssueDescriptions(items);
    }

    /**
     * Tertiary tags map to assignees.
     */
    @Override
    public List<Long> findTertiaryTagIds(String name) {
        return database.idsByAssignee(name);
    }

    @Override
    public List<Long> insertTertiaryTags(List<Assignee> items) {
        return database.insertAssignees(items);
    }

    @Override
    public Observable<List<ReportData>> queryProjects(String title, String order) {
        return database.queryProjects(title, order);
    }

    @Override
    public long insertProject(ProjectRecord project) {
        return database.insertProject(project);
    }

    @Override
    public long upsertProject(ProjectRecord project) {
        return database.upsertProject(project);
    }

    /**
     * Despite its name, this writes through updateProjectOrder, with id and orderBy passed in that
     * order.
     */
    @Override
    public void setSelectedIds(long id, long orderBy) {
        database.updateProjectOrder(id, orderBy);
    }

    @Override
    public LocationChildLookup getProjectWithLocations(long projectId) {
        return database.getProjectWithLocations(projectId);
    }

    /**
     * Despite its name, this returns the project loaded with its issues; getProjectIssues below is
     * the Observable counterpart.
     */
    @Override
    public LocationDetail getLocationDetail(long projectId) {
        return database.getProjectWithIssues(projectId);
    }

    @Override
    public Observable<List<Location>> getLocations(String projectId, String parentId, String search, String order) {
        return database.queryLocations(projectId, parentId, search, order);
    }

    @Override
    public long insertLocation(ProjectLocation location) {
        return database.insertLocation(location);
    }

    /**
     * Asynchronous counterpart of insertLocation.
     */
    @Override
    public Observable<Long> save(ProjectLocation location) {
        return database.insertLocationAsync(location);
    }

    @Override
    public void deleteLocations(List<Long> ids) {
        database.deleteLocations(ids);
    }

    @Override
    public long insertIssue(IssueRecord issue) {
        return database.insertIssue(issue);
    }

    /**
     * Routes to the async upsert rather than to the plain insert that insertIssue uses.
     */
    @Override
    public Observable<Long> saveSnag(IssueRecord issue) {
        return database.upsertIssueAsync(issue);
    }

    @Override
    public Observable<LocationDetail> getProjectIssues(long projectId) {
        return database.loadProjectWithIssues(projectId);
    }

    /**
     * The SQL string is handed to the database unchanged, and the results come back synchronously.
     */
    @Override
    public List<MediaBundle> queryIssues(String sql) {
        return database.queryIssues(sql);
    }

    /**
     * name, offset and limit are forwarded to searchReports in that order.
     */
    @Override
    public List<ReportEntity> getReports(String name, int offset, int limit) {
        return database.searchReports(name, offset, limit);
    }

    @Override
    public long insertIssueMedia(IssueMedia media) {
        return database.insertMedia(media);
    }

    @Override
    public long insertIssueComment(IssueComment comment) {
        return database.insertComment(comment);
    }

    /**
     * Calls upsertComment, whereas insertIssueComment calls insertComment.
     */
    @Override
    public long saveComment(IssueComment comment) {
        return database.upsertComment(comment);
    }

    @Override
    public void deleteMedia(List<Long> ids) {
        database.deleteMedia(ids);
    }

    /**
     * deleteAttachments below reaches this same database call.
     */
    @Override
    public void deleteComments(List<Long> ids) {
        database.deleteComments(ids);
    }

    @Override
    public void deleteAttachments(List<Long> ids) {
        // The attachments of the add-snag screen are its comments.
        database.deleteComments(ids);
    }

    @Override
    public void deletePrimaryMedia(List<Long> ids) {
        // The primary record of a media bundle is its issue.
        database.deleteIssues(ids);
    }

    @Override
    public void deleteReports(List<Long> ids) {
        database.deleteReports(ids);
    }

    /**
     * As with rename, the int type goes to the database unchecked.
     */
    @Override
    public Observable<Boolean> delete(int type, String name) {
        return database.delete(type, name);
    }
}
