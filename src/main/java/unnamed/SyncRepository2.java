/*
 * Declares persistence for reports, settings, six pick-lists, projects, locations, issues, and
 * their media and comments. Each pick-list has one method of each kind: list its rows, look up row
 * ids by title, and bulk insert. Rename and delete take an int type selector plus a title.
 * Observable methods deliver results to subscribers; the rest return directly to the caller.
 */
package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * Storage operations over the Room DAOs. Methods returning Observable do their database work on
 * subscription; the others run on the calling thread.
 */
public interface SyncRepository2 {

    long insertRecord(ReportEntity report);

    /**
     * offset and limit bound the page of reports matching name.
     */
    List<ReportEntity> searchReports(String name, int offset, int limit);

    // Settings
    Observable<List<Setting>> listSettingsByNames(List<String> names);

    Observable<Boolean> saveSetting(String name, String value);

    // Pick-lists
    Observable<List<CommonStatus>> listTags();

    Observable<List<CommonStatus2>> listStatuses();

    Observable<List<EventRecord2>> listPriorities();

    Observable<List<IssueTitle>> listIssueTitles();

    Observable<List<Assignee>> listAssignees();

    Observable<List<IssueDescription>> listIssueDescriptions();

    /**
     * Each idsBy method returns the row ids matching the given title for its pick-list and runs on
     * the calling thread.
     */
    List<Long> idsByTag(String title);

    List<Long> idsByStatus(String title);

    List<Long> idsByPriority(String title);

    List<Long> idsByIssueTitle(String title);

    List<Long> idsByAssignee(String title);

    List<Long> idsByIssueDescription(String title);

    /**
     * Each bulk insert returns a list of ids for the items passed in.
     */
    List<Long> insertTags(List<CommonStatus> items);

    List<Long> insertStatuses(List<CommonStatus2> items);

    List<Long> insertPriorities(List<EventRecord2> items);

    List<Long> insertIssueTitles(List<IssueTitle> items);

    List<Long> insertAssignees(List<Assignee> items);

    List<Long> insertIssueDescriptions(List<IssueDescription> items);

    /**
     * type is the pick-list number of CommonSetupActivity: 1 tags, 2 statuses, 3 priorities, 4
     * issue titles, 5 assignees, 6 issue descriptions.
     */
    Observable<Boolean> rename(int type, String newTitle, String oldTitle);

    // Projects
    Observable<List<ReportData>> queryProjects(String title, String order);

    long insertProject(ProjectRecord project);

    long upsertProject(ProjectRecord project);

    void updateProjectOrder(long id, long orderBy);

    LocationChildLookup getProjectWithLocations(long projectId);

    LocationDetail getProjectWithIssues(long projectId);

    /**
     * Same result type as getProjectWithIssues, but delivered through an Observable, so the load
     * runs on subscription.
     */
    Observable<LocationDetail> loadProjectWithIssues(long projectId);

    // Locations
    Observable<List<Location>> queryLocations(String projectId, String parentId, String search, String order);

    long insertLocation(ProjectLocation location);

    Observable<Long> insertLocationAsync(ProjectLocation location);

    void deleteLocations(List<Long> ids);

    // Snags
    long insertIssue(IssueRecord issue);

    Observable<Long> upsertIssueAsync(IssueRecord issue);

    /**
     * Takes a complete SQL string rather than bound arguments, so the caller assembles the whole
     * query text.
     */
    List<MediaBundle> queryIssues(String sql);

    void deleteIssues(List<Long> ids);

    void deleteReports(List<Long> ids);

    long insertMedia(IssueMedia media);

    long insertComment(IssueComment comment);

    long upsertComment(IssueComment comment);

    void deleteMedia(List<Long> ids);

    void deleteComments(List<Long> ids);

    /**
     * Like rename, takes an int type selector and a title, and reports a Boolean result to
     * subscribers.
     */
    Observable<Boolean> delete(int type, String title);
}
