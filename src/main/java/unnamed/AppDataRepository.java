package unnamed;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Facade over the local database, preferences, file store and remote fetcher. Nearly every method
 * forwards unchanged, so null or empty arguments get whatever behavior the delegate has.
 */
public class AppDataRepository implements AppContext {
    /**
     * Shared by the asset loaders below for their debug and error logs.
     */
    public static final String LOG_TAG = "dk";

    public final Context context;
    public final SyncRepository2 database;
    public final RemoteFetcher remoteApi;
    public final FileStore fileStore;
    public final PrefsStore prefs;
    public final JsonConverter jsonParser;
    public List<Setting> cachedItems;

    /**
     * Argument order differs from field order: prefs and jsonParser come before remoteApi and
     * fileStore, so callers must follow this signature, not the field list.
     */
    public AppDataRepository(Context context, SyncRepository2 database, PrefsStore prefs, JsonConverter jsonParser,
                             RemoteFetcher remoteApi, FileStore fileStore) {
        this.context = context;
        this.database = database;
        this.remoteApi = remoteApi;
        this.fileStore = fileStore;
        this.prefs = prefs;
        this.jsonParser = jsonParser;
    }

    @Override
    public AsyncStream<File> exportBackup(GenReportDto job, List<MediaBundle> bundles, String folderUri, String fileName) {
        return fileStore.exportBackup(job, bundles, folderUri, fileName);
    }

    @Override
    public Long insertProjectInfo(ProjectInfo info) {
        return database.insertProjectInfo(info);
    }

    @Override
    public AsyncStream<List<String>> getNamesById(long id) {
        return database.getNamesById(id);
    }

    @Override
    public AsyncStream<List<ListItem2>> findListItemsByPair(String category, String tags) {
        return database.findListItemsByPair(category, tags);
    }

    @Override
    public AsyncStream<Boolean> existsByPair(String category, String tags) {
        return database.existsByPair(category, tags);
    }

    @Override
    public AsyncStream<Boolean> checkPendingNotifications() {
        // The pending-notification answer is built only after hasAny emits. The follow-up step
        // gets this repository so it can call back into the other methods.
        return database.hasAny().switchMap(new PendingNotificationsCheck(this));
    }

    @Override
    public boolean isNotificationsOn() {
        return prefs.isNotificationsOn();
    }

    @Override
    public AsyncStream<List<Long>> findIdsByName(String name) {
        return database.findIdsByName(name);
    }

    /**
     * Unlike findIdsByName, this returns the ids directly instead of wrapping them in a stream.
     */
    @Override
    public List<Long> getIdsByName(String name) {
        return database.getIdsByName(name);
    }

    @Override
    public AsyncStream<Boolean> hasRecord(String name) {
        return database.hasRecord(name);
    }

    @Override
    public void removeLocalFile(String name) {
        // Acts on app file storage through the context, not on database rows, so a row that names
        // the file is left in place.
        StorageUtils.Companion.deleteFile(context, name);
    }

    @Override
    public Long insertProjectLocation(ProjectLocation location) {
        return database.insertProjectLocation(location);
    }

    @Override
    public void setNotifications(boolean value) {
        prefs.setNotifications(value);
    }

    @Override
    public List<Long> insertCommonStatuses(List<CommonStatus> statuses) {
        return database.insertCommonStatuses(statuses);
    }

    @Override
    public AsyncStream<List<Long>> upsertEventRecords(List<EventRecord2> records) {
        return database.upsertEventRecords(records);
    }

    @Override
    public void restoreIds(List<Long> ids) {
        database.restoreIds(ids);
    }

    @Override
    public List<Long> insertItemRecordsSync(List<ItemRecord> records) {
        return database.insertItemRecordsSync(records);
    }

    @Override
    public AsyncStream<List<Long>> findIdsByTag(String tag) {
        return database.findIdsByTag(tag);
    }

    @Override
    public AsyncStream<LocationChildLookup> loadLocationChildLookup(long id) {
        return database.loadLocationChildLookup(id);
    }

    @Override
    public PendingDao getSettings() {
        // Hands out the database's PendingDao itself, so callers can reach it without going
        // through this facade.
        return database.getSettings();
    }

    @Override
    public AsyncStream<Boolean> isLinked(Long pid, Long jobId) {
        return database.isLinked(pid, jobId);
    }

    @Override
    public AsyncStream<Boolean> replacePair(String itemName, String statusText) {
        return database.replacePair(itemName, statusText);
    }

    @Override
    public AsyncStream<List<Long>> upsertProjectEntries(List<ProjectEntry> entries) {
        return database.upsertProjectEntries(entries);
    }

    @Override
    public AsyncStream<List<Long>> upsertCommonStatuses(List<CommonStatus> statuses) {
        return database.upsertCommonStatuses(statuses);
    }

    @Override
    public int countById(long id) {
        return database.countById(id);
    }

    @Override
    public AsyncStream<List<ProjectEntry>> listProjectEntries() {
        return database.listProjectEntries();
    }

    @Override
    public void unlinkPair(Long pid, Long jobId) {
        database.unlinkPair(pid, jobId);
    }

    @Override
    public LocationDetail loadLocationDetail(long id) {
        return database.loadLocationDetail(id);
    }

    @Override
    public AsyncStream<Boolean> isEmpty() {
        return database.isEmpty();
    }

    @Override
    public AsyncStream<Boolean> existsAnyIds(List<Long> ids) {
        return database.existsAnyIds(ids);
    }

    @Override
    public AsyncStream<Boolean> isSyncing() {
        return database.isSyncing();
    }

    @Override
    public Long insertIssueRecord(IssueRecord log) {
        return database.insertIssueRecord(log);
    }

    @Override
    public void markIdsDone(List<Long> ids) {
        database.markIdsDone(ids);
    }

    @Override
    public AsyncStream<List<Long>> upsertIssueTags(List<IssueTag> issues) {
        return database.upsertIssueTags(issues);
    }

    @Override
    public AsyncStream<List<IssueTag>> listIssueTags() {
        return database.listIssueTags();
    }

    @Override
    public AsyncStream<List<Long>> findIdsByKey(String key) {
        return database.findIdsByKey(key);
    }

    @Override
    public boolean isLocked() {
        return prefs.isLocked();
    }

    @Override
    public List<Long> getIdsByTag(String tag) {
        return database.getIdsByTag(tag);
    }

    @Override
    public AsyncStream<Boolean> isReady() {
        return database.isReady();
    }

    @Override
    public AsyncStream<List<CommonStatus2>> listCommonStatus2() {
        return database.listCommonStatus2();
    }

    @Override
    public void linkPair(Long pid, Long jobId) {
        database.linkPair(pid, jobId);
    }

    @Override
    public List<Long> getIdsByKey(String key) {
        return database.getIdsByKey(key);
    }

    @Override
    public AsyncStream<Boolean> pruneOldChecked() {
        // Pruning is chained after isEmpty rather than hasAny, and the follow-up step receives
        // this repository.
        return database.isEmpty().switchMap(new PruneCheck(this));
    }

    @Override
    public AsyncStream<List<CommonStatus>> listCommonStatuses() {
        return database.listCommonStatuses();
    }

    @Override
    public boolean isConfigured() {
        return prefs.isConfigured();
    }

    @Override
    public AsyncStream<List<ListItem2>> findListItemsByName(String name) {
        return database.findListItemsByName(name);
    }

    @Override
    public List<Long> insertIssueTagsSync(List<IssueTag> issues) {
        return database.insertIssueTagsSync(issues);
    }

    @Override
    public boolean isFirstRunDone() {
        return prefs.isFirstRunDone();
    }

    @Override
    public AsyncStream<ApiResponse<ResponseData>> downloadFile(String url) {
        return remoteApi.downloadFile(url);
    }

    @Override
    public AsyncStream<List<String>> getStringsById(long id) {
        return database.getStringsById(id);
    }

    @Override
    public void setAutoSync(boolean value) {
        prefs.setAutoSync(value);
    }

    @Override
    public AsyncStream<List<ItemRecord>> listItemRecords() {
        return database.listItemRecords();
    }

    @Override
    public void removeIds(List<Long> ids) {
        database.removeIds(ids);
    }

    @Override
    public AsyncStream<Long> saveProjectRecord(ProjectRecord record) {
        return database.saveProjectRecord(record);
    }

    @Override
    public AsyncStream<Boolean> existsByName(String name) {
        return database.existsByName(name);
    }

    @Override
    public AsyncStream<File> exportBackupIndexed(GenReportDto job, List<MediaBundle> bundles, int progressValue, String folderUri, String fileName) {
        return fileStore.exportBackupIndexed(job, bundles, progressValue, folderUri, fileName);
    }

    @Override
    public AsyncStream<List<Long>> upsertItemRecords(List<ItemRecord> records) {
        return database.upsertItemRecords(records);
    }

    @Override
    public AsyncStream<List<Long>> findIdsByCode(String code) {
        return database.findIdsByCode(code);
    }

    @Override
    public void setPremium(boolean b) {
        prefs.setPremium(b);
    }

    @Override
    public AsyncStream<List<Long>> upsertCommonStatus2(List<CommonStatus2> list) {
        return database.upsertCommonStatus2(list);
    }

    @Override
    public AsyncStream<List<OtherApp>> loadOtherApps(){

        // The asset is read and parsed when this method is called, not when the returned stream is
        // consumed. The file I/O therefore runs on the caller's thread. The result is never null.
        try{
           String json = ImageUtils.readAssetText(context,"other_app.json");
            String tag = LOG_TAG;
            // The whole asset text goes to the debug log.
            LogUtil.debug(tag,json);
            // The anonymous subclass keeps the generic element type, so the parser is asked for
            // List<OtherApp> rather than an erased List.
            Type listType = new TypeCapture<List<OtherApp>>(){}.type;
            List<OtherApp> apps = jsonParser.fromJson(json,listType);
            // Null and empty both fall through to the shared empty-list return below.
            if(apps==null || apps.isEmpty()){
                LogUtil.debug(tag,"Otehr app List empty or null");
            }else{
                LogUtil.debug(tag,"Otehr app Data Load Successfully");
                return new JustStream<>(apps);
            }
        }catch(Exception e){
            // Any exception, including a missing asset or malformed JSON, is logged and swallowed,
            // and an empty list is returned instead.
            LogUtil.error(LOG_TAG,e,"seedOtherApps");
        }
        return new JustStream<>(new ArrayList<>());
    }

    @Override
    public List<MediaBundle> findMediaBundlesByName(String diaryId) {
        return database.findMediaBundlesByName(diaryId);
    }

    @Override
    public AsyncStream<Boolean> resetAll(){
        // The reset action runs only once isSyncing emits, so it is built with the sync state
        // already known.
        return database.isSyncing().switchMap(new ResetAllAction(this));
    }

    @Override
    public AsyncStream<Boolean> areAllDeleted(List<Long> ids) {
        return database.areAllDeleted(ids);
    }

    @Override
    public AsyncStream<Boolean> deleteByName(String remoteName) {
        return database.deleteByName(remoteName);
    }

    @Override
    public void deleteIds(List<Long> ids) {
        database.deleteIds(ids);
    }

    @Override
    public AsyncStream<Boolean> checkPair(String target, String jobCode) {
        return database.checkPair(target, jobCode);
    }

    @Override
    public Long insertProjectRecord(ProjectRecord inspection) {
        return database.insertProjectRecord(inspection);
    }

    @Override
    public List<Long> insertSettings(List<Setting> settings) {
        return database.insertSettings(settings);
    }

    @Override
    public AsyncStream<Boolean> hasAny() {
        return database.hasAny();
    }

    @Override
    public AsyncStream<Boolean> updateByPair(String jobId, String title) {
        return database.updateByPair(jobId, title);
    }

    @Override
    public AsyncStream<Boolean> deleteNamed(String metadata) {
        return database.deleteNamed(metadata);
    }

    @Override
    public AsyncStream<Boolean> findPair(String target, String id) {
        return database.findPair(target, id);
    }

    @Override
    public List<Long> insertEventRecordsSync(List<EventRecord2> records) {
        return database.insertEventRecordsSync(records);
    }

    @Override
    public List<Long> insertCommonStatus2Sync(List<CommonStatus2> list) {
        return database.insertCommonStatus2Sync(list);
    }

    @Override
    public AsyncStream<Long> saveIssueRecord(IssueRecord log) {
        return database.saveIssueRecord(log);
    }

    @Override
    public AsyncStream<Boolean> updatePair(String name, String jobId) {
        return database.updatePair(name, jobId);
    }

    @Override
    public AsyncStream<LocationDetail> loadLocationDetailAsync(long id) {
        return database.loadLocationDetailAsync(id);
    }

    @Override
    public String getStoragePath() {
        // The path comes from StorageUtils via the context. Neither prefs nor the database is
        // consulted.
        return StorageUtils.Companion.getStoragePath(context);
    }

    @Override
    public AsyncStream<List<EventRecord2>> listEventRecords() {
        return database.listEventRecords();
    }

    @Override
    public void storePair(String first, String second) {
        database.storePair(first, second);
    }

    @Override
    public AsyncStream<List<Location>> queryLocations(String filterString, String status, String sortOrder, String offset){
        return database.queryLocations(filterString,status,sortOrder,offset);
    }

    @Override
    public AsyncStream<Boolean> deleteFileRecord(String fileName) {
        return database.deleteFileRecord(fileName);
    }

    @Override
    public void setTrialMode(boolean b) {
        prefs.setTrialMode(b);
    }

    @Override
    public AsyncStream<Long> saveProjectLocation(ProjectLocation location) {
        return database.saveProjectLocation(location);
    }

    @Override
    public AsyncStream<List<Long>> findIdsByLabel(String label) {
        return database.findIdsByLabel(label);
    }

    @Override
    public AsyncStream<Boolean> containsName(String name) {
        return database.containsName(name);
    }

    @Override
    public void setDebugMode(boolean b) {
        prefs.setDebugMode(b);
    }

    @Override
    public List<Long> insertProjectEntriesSync(List<ProjectEntry> entries) {
        return database.insertProjectEntriesSync(entries);
    }

    @Override
    public AsyncStream<List<Long>> findIdsByValue(String value) {
        return database.findIdsByValue(value);
    }

    @Override
    public AsyncStream<Boolean> matchesPair(String first, String second) {
        return database.matchesPair(first, second);
    }

    @Override
    public Long insertIssueComment(IssueComment note) {
        return database.insertIssueComment(note);
    }

    @Override
    public boolean isDarkTheme() {
        return prefs.isDarkTheme();
    }

    @Override
    public AsyncStream<List<Setting>> listSettingsByNames(List<String> names) {
        return database.listSettingsByNames(names);
    }

    @Override
    public void clearDatabase() {
        database.clearDatabase();
    }

    @Override
    public void unsetPair(Long pid, Long jobId) {
        database.unsetPair(pid, jobId);
    }

    @Override
    public Long insertIssueMedia(IssueMedia attachment) {
        return database.insertIssueMedia(attachment);
    }

    @Override
    public AsyncStream<List<ReportFormat>> loadThemes(){

        // Same pattern as loadOtherApps: eager read on the caller's thread, and an empty list for
        // a missing asset, bad JSON, or null or empty data.
        try{
            String json = ImageUtils.readAssetText(context,"themes.json");
            String tag = LOG_TAG;
            LogUtil.debug(tag,json);
            Type listType = new TypeCapture<List<ReportFormat>>(){}.type;
            List<ReportFormat> apps = jsonParser.fromJson(json,listType);
            if(apps==null || apps.isEmpty()){
                LogUtil.debug(tag,"Themes app List empty or null");
            }else{
                LogUtil.debug(tag,"Themes app Data Load Successfully");
                return new JustStream<>(apps);
            }
        }catch(Exception e){
            LogUtil.error(LOG_TAG,e,"seedThemes");
        }
        return new JustStream<>(new ArrayList<>());
    }

    @Override
    public AsyncStream<Boolean> checkRefreshed(){
        // The refresh check runs after isReady emits and is built from this repository.
        return database.isReady().switchMap(new RefreshedCheck(this));
    }

    @Override
    public LocationChildLookup loadLocationChildLookupSync(long id) {
        return database.loadLocationChildLookupSync(id);
    }
}
