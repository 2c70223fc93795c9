package unnamed;

import com.midelia.auditing.data.local.db.AppDatabase;

import java.io.PrintStream;
import java.util.Date;
import java.util.List;

/**
 * Repository over the app database. Synchronous methods call a DAO directly and return its result
 * on the calling thread. Observable methods do no database work themselves. Each one builds a
 * callable holding this repository and hands it to CallableObservable.
 */
public class AuditRepository implements SyncRepository2 {

  public final AppDatabase database;

  /**
   * Only privateDB is kept. No method here reads publicDB.
   */
  public AuditRepository(AppDatabase privateDB, AppDatabase publicDB) {
    this.database = privateDB;
  }

  @Override
  public Long insertPhoto(PhotoEntry photo) {
    // Returns the id the photo DAO reports for the inserted row.
    return database.photoDao().insert(photo);
  }

  @Override
  public Observable<List<String>> loadStringsByParent(long id) {
    // The id is captured in the callable, so the query uses the value given at call time.
    StringsByParentCallable callable = new StringsByParentCallable(this, id);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    // Common shape of the async methods: a callable, then CallableObservable, then
    // Observables.wrap with System.out passed twice, then onErrorResume. Each method's mapper
    // decides what replaces an error.
    return Observables.wrap(out, out, observable).onErrorResume(StringsByParentErrorMapper.INSTANCE);
  }

  @Override
  public Observable<List<ReportData>> loadReportDataByPair(String first, String second) {
    // Both strings are forwarded to the callable in the same order they are received.
    ReportDataByPairCallable callable = new ReportDataByPairCallable(this, first, second);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(ReportDataByPairErrorMapper.INSTANCE);
  }

  @Override
  public Observable<Boolean> syncPair(String first, String second) {
    SyncPairCallable callable = new SyncPairCallable(this, first, second);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(SyncPairErrorMapper.INSTANCE);
  }

  @Override
  public Observable<List<Long>> findIdsByName(String name) {
    IdsByNameCallable callable = new IdsByNameCallable(this, name);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(IdsByNameErrorMapper.INSTANCE);
  }

  @Override
  public List<Long> findInspectionIds(String key) {
    // Runs on the calling thread and returns the DAO list unchanged.
    return database.inspectionDao().findIds(key);
  }

  @Override
  public Observable<Boolean> deleteByKey(String key) {
    DeleteByKeyCallable callable = new DeleteByKeyCallable(this, key);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(DeleteByKeyErrorMapper.INSTANCE);
  }

  @Override
  public Long insertProject(ProjectLocation location) {
    return database.projectDao().insert(location);
  }

  @Override
  public List<Long> insertReports(List<CommonStatus> items) {
    // Returns whatever id list the report DAO gives back for the batch.
    return database.reportDao().insertAll(items);
  }

  @Override
  public Observable<List<Long>> insertChecklistsAsync(List<EventRecord2> items) {
    InsertChecklistsCallable callable = new InsertChecklistsCallable(this, items);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(InsertChecklistsErrorMapper.INSTANCE);
  }

  @Override
  public void markProjectsUpdated(List<Long> ids) {
    // One Date is taken per call, so every id in the list gets the same timestamp.
    database.projectDao().markUpdated(ids, new Date());
  }

  @Override
  public List<Long> insertUsers(List<UserEntry> items) {
    return database.userDao().insertAll(items);
  }

  @Override
  public Observable<List<Long>> findIdsByCode(String code) {
    IdsByCodeCallable callable = new IdsByCodeCallable(this, code);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(IdsByCodeErrorMapper.INSTANCE);
  }

  @Override
  public Observable<LocationChildLookup> loadLocationChild(long id) {
    // No onErrorResume is attached, so a failure reaches the subscriber as an error, unlike most
    // methods here.
    LocationChildCallable callable = new LocationChildCallable(this, id);
    return new CallableObservable<>(callable);
  }

  @Override
  public PendingDao getPhotoDao() {
    // Exposes the photo DAO directly, so callers can bypass this repository's error handling.
    return database.photoDao();
  }

  @Override
  public Observable<Boolean> linkIds(Long first, Long second) {
    LinkIdsCallable callable = new LinkIdsCallable(this, first, second);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(LinkIdsErrorMapper.INSTANCE);
  }

  @Override
  public Observable<Boolean> savePair(String first, String second) {
    SavePairCallable callable = new SavePairCallable(this, first, second);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(SavePairErrorMapper.INSTANCE);
  }

  @Override
  public Observable<List<Long>> insertInspectionsAsync(List<InspectionEntry> items) {
    InsertInspectionsCallable callable = new InsertInspectionsCallable(this, items);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(InsertInspectionsErrorMapper.INSTANCE);
  }

  @Override
  public Observable<List<Long>> insertReportsAsync(List<CommonStatus> items) {
    InsertReportsCallable callable = new InsertReportsCallable(this, items);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(InsertReportsErrorMapper.INSTANCE);
  }

  @Override
  public int countTagsByParent(long parentId) {
    // The count is the size of the full list the DAO returns for the parent, so every matching row
    // is loaded to count it.
    return database.tagDao().findByParentId(parentId).size();
  }

  @Override
  public Observable<List<InspectionEntry>> loadInspections() {
    InspectionsCallable callable = new InspectionsCallable(this);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(InspectionsErrorMapper.INSTANCE);
  }

  @Override
  public void updateTemplateRemoteId(Long localId, Long remoteId) {
    // The local id is passed before the remote id, and the current time is stamped along with
    // them.
    database.templateDao().updateRemoteId(localId, remoteId, new Date());
  }

  @Override
  public LocationDetail getLocationDetail(long id) {
    // Reads from attachmentDao even though the return type is LocationDetail.
    return database.attachmentDao().findById(id);
  }

  @Override
  public Observable<Boolean> syncAll() {
    SyncAllCallable callable = new SyncAllCallable(this);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(SyncAllErrorMapper.INSTANCE);
  }

  @Override
  public Observable<Boolean> deleteByIds(List<Long> ids) {
    DeleteByIdsCallable callable = new DeleteByIdsCallable(this, ids);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(DeleteByIdsErrorMapper.INSTANCE);
  }

  @Override
  public Observable<Boolean> clearAll() {
    ClearAllCallable callable = new ClearAllCallable(this);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(ClearAllErrorMapper.INSTANCE);
  }

  @Override
  public Long insertTag(IssueRecord record) {
    return database.tagDao().insert(record);
  }

  @Override
  public void markTagsUpdated(List<Long> ids) {
    database.tagDao().markUpdated(ids, new Date());
  }

  @Override
  public Observable<List<Long>> insertSettingsAsync(List<SettingEntry> items) {
    InsertSettingsCallable callable = new InsertSettingsCallable(this, items);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(InsertSettingsErrorMapper.INSTANCE);
  }

  @Override
  public Observable<List<SettingEntry>> loadSettings() {
    SettingsCallable callable = new SettingsCallable(this);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(SettingsErrorMapper.INSTANCE);
  }

  @Override
  public Observable<List<Long>> findIdsByParentKey(String key) {
    IdsByParentKeyCallable callable = new IdsByParentKeyCallable(this, key);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(IdsByParentKeyErrorMapper.INSTANCE);
  }

  @Override
  public List<Long> findUserIds(String key) {
    return database.userDao().findIds(key);
  }

  @Override
  public Observable<Boolean> resetAll() {
    ResetAllCallable callable = new ResetAllCallable(this);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(ResetAllErrorMapper.INSTANCE);
  }

  @Override
  public Observable<List<CommonStatus2>> loadAnswers() {
    AnswersCallable callable = new AnswersCallable(this);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(AnswersErrorMapper.INSTANCE);
  }

  @Override
  public void updateProjectRemoteId(Long localId, Long remoteId) {
    // Same argument order and timestamping as updateTemplateRemoteId, applied to projects.
    database.projectDao().updateRemoteId(localId, remoteId, new Date());
  }

  @Override
  public List<Long> findSettingIds(String key) {
    return database.settingsDao().findIds(key);
  }

  @Override
  public Observable<List<CommonStatus>> loadReports() {
    ReportsCallable callable = new ReportsCallable(this);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(ReportsErrorMapper.INSTANCE);
  }

  @Override
  public Observable<List<ReportData>> loadReportDataByKey(String key) {
    ReportDataByKeyCallable callable = new ReportDataByKeyCallable(this, key);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(ReportDataByKeyErrorMapper.INSTANCE);
  }

  @Override
  public List<Long> insertSettings(List<SettingEntry> items) {
    return database.settingsDao().insertAll(items);
  }

  @Override
  public Observable<List<String>> loadStringsById(long id) {
    StringsByIdCallable callable = new StringsByIdCallable(this, id);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(StringsByIdErrorMapper.INSTANCE);
  }

  @Override
  public Observable<List<UserEntry>> loadUsers() {
    UsersCallable callable = new UsersCallable(this);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(UsersErrorMapper.INSTANCE);
  }

  @Override
  public void markSyncEntriesUpdated(List<Long> ids) {
    // One Date shared by all the ids in this batch.
    database.syncDao().markUpdated(ids, new Date());
  }

  @Override
  public Observable<Long> insertTemplateAsync(ProjectRecord record) {
    InsertTemplateCallable callable = new InsertTemplateCallable(this, record);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(InsertTemplateErrorMapper.INSTANCE);
  }

  @Override
  public Observable<Boolean> existsByKey(String key) {
    ExistsByKeyCallable callable = new ExistsByKeyCallable(this, key);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    // A failed lookup emits false, the same value a missing key would give.
    return Observables.wrap(out, out, observable).onErrorResume(ErrorToFalseMapper3.INSTANCE);
  }

  @Override
  public Observable<List<Long>> insertUsersAsync(List<UserEntry> items) {
    InsertUsersCallable callable = new InsertUsersCallable(this, items);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    // A failed insert emits an empty id list, the same result as inserting nothing.
    return Observables.wrap(out, out, observable).onErrorResume(ErrorToEmptyListMapper.INSTANCE);
  }

  @Override
  public Observable<List<Long>> findIdsByType(String type) {
    IdsByTypeCallable callable = new IdsByTypeCallable(this, type);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(IdsByTypeErrorMapper.INSTANCE);
  }

  @Override
  public Observable<List<Long>> insertAnswersAsync(List<CommonStatus2> items) {
    InsertAnswersCallable callable = new InsertAnswersCallable(this, items);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(InsertAnswersErrorMapper.INSTANCE);
  }

  @Override
  public List<TagEntry> queryTags(String query) {
    // The query string is the whole statement, and the bind argument array is empty. Any values
    // must already be part of query.
    return database.tagDao().query(new SqlQuery(query, new Object[0]));
  }

  @Override
  public Observable<Boolean> syncByIds(List<Long> ids) {
    SyncByIdsCallable callable = new SyncByIdsCallable(this, ids);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(SyncByIdsErrorMapper.INSTANCE);
  }

  @Override
  public Observable<Boolean> syncByKey(String key) {
    SyncByKeyCallable callable = new SyncByKeyCallable(this, key);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(SyncByKeyErrorMapper.INSTANCE);
  }

  @Override
  public void markNotesUpdated(List<Long> ids) {
    // One Date shared by all the note ids marked here.
    database.noteDao().markUpdated(ids, new Date());
  }

  @Override
  public Observable<Boolean> updatePair(String first, String second) {
    UpdatePairCallable callable = new UpdatePairCallable(this, first, second);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(UpdatePairErrorMapper.INSTANCE);
  }

  @Override
  public Long insertTemplate(ProjectRecord record) {
    return database.templateDao().insert(record);
  }

  @Override
  public List<Long> insertSignatures(List<SignatureEntry> items) {
    return database.signatureDao().insertAll(items);
  }

  @Override
  public Observable<Boolean> refreshAll() {
    RefreshAllCallable callable = new RefreshAllCallable(this);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(RefreshAllErrorMapper.INSTANCE);
  }

  @Override
  public Observable<Boolean> linkPair(String first, String second) {
    LinkPairCallable callable = new LinkPairCallable(this, first, second);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(LinkPairErrorMapper.INSTANCE);
  }

  @Override
  public Observable<Boolean> resetByKey(String key) {
    ResetByKeyCallable callable = new ResetByKeyCallable(this, key);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(ResetByKeyErrorMapper.INSTANCE);
  }

  @Override
  public Observable<Boolean> unlinkPair(String first, String second) {
    UnlinkPairCallable callable = new UnlinkPairCallable(this, first, second);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(UnlinkPairErrorMapper.INSTANCE);
  }

  @Override
  public List<Long> insertChecklists(List<EventRecord2> items) {
    return database.checklistDao().insertAll(items);
  }

  @Override
  public List<Long> insertAnswers(List<CommonStatus2> items) {
    return database.answerDao().insertAll(items);
  }

  @Override
  public Observable<Long> insertTagAsync(IssueRecord record) {
    InsertTagCallable callable = new InsertTagCallable(this, record);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(InsertTagErrorMapper.INSTANCE);
  }

  @Override
  public Observable<Boolean> mergePair(String first, String second) {
    MergePairCallable callable = new MergePairCallable(this, first, second);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(MergePairErrorMapper.INSTANCE);
  }

  @Override
  public Observable<LocationDetail> loadLocationDetail(long id) {
    LocationDetailCallable callable = new LocationDetailCallable(this, id);
    // As with loadLocationChild, no error mapper is attached, so failures propagate to the
    // subscriber.
    return new CallableObservable<>(callable);
  }

  @Override
  public Observable<List<EventRecord2>> loadChecklists() {
    ChecklistsCallable callable = new ChecklistsCallable(this);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(ChecklistsErrorMapper.INSTANCE);
  }

  @Override
  public void updateSignature(String first, String second) {
    // Both strings are forwarded to the signature DAO unchanged and in order.
    database.signatureDao().update(first, second);
  }

  @Override
  public Observable<List<Location>> loadLocations(String first, String second, String third, String fourth) {
    // All four strings are captured in the callable in the order they are received.
    LocationsCallable callable = new LocationsCallable(this, first, second, third, fourth);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(LocationsErrorMapper.INSTANCE);
  }

  @Override
  public Observable<Boolean> clearByKey(String key) {
    ClearByKeyCallable callable = new ClearByKeyCallable(this, key);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(ClearByKeyErrorMapper.INSTANCE);
  }

  @Override
  public Observable<Long> insertProjectAsync(ProjectLocation location) {
    InsertProjectCallable callable = new InsertProjectCallable(this, location);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(InsertProjectErrorMapper.INSTANCE);
  }

  @Override
  public Observable<List<Long>> findIdsByStatus(String status) {
    IdsByStatusCallable callable = new IdsByStatusCallable(this, status);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(IdsByStatusErrorMapper.INSTANCE);
  }

  @Override
  public Observable<Boolean> refreshByKey(String key) {
    RefreshByKeyCallable callable = new RefreshByKeyCallable(this, key);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(RefreshByKeyErrorMapper.INSTANCE);
  }

  @Override
  public List<Long> insertInspections(List<InspectionEntry> items) {
    return database.inspectionDao().insertAll(items);
  }

  @Override
  public Observable<List<Long>> findIdsByGroup(String group) {
    IdsByGroupCallable callable = new IdsByGroupCallable(this, group);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(IdsByGroupErrorMapper.INSTANCE);
  }

  @Override
  public Observable<Boolean> replacePair(String first, String second) {
    ReplacePairCallable callable = new ReplacePairCallable(this, first, second);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(ReplacePairErrorMapper.INSTANCE);
  }

  @Override
  public Long insertSyncEntry(IssueComment comment) {
    return database.syncDao().insert(comment);
  }

  @Override
  public Observable<List<SignatureEntry>> loadSignatures(List<String> keys) {
    // DaoCallable looks up signatures with findByKeys, using the key list captured here.
    DaoCallable callable = new DaoCallable(this, keys);
    CallableObservable observable = new CallableObservable<>(callable);
    PrintStream out = System.out;
    return Observables.wrap(out, out, observable).onErrorResume(SignaturesErrorMapper.INSTANCE);
  }

  @Override
  public void deleteSignatures() {
    // Removes every signature row, synchronously on the calling thread.
    database.signatureDao().deleteAll();
  }

  @Override
  public void updateTagRemoteId(Long localId, Long remoteId) {
    // Same argument order and timestamping as the other updateRemoteId calls.
    database.tagDao().updateRemoteId(localId, remoteId, new Date());
  }

  @Override
  public Long insertNote(IssueMedia media) {
    return database.noteDao().insert(media);
  }

  @Override
  public LocationChildLookup getLocationChild(long id) {
    // Reads from locationDao. The async loadLocationChild does not attach an error mapper.
    return database.locationDao().findById(id);
  }
}
