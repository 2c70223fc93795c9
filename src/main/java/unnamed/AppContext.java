/*
 * One interface covers the view models' data needs. It adds preference flags and pick-list,
 * project, location, snag, report and delete operations to the FileStore exports it extends. Reads
 * and writes come in two forms, deferred Observable calls and direct calls, and several tables
 * have both, such as addStatuses and insertStatuses.
 */
package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * What every view model reaches through BaseViewModel.repository: the app preferences, the
 * database and the assets. Methods returning Observable do their work on subscription; the others
 * run on the calling thread.
 */
public interface AppContext extends FileStore {

    // Preferences (app_pref)
    boolean isSetupDone();

    void setIntroCompleted(boolean completed);

    String getLangCode();

    void setLangCode(String langCode);

    boolean isLanguageChosen();

    void setLanguageChosen(boolean chosen);

    boolean isDbMigrated();

    void setDbMigrated(boolean migrated);

    boolean isStatusMigrated();

    void setStatusMigrated(boolean migrated);

    boolean isSaveToGalleryEnabled();

    void setPhotoSaveOnGallery(boolean save);

    Observable<Boolean> loadInitialState();

    // Assets
    Observable<List<ReportFormat>> getThemes();

    Observable<List<AppItem>> getApps();

    // Settings rows
    Observable<List<Setting>> getSettings(List<String> names);

    Observable<Boolean> saveSetting(String name, String value);

    // Pick-lists
    Observable<List<CommonStatus>> getTags();

    Observable<List<CommonStatus2>> getStatuses();

    Observable<List<EventRecord2>> getPriorities();

    Observable<List<IssueTitle>> getIssueTitles();

    Observable<List<Assignee>> getAssignees();

    Observable<List<IssueDescription>> getIssueDescriptions();

    /**
     * Each find returns a list of ids rather than one, so callers must handle several matches for
     * a name as well as none.
     */
    Observable<List<Long>> findTagIdsByName(String name);

    Observable<List<Long>> findStatusIdsByName(String name);

    Observable<List<Long>> findPriorityIdsByName(String name);

    Observable<List<Long>> findIssueTitleIdsByName(String name);

    Observable<List<Long>> findAssigneeIdsByName(String name);

    Observable<List<Long>> findIssueDescriptionIdsByName(String name);

    /**
     * Each add method takes a whole list and emits a list of ids once subscribed.
     */
    Observable<List<Long>> addTags(List<CommonStatus> items);

    Observable<List<Long>> addStatuses(List<CommonStatus2> items);

    Observable<List<Long>> addPriorities(List<EventRecord2> items);

    Observable<List<Long>> addIssueTitles(List<IssueTitle> items);

    Observable<List<Long>> addAssignees(List<Assignee> items);

    Observable<List<Long>> addIssueDescriptions(List<IssueDescription> items);

    /**
     * Renames a pick-list entry; type is 1 tags, 2 statuses, 3 priorities, 4 issue titles, 5
     * assignees, 6 issue descriptions.
     */
    Observable<Boolean> rename(int type, String newName, String oldName);

    List<Long> insertStatuses(List<CommonStatus2> items);

    // The snag's title, description and assignee names, stored as pick-list entries
    List<Long> findPrimaryTagIds(String name);

    /**
     * Primary pairs with IssueTitle, secondary with IssueDescription and tertiary with Assignee,
     * going by the item types the insert methods take.
     */
    List<Long> insertPrimaryTags(List<IssueTitle> items);

    List<Long> findSecondaryTagIds(String name);

    List<Long> insertSecondaryTags(List<IssueDescription> items);

    List<Long> findTertiaryTagIds(String name);

    List<Long> insertTertiaryTags(List<Assignee> items);

    // Projects
    Observable<List<ReportData>> queryProjects(String title, String order);

    long insertProject(ProjectRecord project);

    long upsertProject(ProjectRecord project);

    void setSelectedIds(long id, long orderBy);

    LocationChildLookup getProjectWithLocations(long projectId);

    LocationDetail getLocationDetail(long projectId);

    // Locations
    Observable<List<Location>> getLocations(String projectId, String parentId, String search, String order);

    long insertLocation(ProjectLocation location);

    /**
     * Deferred form of insertLocation, emitting a long once subscribed.
     */
    Observable<Long> save(ProjectLocation location);

    void deleteLocations(List<Long> ids);

    // Snags
    long insertIssue(IssueRecord issue);

    /**
     * Deferred form of insertIssue, following the same pattern as save does for locations.
     */
    Observable<Long> saveSnag(IssueRecord issue);

    Observable<LocationDetail> getProjectIssues(long projectId);

    /**
     * Takes a complete SQL string built by the caller and returns the results directly.
     */
    List<MediaBundle> queryIssues(String sql);

    // Reports
    List<ReportEntity> getReports(String name, int offset, int limit);

    long insertIssueMedia(IssueMedia media);

    long insertIssueComment(IssueComment comment);

    long saveComment(IssueComment comment);

    /**
     * The delete methods take batches of ids and return nothing, so there is no count of removed
     * rows to check.
     */
    void deleteMedia(List<Long> ids);

    void deleteComments(List<Long> ids);

    void deleteReports(List<Long> ids);

    void deleteAttachments(List<Long> ids);

    void deletePrimaryMedia(List<Long> ids);

    /**
     * Deletes (soft) a pick-list entry by title; type as for rename.
     */
    Observable<Boolean> delete(int type, String name);
}
