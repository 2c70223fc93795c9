/*
 * Each method hands its arguments to one DAO of the database. Observable reads turn a failure into
 * an empty list, and saveSetting, rename and delete turn one into FALSE. insertLocationAsync,
 * upsertIssueAsync and loadProjectWithIssues attach no mapper, so their errors pass through. Six
 * lookup tables (tags, statuses, priorities, issue titles, assignees, descriptions) each have a
 * list, an id lookup and a bulk insert, and share rename and delete, which pick a table by an int
 * code. Project and location lists come from raw SQL that adds counts of undeleted child rows.
 */
package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.midelia.auditing.data.local.db.AppDatabase;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;

/**
 * Repository over the app database. Synchronous methods call a DAO directly and return its result
 * on the calling thread. Observable methods do no database work themselves: each one wraps the
 * DAO call in Observable.fromCallable, so it runs on subscription.
 */
public class AuditRepository implements SyncRepository2 {

  /**
   * The single source of every DAO used here; it is public so DaoCallable can reach signatureDao
   * through a repository instance.
   */
  public final AppDatabase database;

  public AuditRepository(AppDatabase privateDB, AppDatabase publicDB) {
    this.database = privateDB;
  }

  @Override
  public long insertRecord(ReportEntity report) {
    // Returns whatever long the report DAO's insert yields, on the caller's thread.
    return database.reportDao().insert(report);
  }

  @Override
  public List<ReportEntity> searchReports(String name, int offset, int limit) {
    // offset and limit pass through unchanged, so paging is done entirely by the DAO query.
    return database.reportDao().findPending(name, offset, limit);
  }

  @Override
  public Observable<List<Setting>> listSettingsByNames(List<String> names) {
    // A failed query emits an empty list, the same result as no stored setting.
    return Observable.fromCallable(() -> database.settingsDao().getSettingsByNames(names))
        .onErrorResumeNext(EmptyListOnError.INSTANCE);
  }

  @Override
  public Observable<Boolean> saveSetting(String name, String value) {
    // The existence check and the write run inside the same callable, so both happen on
    // subscription; an exception from either becomes FALSE through ErrorToFalseMapper3.
    return Observable.fromCallable(() -> {
      // A name without a row gets one; otherwise its value is rewritten.
      if (database.settingsDao().getSettingsByNames(Collections.singletonList(name)).isEmpty()) {
        Setting setting = new Setting();
        setting.setName(name);
        setting.setValue(value);
        database.settingsDao().insert(setting);
      } else {
        database.settingsDao().updateValueByName(name, value);
      }
      return Boolean.TRUE;
    }).onErrorResumeNext(ErrorToFalseMapper3.INSTANCE);
  }

  @Override
  public Observable<List<CommonStatus>> listTags() {
    // This and the other list methods below share one pattern: the DAO read runs on subscription
    // and any exception becomes an empty list through EmptyListOnError.
    return Observable.fromCallable(() -> database.commonTagDao().loadAll()).onErrorResumeNext(EmptyListOnError.INSTANCE);
  }

  @Override
  public Observable<List<CommonStatus2>> listStatuses() {
    return Observable.fromCallable(() -> database.commonStatusDao().getActiveStatuses()).onErrorResumeNext(EmptyListOnError.INSTANCE);
  }

  @Override
  public Observable<List<EventRecord2>> listPriorities() {
    return Observable.fromCallable(() -> database.commonPriorityDao().findAllEvents()).onErrorResumeNext(EmptyListOnError.INSTANCE);
  }

  @Override
  public Observable<List<IssueTitle>> listIssueTitles() {
    return Observable.fromCallable(() -> database.commonTitleDao().listAll()).onErrorResumeNext(EmptyListOnError.INSTANCE);
  }

  @Override
  public Observable<List<Assignee>> listAssignees() {
    return Observable.fromCallable(() -> database.commonAssignToDao().getAll()).onErrorResumeNext(EmptyListOnError.INSTANCE);
  }

  @Override
  public Observable<List<IssueDescription>> listIssueDescriptions() {
    return Observable.fromCallable(() -> database.commonDescriptionDao().getAll()).onErrorResumeNext(EmptyListOnError.INSTANCE);
  }

  @Override
  public List<Long> idsByTag(String title) {
    // The id lookups run synchronously and hand the title to one table's DAO; unlike the
    // Observable methods, any exception reaches the caller.
    return database.commonTagDao().loadTimestamps(title);
  }

  @Override
  public List<Long> idsByStatus(String title) {
    return database.commonStatusDao().getActiveIdsByTitle(title);
  }

  @Override
  public List<Long> idsByPriority(String title) {
    return database.commonPriorityDao().findTimestamps(title);
  }

  @Override
  public List<Long> idsByIssueTitle(String title) {
    return database.commonTitleDao().getTimestamps(title);
  }

  @Override
  public List<Long> idsByAssignee(String title) {
    return database.commonAssignToDao().getIdsByTitle(title);
  }

  @Override
  public List<Long> idsByIssueDescription(String title) {
    return database.commonDescriptionDao().getIdsByTitle(title);
  }

  @Override
  public List<Long> insertTags(List<CommonStatus> items) {
    // The bulk inserts return the DAO's list of longs directly, on the caller's thread, with no
    // error mapping.
    return database.commonTagDao().insertAll(items);
  }

  @Override
  public List<Long> insertStatuses(List<CommonStatus2> items) {
    return database.commonStatusDao().insertStatuses(items);
  }

  @Override
  public List<Long> insertPriorities(List<EventRecord2> items) {
    return database.commonPriorityDao().insertAll(items);
  }

  @Override
  public List<Long> insertIssueTitles(List<IssueTitle> items) {
    return database.commonTitleDao().insertAll(items);
  }

  @Override
  public List<Long> insertAssignees(List<Assignee> items) {
    return database.commonAssignToDao().insertAll(items);
  }

  @Override
  public List<Long> insertIssueDescriptions(List<IssueDescription> items) {
    return database.commonDescriptionDao().insertAll(items);
  }

  /**
   * Type codes pick the table: 1 tags, 2 statuses, 3 priorities, 4 issue titles, 5 assignees, 6
   * descriptions. For example rename(2, "Open", "New") calls renameByTitle("Open", "New", now). A
   * code outside 1 to 6 matches no case, writes nothing and still emits TRUE.
   */
  @Override
  public Observable<Boolean> rename(int type, String newTitle, String oldTitle) {
    return Observable.fromCallable(() -> {
      // One Date is taken per call and stamped on the renamed rows.
      Date now = new Date();
      switch (type) {
        case 1:
          database.commonTagDao().insert(newTitle, oldTitle, now);
          break;
        case 2:
          database.commonStatusDao().renameByTitle(newTitle, oldTitle, now);
          break;
        case 3:
          database.commonPriorityDao().updateEventDate(newTitle, oldTitle, now);
          break;
        case 4:
          database.commonTitleDao().updateStatus(newTitle, oldTitle, now);
          break;
        case 5:
          database.commonAssignToDao().renameByTitle(newTitle, oldTitle, now);
          break;
        case 6:
          database.commonDescriptionDao().renameByTitle(newTitle, oldTitle, now);
          break;
      }
      return Boolean.TRUE;
    }).onErrorResumeNext(ErrorToFalseMapper3.INSTANCE);
  }

  @Override
  public Observable<List<ReportData>> queryProjects(String title, String order) {
    // order is "ASC" or "DESC" from the view model; the title is bound as a parameter.
    String sql = "SELECT *, (SELECT COUNT(id) FROM ProjectLocation WHERE project_id = prj.id AND Is_deleted = 0) as locationCount, (SELECT COUNT(id) FROM ProjectIssue WHERE project_id = prj.id AND Is_deleted = 0) as issueCount FROM Project as prj WHERE prj.project_title LIKE '%' || ? || '%' AND prj.Is_deleted = 0 AND prj.active = 1 GROUP BY prj.id ORDER BY prj.order_by " + order;
    // title is the only bind argument and fills the ? inside '%' || ? || '%', so a title of "ab"
    // matches "Lab A" and an empty title matches every active, undeleted project.
    return Observable.fromCallable(() -> database.projectDao().rawQuery(new SimpleSQLiteQuery(sql, new Object[]{title})))
        .onErrorResumeNext(EmptyListOnError.INSTANCE);
  }

  @Override
  public long insertProject(ProjectRecord project) {
    return database.projectDao().insert(project);
  }

  @Override
  public long upsertProject(ProjectRecord project) {
    // Unlike insertProject, this calls the DAO's upsert, so the DAO decides whether an existing
    // row is replaced.
    return database.projectDao().upsert(project);
  }

  @Override
  public void updateProjectOrder(long id, long orderBy) {
    // The current time is passed with the new order value in the same DAO call.
    database.projectDao().updateOrderBy(id, orderBy, new Date());
  }

  @Override
  public LocationChildLookup getProjectWithLocations(long projectId) {
    return database.projectWithLocationsDao().getProjectById(projectId);
  }

  @Override
  public LocationDetail getProjectWithIssues(long projectId) {
    return database.projectWithIssuesDao().getProjectById(projectId);
  }

  @Override
  public Observable<LocationDetail> loadProjectWithIssues(long projectId) {
    // No error mapper is attached, so a failure reaches the subscriber as an error.
    return Observable.fromCallable(() -> database.projectWithIssuesDao().getProjectById(projectId));
  }

  @Override
  public Observable<List<Location>> queryLocations(String projectId, String parentId, String search, String order) {
    // Each location comes with the counts of its undeleted child locations and issues.
    String sql = "SELECT *, (SELECT COUNT(id) FROM ProjectLocation WHERE parent_id = loc.id AND Is_deleted = 0) as locationCount, (SELECT COUNT(id) FROM ProjectIssue WHERE location_id = loc.id AND Is_deleted = 0) as issueCount FROM ProjectLocation as loc WHERE loc.project_id = ? AND loc.parent_id = ? AND loc.location_name LIKE '%' || ? || '%' AND loc.Is_deleted = 0 ORDER BY loc.location_name " + order;
    // The three bind values fill the three ? placeholders in order: project id, parent id, then
    // the search text. order is appended as text after loc.location_name.
    return Observable.fromCallable(() -> database.projectLocationDao().queryEntries(new SimpleSQLiteQuery(sql, new Object[]{projectId, parentId, search})))
        .onErrorResumeNext(EmptyListOnError.INSTANCE);
  }

  @Override
  public long insertLocation(ProjectLocation location) {
    return database.projectLocationDao().insert(location);
  }

  @Override
  public Observable<Long> insertLocationAsync(ProjectLocation location) {
    // Despite its name, this calls the DAO's upsert. With no error mapper attached, a failure
    // reaches the subscriber as an error.
    return Observable.fromCallable(() -> database.projectLocationDao().upsert(location));
  }

  @Override
  public void deleteLocations(List<Long> ids) {
    // Like the other delete methods below, this passes the ids and a fresh Date to one DAO update
    // on the caller's thread.
    database.projectLocationDao().updateDates(ids, new Date());
  }

  @Override
  public long insertIssue(IssueRecord issue) {
    return database.projectIssueDao().insert(issue);
  }

  @Override
  public Observable<Long> upsertIssueAsync(IssueRecord issue) {
    // Runs on subscription with no error mapper, so a failure reaches the subscriber.
    return Observable.fromCallable(() -> database.projectIssueDao().upsert(issue));
  }

  @Override
  public List<MediaBundle> queryIssues(String sql) {
    // The query string is the whole statement, with no bind arguments.
    return database.projectIssueDao().getIssuesWithDetails(new SimpleSQLiteQuery(sql));
  }

  @Override
  public void deleteIssues(List<Long> ids) {
    database.projectIssueDao().softDeleteByIds(ids, new Date());
  }

  @Override
  public void deleteReports(List<Long> ids) {
    database.reportDao().savePendingDates(ids, new Date());
  }

  @Override
  public long insertMedia(IssueMedia media) {
    return database.issueMediaDao().insert(media);
  }

  @Override
  public long insertComment(IssueComment comment) {
    return database.issueCommentDao().insert(comment);
  }

  @Override
  public long upsertComment(IssueComment comment) {
    // Unlike insertComment, this calls the DAO's upsert.
    return database.issueCommentDao().upsert(comment);
  }

  @Override
  public void deleteMedia(List<Long> ids) {
    database.issueMediaDao().deleteBefore(ids, new Date());
  }

  @Override
  public void deleteComments(List<Long> ids) {
    database.issueCommentDao().markDeleted(ids, new Date());
  }

  /**
   * The type codes are the same as in rename. A code outside 1 to 6 writes nothing and emits TRUE,
   * and an exception from a DAO emits FALSE.
   */
  @Override
  public Observable<Boolean> delete(int type, String title) {
    return Observable.fromCallable(() -> {
      // One timestamp is taken per call and passed to whichever DAO the type selects.
      Date now = new Date();
      switch (type) {
        case 1:
          database.commonTagDao().deleteBefore(title, now);
          break;
        case 2:
          database.commonStatusDao().markDeletedByTitle(title, now);
          break;
        case 3:
          database.commonPriorityDao().saveEventDate(title, now);
          break;
        case 4:
          database.commonTitleDao().updateLastSeen(title, now);
          break;
        case 5:
          database.commonAssignToDao().markDeletedByTitle(title, now);
          break;
        case 6:
          database.commonDescriptionDao().markDeletedByTitle(title, now);
          break;
      }
      return Boolean.TRUE;
    }).onErrorResumeNext(ErrorToFalseMapper3.INSTANCE);
  }
}
