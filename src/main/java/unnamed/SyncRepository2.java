package unnamed;

import java.util.List;

/**
 * Storage operations for records, links and media. Many come in pairs: a blocking method that
 * returns its value directly and an AsyncResult method for the same operation, such as
 * insertStatuses and insertStatusesAsync.
 */
public interface SyncRepository2 {

    Long insertRecord(ReportEntity report);

    AsyncResult<List<String>> listNamesById(long groupId);

    AsyncResult<List<ListItem2>> listItemsByPair(String srcKey, String networkId);

    AsyncResult<Boolean> existsByPair(String srcKey, String networkId);

    AsyncResult<List<Long>> listIdsByKey(String key);

    /**
     * Blocking counterpart of listIdsByKey; the list comes back directly instead of through an
     * AsyncResult.
     */
    List<Long> idsForKey(String key);

    AsyncResult<Boolean> hasKey(String key);

    Long insertGroup(ProjectLocation group);

    List<Long> insertStatuses(List<CommonStatus> list);

    AsyncResult<List<Long>> insertEventsAsync(List<EventRecord2> subList);

    void deleteByIds(List<Long> list);

    List<Long> insertPhotos(List<Photo> imageLocalList);

    AsyncResult<List<Long>> listIdsForName(String name_A);

    AsyncResult<LocationChildLookup> getChildLookupAsync(long localResID);

    PendingDao getPendingDao();

    /**
     * isLinked, linkPair and unlink all take their ids in the same order, with the left id first.
     */
    AsyncResult<Boolean> isLinked(Long leftId, Long excludeId);

    AsyncResult<Boolean> isPairStored(String leftKey, String rightKey);

    AsyncResult<List<Long>> insertNotesAsync(List<Note> items);

    AsyncResult<List<Long>> insertStatusesAsync(List<CommonStatus> list);

    int countById(long localResID);

    AsyncResult<List<Note>> listNotes();

    void unlink(Long leftId, Long excludeId);

    LocationDetail getDetail(long localResID);

    AsyncResult<Boolean> isEmpty();

    AsyncResult<Boolean> allExist(List<Long> checkCommonStatusIdList);

    AsyncResult<Boolean> hasAny();

    Long insertIssue(IssueRecord record);

    void removeIds(List<Long> resIds);

    AsyncResult<List<Long>> insertAttachmentsAsync(List<Attachment> obtainImageAttachmentList);

    AsyncResult<List<Attachment>> listAllAttachments();

    AsyncResult<List<Long>> listIdsByName(String name_A);

    List<Long> idsByTag(String tagB);

    AsyncResult<Boolean> isReady();

    AsyncResult<List<CommonStatus2>> listCommonStatus2();

    void updateLinkState(Long firstId, Long secondId);

    List<Long> idsForName(String name);

    AsyncResult<List<CommonStatus>> listStatuses();

    AsyncResult<List<ListItem2>> listItemsByKey(String key);

    /**
     * Blocking counterpart of insertAttachmentsAsync.
     */
    List<Long> insertAttachments(List<Attachment> attachments);

    AsyncResult<List<String>> listRelatedNames(long id);

    AsyncResult<List<Photo>> listPhotos();

    void markDeleted(List<Long> ids);

    AsyncResult<Long> insertProjectAsync(ProjectRecord item);

    AsyncResult<Boolean> existsKey(String idB);

    AsyncResult<List<Long>> updatePhotos(List<Photo> list);

    AsyncResult<List<Long>> listIdsByTag(String tagB);

    AsyncResult<List<Long>> insertCommonStatus2Async(List<CommonStatus2> items);

    List<MediaBundle> mediaByName(String srcKey);

    AsyncResult<Boolean> allDeleted(List<Long> ids_A);

    AsyncResult<Boolean> isDeleted(String projectId);

    void restoreIds(List<Long> resIds);

    AsyncResult<Boolean> isLinkedPair(String srcKey, String networkId);

    Long updateProject(ProjectRecord item);

    List<Long> insertSettings(List<Setting> list);

    AsyncResult<Boolean> isSyncing();

    AsyncResult<Boolean> hasPair(String sIdA, String sIdB);

    AsyncResult<Boolean> hasName(String name_A);

    AsyncResult<Boolean> matchesPair(String srcKey, String networkId);

    /**
     * Blocking counterpart of insertEventsAsync.
     */
    List<Long> insertEvents(List<EventRecord2> subList);

    List<Long> insertCommonStatus2(List<CommonStatus2> items);

    AsyncResult<Long> updateIssueAsync(IssueRecord record);

    AsyncResult<Boolean> containsPair(String idA, String idB);

    AsyncResult<LocationDetail> getDetailAsync(long localResID);

    AsyncResult<List<EventRecord2>> listEvents();

    void updatePair(String idA, String idB);

    /**
     * The bounding box is passed as four strings, minimum before maximum for latitude and
     * longitude, so the caller formats the numbers.
     */
    AsyncResult<List<LocationRecord>> queryLocations(String minLat, String maxLat, String minLng, String maxLng);

    AsyncResult<Boolean> isValid(String postId);

    AsyncResult<Long> insertGroupAsync(ProjectLocation item);

    AsyncResult<List<Long>> listIdsAsync(String localResID);

    AsyncResult<Boolean> isFlagged(String localResID);

    List<Long> insertNotes(List<Note> items);

    AsyncResult<List<Long>> listIdsByCode(String localResID);

    AsyncResult<Boolean> isMatched(String sIdA, String sIdB);

    Long insertComment(IssueComment media);

    AsyncResult<List<Setting>> listSettingsByNames(List<String> resIds);

    void clearAll();

    void linkPair(Long leftId, Long excludeId);

    Long insertMedia(IssueMedia media);

    LocationChildLookup getChildLookup(long localResID);
}
