/*
 * Reads a project and its issue tree from a Room database through three nested query levels.
 * getProjectById selects the undeleted project row inside a transaction, puts its id in a map of
 * empty lists and passes that map to loadProjectIssues. loadProjectIssues selects the ProjectIssue
 * rows for those ids, gathers their issue ids for loadIssueMedia and loadIssueComments, and then
 * builds one MediaBundle per issue row. Each loader fills, in place, the lists already held by the
 * map it gets, so a level runs its child loads before it reads those lists back. Maps of more than
 * 999 keys are split into chunks, and each chunk is loaded by a recursive call.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * Keeps no state besides the database handle; each method builds, runs and closes its own queries
 * per call.
 */
public final class ProjectDaoImpl3 implements ProjectDao2 {
    /**
     * Database that all four methods query; getProjectById also checks the calling thread against
     * it and runs its transaction on it.
     */
    public final RoomDatabase __db;

    public ProjectDaoImpl3(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Returns null when no row has this id with Is_deleted = 0. Otherwise returns a LocationDetail
     * whose bundles list holds one MediaBundle per ProjectIssue row with a matching project_id, or
     * an empty list when there is none, so in that case the list is never null.
     */
    @Override
    public LocationDetail getProjectById(final long id) {
        // Only undeleted projects match, but the issue, media and comment queries below select
        // rows whatever their Is_deleted value.
        final String _sql = "SELECT * FROM Project WHERE id = ? AND Is_deleted = 0";
        // The statement is sized for one bound argument; bind positions start at 1, so the id
        // fills the single ? placeholder.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Room throws here when this runs on the main thread, unless the database was built to
        // allow main-thread queries.
        this.__db.assertNotMainThread();
        final RoomDatabase _db = this.__db;
        // The project query and all nested loads run inside this one transaction; it commits only
        // if setTransactionSuccessful is reached before endTransaction.
        _db.beginTransaction();
        try {
            // Passing true lets Room copy the result into an in-memory cursor when needed; this
            // cursor is walked twice, once to gather keys and once to read the row.
            final Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
            try {
                // Each column index is resolved by name once, before any row is read, and reused
                // for every row below.
                final int _cursorIndexOfId = ImageUtils.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfCreatedDate = ImageUtils.getColumnIndexOrThrow(_cursor, "created_date");
                final int _cursorIndexOfUpdatedDate = ImageUtils.getColumnIndexOrThrow(_cursor, "updated_date");
                final int _cursorIndexOfIsDeleted = ImageUtils.getColumnIndexOrThrow(_cursor, "Is_deleted");
                final int _cursorIndexOfUserId = ImageUtils.getColumnIndexOrThrow(_cursor, "user_id");
                final int _cursorIndexOfProjectTitle = ImageUtils.getColumnIndexOrThrow(_cursor, "project_title");
                final int _cursorIndexOfProjectRef = ImageUtils.getColumnIndexOrThrow(_cursor, "project_ref");
                final int _cursorIndexOfProjectStartDate = ImageUtils.getColumnIndexOrThrow(_cursor, "project_start_date");
                final int _cursorIndexOfProjectEndDate = ImageUtils.getColumnIndexOrThrow(_cursor, "project_end_date");
                final int _cursorIndexOfProjectAddress = ImageUtils.getColumnIndexOrThrow(_cursor, "project_address");
                final int _cursorIndexOfProjectPhoto = ImageUtils.getColumnIndexOrThrow(_cursor, "project_photo");
                final int _cursorIndexOfProjectDrawing = ImageUtils.getColumnIndexOrThrow(_cursor, "project_drawing");
                final int _cursorIndexOfClientName = ImageUtils.getColumnIndexOrThrow(_cursor, "client_name");
                final int _cursorIndexOfClientCompany = ImageUtils.getColumnIndexOrThrow(_cursor, "client_company");
                final int _cursorIndexOfCompanyLogo = ImageUtils.getColumnIndexOrThrow(_cursor, "company_logo");
                final int _cursorIndexOfAuditorName = ImageUtils.getColumnIndexOrThrow(_cursor, "auditor_name");
                final int _cursorIndexOfAuditorCompany = ImageUtils.getColumnIndexOrThrow(_cursor, "auditor_company");
                final int _cursorIndexOfAuditorSignature = ImageUtils.getColumnIndexOrThrow(_cursor, "auditor_signature");
                final int _cursorIndexOfStatus = ImageUtils.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfActive = ImageUtils.getColumnIndexOrThrow(_cursor, "active");
                final int _cursorIndexOfOrderBy = ImageUtils.getColumnIndexOrThrow(_cursor, "order_by");
                final int _cursorIndexOfProjectLatitude = ImageUtils.getColumnIndexOrThrow(_cursor, "project_latitude");
                final int _cursorIndexOfProjectLongitude = ImageUtils.getColumnIndexOrThrow(_cursor, "project_longitude");
                // Maps a project id to the list of MediaBundle that loadProjectIssues fills; 10 is
                // only the starting capacity, and the array grows as needed.
                final LongSparseArray<ArrayList<MediaBundle>> _collectionProjectIssues = new LongSparseArray<ArrayList<MediaBundle>>(10);
                // The first pass only gathers keys. Each distinct non-null id gets one empty list,
                // and a repeated id keeps the list it already has, so both rows would share it; a
                // row with a null id gets no entry.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _key = _cursor.getLong(_cursorIndexOfId);
                        if (_collectionProjectIssues.get(_key) == null) {
                            _collectionProjectIssues.put(_key, new ArrayList<MediaBundle>());
                        }
                    }
                }
                // Rewinds to before the first row so the cursor can be read again after the key
                // pass.
                _cursor.moveToPosition(-1);
                // Fills every gathered list before any result is built; the nested queries run
                // while this cursor is still open and inside the transaction begun above.
                this.loadProjectIssues(_collectionProjectIssues);
                final LocationDetail _result;
                // Only the first row becomes a result; with no row the method returns null and the
                // gathered lists are discarded.
                if (_cursor.moveToFirst()) {
                    // The project's own columns are read but not kept; only its issues are returned.
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfProjectTitle) && _cursor.isNull(_cursorIndexOfProjectRef) && _cursor.isNull(_cursorIndexOfProjectStartDate) && _cursor.isNull(_cursorIndexOfProjectEndDate) && _cursor.isNull(_cursorIndexOfProjectAddress) && _cursor.isNull(_cursorIndexOfProjectPhoto) && _cursor.isNull(_cursorIndexOfProjectDrawing) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientCompany) && _cursor.isNull(_cursorIndexOfCompanyLogo) && _cursor.isNull(_cursorIndexOfAuditorName) && _cursor.isNull(_cursorIndexOfAuditorCompany) && _cursor.isNull(_cursorIndexOfAuditorSignature) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfOrderBy) && _cursor.isNull(_cursorIndexOfProjectLatitude) && _cursor.isNull(_cursorIndexOfProjectLongitude))) {
                        new Date();
                        new Date();
                        new Date();
                        new Date();
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            _cursor.getLong(_cursorIndexOfId);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        ImageUtils.longToDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        ImageUtils.longToDate(_tmp_1);
                        _cursor.getInt(_cursorIndexOfIsDeleted);
                        _cursor.getInt(_cursorIndexOfUserId);
                        if (!_cursor.isNull(_cursorIndexOfProjectTitle)) {
                            _cursor.getString(_cursorIndexOfProjectTitle);
                        }
                        if (!_cursor.isNull(_cursorIndexOfProjectRef)) {
                            _cursor.getString(_cursorIndexOfProjectRef);
                        }
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfProjectStartDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfProjectStartDate);
                        }
                        ImageUtils.longToDate(_tmp_3);
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfProjectEndDate)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfProjectEndDate);
                        }
                        ImageUtils.longToDate(_tmp_4);
                        if (!_cursor.isNull(_cursorIndexOfProjectAddress)) {
                            _cursor.getString(_cursorIndexOfProjectAddress);
                        }
                        if (!_cursor.isNull(_cursorIndexOfProjectPhoto)) {
                            _cursor.getString(_cursorIndexOfProjectPhoto);
                        }
                        if (!_cursor.isNull(_cursorIndexOfProjectDrawing)) {
                            _cursor.getString(_cursorIndexOfProjectDrawing);
                        }
                        if (!_cursor.isNull(_cursorIndexOfClientName)) {
                            _cursor.getString(_cursorIndexOfClientName);
                        }
                        if (!_cursor.isNull(_cursorIndexOfClientCompany)) {
                            _cursor.getString(_cursorIndexOfClientCompany);
                        }
                        if (!_cursor.isNull(_cursorIndexOfCompanyLogo)) {
                            _cursor.getString(_cursorIndexOfCompanyLogo);
                        }
                        if (!_cursor.isNull(_cursorIndexOfAuditorName)) {
                            _cursor.getString(_cursorIndexOfAuditorName);
                        }
                        if (!_cursor.isNull(_cursorIndexOfAuditorCompany)) {
                            _cursor.getString(_cursorIndexOfAuditorCompany);
                        }
                        if (!_cursor.isNull(_cursorIndexOfAuditorSignature)) {
                            _cursor.getString(_cursorIndexOfAuditorSignature);
                        }
                        if (!_cursor.isNull(_cursorIndexOfStatus)) {
                            _cursor.getString(_cursorIndexOfStatus);
                        }
                        _cursor.getInt(_cursorIndexOfActive);
                        _cursor.getLong(_cursorIndexOfOrderBy);
                        _cursor.getLong(_cursorIndexOfProjectLatitude);
                        _cursor.getLong(_cursorIndexOfProjectLongitude);
                    }
                    // Picks the list filled for this row's id. A null id, or an id with no entry,
                    // falls back to a new empty list, so bundles is never null here.
                    ArrayList<MediaBundle> _tmpBundlesCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _key = _cursor.getLong(_cursorIndexOfId);
                        _tmpBundlesCollection = _collectionProjectIssues.get(_key);
                    }
                    if (_tmpBundlesCollection == null) {
                        _tmpBundlesCollection = new ArrayList<MediaBundle>();
                    }
                    _result = new LocationDetail();
                    _result.bundles = _tmpBundlesCollection;
                } else {
                    _result = null;
                }
                // Marked only after the result is built; an exception anywhere earlier skips this
                // line, so endTransaction below rolls the transaction back instead of committing
                // it.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                // Runs on every exit, including exceptions: the cursor is closed first, then the
                // statement is released so Room can reuse it.
                _cursor.close();
                _statement.release();
            }
        } finally {
            // Ends the transaction on every exit path, after the cursor and statement have been
            // cleaned up in the inner finally.
            this.__db.endTransaction();
        }
    }

    /**
     * Loads the comments of the given issues into the map's lists, in batches of at most 999 ids.
     */
    public final void loadIssueComments(final LongSparseArray<ArrayList<IssueComment>> map) {
        // An empty map returns at once, so a statement with an empty IN () list is never built.
        if (map.isEmpty()) {
            return;
        }
        // 999 is the default cap on bound parameters per statement in older SQLite builds, so a
        // larger map is split into chunks that each fit one IN list. Example: 2500 keys are loaded
        // as chunks of 999, 999 and 502.
        if (map.size() > 999) {
            LongSparseArray<ArrayList<IssueComment>> _tmpInnerMap = new LongSparseArray<ArrayList<IssueComment>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.size();
            while (_mapIndex < _limit) {
                // Copies the key together with the caller's own list object, not a copy of it, so
                // rows the recursive call appends end up in the caller's map.
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // A full chunk is loaded at once; with exactly 999 keys the recursive call
                    // skips this branch and takes the single-query path below.
                    loadIssueComments(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<IssueComment>>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the last, partial chunk. When the size is an exact multiple of 999, such as
            // 1998, _tmpIndex is back at 0 here and no empty chunk is loaded.
            if (_tmpIndex > 0) {
                loadIssueComments(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Is_deleted is selected and copied into each comment, not filtered on, so comments
        // flagged deleted are loaded too.
        _stringBuilder.append("SELECT `id`,`created_date`,`updated_date`,`Is_deleted`,`issue_id`,`comment`,`comments_date` FROM `IssueComment` WHERE `issue_id` IN (");
        final int _inputSize = map.size();
        // Appends one ? per key, comma-separated; for 3 keys the clause becomes IN (?,?,?),
        // matching the argument count below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No other arguments precede the keys, so the count is exactly the number of keys.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in the map's index order, which LongSparseArray keeps ascending; positions
        // run from 1 to the key count.
        for (int i = 0; i < map.size(); i++) {
            final long _item = map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // false: no in-memory copy is requested, because this cursor is walked only once.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the result has no issue_id column the method returns with every list unchanged;
            // the finally block still closes the cursor.
            final int _itemKeyIndex = ImageUtils.getColumnIndexCompat(_cursor, "issue_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = ImageUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDate = ImageUtils.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = ImageUtils.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfIsDeleted = ImageUtils.getColumnIndexOrThrow(_cursor, "Is_deleted");
            final int _cursorIndexOfIssueId = ImageUtils.getColumnIndexOrThrow(_cursor, "issue_id");
            final int _cursorIndexOfComment = ImageUtils.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfCommentDate = ImageUtils.getColumnIndexOrThrow(_cursor, "comments_date");
            while (_cursor.moveToNext()) {
                // Rows with a null issue_id, or with one that is not a key of this map, are
                // skipped, so each comment lands only in a list the caller supplied.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _key = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<IssueComment> _tmpRelation = map.get(_key);
                    if (_tmpRelation != null) {
                        final IssueComment _item_1;
                        _item_1 = new IssueComment();
                        // Each nullable column is checked with isNull and read into a boxed Long,
                        // so a SQL NULL comes through as null rather than as a number.
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item_1.id = _tmpId;
                        final Date _tmpCreatedDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = ImageUtils.longToDate(_tmp);
                        _item_1.createdDate = _tmpCreatedDate;
                        final Date _tmpUpdatedDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpUpdatedDate = ImageUtils.longToDate(_tmp_1);
                        _item_1.updatedDate = _tmpUpdatedDate;
                        final boolean _tmpIsDeleted;
                        final int _tmp_2;
                        // Unlike the nullable columns, Is_deleted and issue_id are read directly,
                        // with no isNull check.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = ImageUtils.isValueOne(_tmp_2);
                        _item_1.isDeleted = _tmpIsDeleted;
                        final long _tmpIssueId;
                        _tmpIssueId = _cursor.getLong(_cursorIndexOfIssueId);
                        _item_1.issueId = _tmpIssueId;
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        _item_1.comment = _tmpComment;
                        final Date _tmpCommentDate;
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfCommentDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfCommentDate);
                        }
                        _tmpCommentDate = ImageUtils.longToDate(_tmp_3);
                        _item_1.commentDate = _tmpCommentDate;
                        // Appends in cursor order and never clears a list first, so loading the
                        // same map twice adds every comment a second time.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads the media of the given issues into the map's lists, in batches of at most 999 ids.
     */
    public final void loadIssueMedia(final LongSparseArray<ArrayList<IssueMedia>> map) {
        // An empty map returns without a query; the chunking below works as in loadIssueComments,
        // and each 999-key chunk shares the caller's lists.
        if (map.isEmpty()) {
            return;
        }
        // Example of the split: 1000 keys become one chunk of 999 and a final chunk of 1.
        if (map.size() > 999) {
            LongSparseArray<ArrayList<IssueMedia>> _tmpInnerMap = new LongSparseArray<ArrayList<IssueMedia>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadIssueMedia(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<IssueMedia>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadIssueMedia(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // There is no Is_deleted filter here either; media flagged deleted are loaded, with the
        // flag copied into isDeleted.
        _stringBuilder.append("SELECT `id`,`created_date`,`updated_date`,`Is_deleted`,`issue_id`,`media_type`,`media_name`,`latitude`,`longitude`,`media_original_created_date` FROM `IssueMedia` WHERE `issue_id` IN (");
        final int _inputSize = map.size();
        // One placeholder per key, so the bound argument count below equals the map size.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            final long _item = map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Read once in a single pass, so no in-memory copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // A result without an issue_id column leaves every list unchanged; the cursor is still
            // closed by the finally block.
            final int _itemKeyIndex = ImageUtils.getColumnIndexCompat(_cursor, "issue_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = ImageUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDate = ImageUtils.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = ImageUtils.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfIsDeleted = ImageUtils.getColumnIndexOrThrow(_cursor, "Is_deleted");
            final int _cursorIndexOfIssueId = ImageUtils.getColumnIndexOrThrow(_cursor, "issue_id");
            final int _cursorIndexOfMediaType = ImageUtils.getColumnIndexOrThrow(_cursor, "media_type");
            final int _cursorIndexOfMediaName = ImageUtils.getColumnIndexOrThrow(_cursor, "media_name");
            final int _cursorIndexOfLatitude = ImageUtils.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = ImageUtils.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfMediaOriginalCreatedDate = ImageUtils.getColumnIndexOrThrow(_cursor, "media_original_created_date");
            while (_cursor.moveToNext()) {
                // Only rows whose non-null issue_id is a key of this map are turned into
                // IssueMedia items.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _key = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<IssueMedia> _tmpRelation = map.get(_key);
                    if (_tmpRelation != null) {
                        final IssueMedia _item_1;
                        _item_1 = new IssueMedia();
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item_1.id = _tmpId;
                        final Date _tmpCreatedDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = ImageUtils.longToDate(_tmp);
                        _item_1.createdDate = _tmpCreatedDate;
                        final Date _tmpUpdatedDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpUpdatedDate = ImageUtils.longToDate(_tmp_1);
                        _item_1.updatedDate = _tmpUpdatedDate;
                        final boolean _tmpIsDeleted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = ImageUtils.isValueOne(_tmp_2);
                        _item_1.isDeleted = _tmpIsDeleted;
                        final long _tmpIssueId;
                        _tmpIssueId = _cursor.getLong(_cursorIndexOfIssueId);
                        _item_1.issueId = _tmpIssueId;
                        final String _tmpMediaType;
                        if (_cursor.isNull(_cursorIndexOfMediaType)) {
                            _tmpMediaType = null;
                        } else {
                            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
                        }
                        _item_1.mediaType = _tmpMediaType;
                        final String _tmpMediaName;
                        if (_cursor.isNull(_cursorIndexOfMediaName)) {
                            _tmpMediaName = null;
                        } else {
                            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
                        }
                        _item_1.mediaName = _tmpMediaName;
                        final long _tmpLatitude;
                        // latitude and longitude are read with getLong and no isNull check, like
                        // Is_deleted and issue_id above.
                        _tmpLatitude = _cursor.getLong(_cursorIndexOfLatitude);
                        _item_1.latitude = _tmpLatitude;
                        final long _tmpLongitude;
                        _tmpLongitude = _cursor.getLong(_cursorIndexOfLongitude);
                        _item_1.longitude = _tmpLongitude;
                        final Date _tmpMediaOriginalCreatedDate;
                        final Long _tmp_3;
                        // media_original_created_date is nullable and, like the other dates,
                        // reaches ImageUtils.longToDate as a boxed Long.
                        if (_cursor.isNull(_cursorIndexOfMediaOriginalCreatedDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfMediaOriginalCreatedDate);
                        }
                        _tmpMediaOriginalCreatedDate = ImageUtils.longToDate(_tmp_3);
                        _item_1.mediaOriginalCreatedDate = _tmpMediaOriginalCreatedDate;
                        // Appends without clearing, so each list keeps whatever it already held,
                        // followed by these rows in cursor order.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads the issues of the given projects, each with its media and comments, into the map's
     * lists, in batches of at most 999 ids.
     */
    public final void loadProjectIssues(final LongSparseArray<ArrayList<MediaBundle>> map) {
        // An empty map returns at once; getProjectById reaches this with an empty map when its id
        // matched no row.
        if (map.isEmpty()) {
            return;
        }
        // More than 999 project ids are split into chunks as in loadIssueComments; each chunk's
        // recursive call runs its own media and comment loads for its own issues only.
        if (map.size() > 999) {
            LongSparseArray<ArrayList<MediaBundle>> _tmpInnerMap = new LongSparseArray<ArrayList<MediaBundle>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadProjectIssues(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<MediaBundle>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadProjectIssues(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Selects the issues of every listed project with no Is_deleted filter; the flag is only
        // copied into each IssueRecord.
        _stringBuilder.append("SELECT `id`,`created_date`,`updated_date`,`Is_deleted`,`project_id`,`reference_id`,`location_id`,`location_title`,`issue_title`,`issue_assignto`,`issue_status`,`issue_created_date`,`issues_fix_by_date`,`issue_priority`,`issue_tag`,`issue_description`,`issue_latitude`,`issue_longitude`,`order_by` FROM `ProjectIssue` WHERE `project_id` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            final long _item = map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // true allows an in-memory copy because this cursor is walked twice: once to gather issue
        // ids, once to build bundles.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Without a project_id column the method returns early, before the child loads, and
            // every list is left unchanged.
            final int _itemKeyIndex = ImageUtils.getColumnIndexCompat(_cursor, "project_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = ImageUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDate = ImageUtils.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = ImageUtils.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfIsDeleted = ImageUtils.getColumnIndexOrThrow(_cursor, "Is_deleted");
            final int _cursorIndexOfProjectId = ImageUtils.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfReferenceId = ImageUtils.getColumnIndexOrThrow(_cursor, "reference_id");
            final int _cursorIndexOfLocationId = ImageUtils.getColumnIndexOrThrow(_cursor, "location_id");
            final int _cursorIndexOfLocationTitle = ImageUtils.getColumnIndexOrThrow(_cursor, "location_title");
            final int _cursorIndexOfIssueTitle = ImageUtils.getColumnIndexOrThrow(_cursor, "issue_title");
            final int _cursorIndexOfIssueAssignTo = ImageUtils.getColumnIndexOrThrow(_cursor, "issue_assignto");
            final int _cursorIndexOfIssueStatus = ImageUtils.getColumnIndexOrThrow(_cursor, "issue_status");
            final int _cursorIndexOfIssueCreatedDate = ImageUtils.getColumnIndexOrThrow(_cursor, "issue_created_date");
            final int _cursorIndexOfIssueFixByDate = ImageUtils.getColumnIndexOrThrow(_cursor, "issues_fix_by_date");
            final int _cursorIndexOfIssuePriority = ImageUtils.getColumnIndexOrThrow(_cursor, "issue_priority");
            final int _cursorIndexOfIssueTag = ImageUtils.getColumnIndexOrThrow(_cursor, "issue_tag");
            final int _cursorIndexOfIssueDescription = ImageUtils.getColumnIndexOrThrow(_cursor, "issue_description");
            final int _cursorIndexOfIssueLatitude = ImageUtils.getColumnIndexOrThrow(_cursor, "issue_latitude");
            final int _cursorIndexOfIssueLongitude = ImageUtils.getColumnIndexOrThrow(_cursor, "issue_longitude");
            final int _cursorIndexOfOrderBy = ImageUtils.getColumnIndexOrThrow(_cursor, "order_by");
            // Both maps are keyed by issue id. _collectionImages holds the IssueMedia lists for
            // loadIssueMedia, and _collectionVideos holds the IssueComment lists for
            // loadIssueComments.
            final LongSparseArray<ArrayList<IssueMedia>> _collectionImages = new LongSparseArray<ArrayList<IssueMedia>>(10);
            final LongSparseArray<ArrayList<IssueComment>> _collectionVideos = new LongSparseArray<ArrayList<IssueComment>>(10);
            // The first pass gives each distinct non-null issue id one empty list in each map; an
            // issue with a null id gets no children.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _key = _cursor.getLong(_cursorIndexOfId);
                    if (_collectionImages.get(_key) == null) {
                        _collectionImages.put(_key, new ArrayList<IssueMedia>());
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _key = _cursor.getLong(_cursorIndexOfId);
                    if (_collectionVideos.get(_key) == null) {
                        _collectionVideos.put(_key, new ArrayList<IssueComment>());
                    }
                }
            }
            // This rewind is needed because the second pass uses moveToNext; without it the cursor
            // would already be past the last row and no bundle would be built.
            _cursor.moveToPosition(-1);
            // Both child loads finish before the second pass, so every bundle receives fully
            // filled lists; the two loads write to separate maps, so their order does not matter.
            this.loadIssueMedia(_collectionImages);
            this.loadIssueComments(_collectionVideos);
            while (_cursor.moveToNext()) {
                // Each issue row is routed to the list of its own project_id; rows whose
                // project_id is null or absent from the map are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _key = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<MediaBundle> _tmpRelation = map.get(_key);
                    if (_tmpRelation != null) {
                        final MediaBundle _item_1;
                        final IssueRecord _tmpPrimary;
                        // primary stays null only when every selected column of the row is null;
                        // otherwise an IssueRecord is built and all nineteen columns are assigned
                        // to it.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfReferenceId) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocationTitle) && _cursor.isNull(_cursorIndexOfIssueTitle) && _cursor.isNull(_cursorIndexOfIssueAssignTo) && _cursor.isNull(_cursorIndexOfIssueStatus) && _cursor.isNull(_cursorIndexOfIssueCreatedDate) && _cursor.isNull(_cursorIndexOfIssueFixByDate) && _cursor.isNull(_cursorIndexOfIssuePriority) && _cursor.isNull(_cursorIndexOfIssueTag) && _cursor.isNull(_cursorIndexOfIssueDescription) && _cursor.isNull(_cursorIndexOfIssueLatitude) && _cursor.isNull(_cursorIndexOfIssueLongitude) && _cursor.isNull(_cursorIndexOfOrderBy))) {
                            _tmpPrimary = new IssueRecord();
                            // id, projectId and locationId are boxed Longs, so a NULL column stays
                            // null instead of being read as a number.
                            final Long _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
                            _tmpPrimary.id = _tmpId;
                            final Date _tmpCreatedDate;
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                            }
                            _tmpCreatedDate = ImageUtils.longToDate(_tmp);
                            _tmpPrimary.createdDate = _tmpCreatedDate;
                            final Date _tmpUpdatedDate;
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                            }
                            _tmpUpdatedDate = ImageUtils.longToDate(_tmp_1);
                            _tmpPrimary.updatedDate = _tmpUpdatedDate;
                            final boolean _tmpIsDeleted;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                            _tmpIsDeleted = ImageUtils.isValueOne(_tmp_2);
                            _tmpPrimary.isDeleted = _tmpIsDeleted;
                            final Long _tmpProjectId;
                            if (_cursor.isNull(_cursorIndexOfProjectId)) {
                                _tmpProjectId = null;
                            } else {
                                _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                            }
                            _tmpPrimary.projectId = _tmpProjectId;
                            final String _tmpReferenceId;
                            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
                                _tmpReferenceId = null;
                            } else {
                                _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
                            }
                            _tmpPrimary.referenceId = _tmpReferenceId;
                            final Long _tmpLocationId;
                            if (_cursor.isNull(_cursorIndexOfLocationId)) {
                                _tmpLocationId = null;
                            } else {
                                _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
                            }
                            _tmpPrimary.locationId = _tmpLocationId;
                            final String _tmpLocationTitle;
                            if (_cursor.isNull(_cursorIndexOfLocationTitle)) {
                                _tmpLocationTitle = null;
                            } else {
                                _tmpLocationTitle = _cursor.getString(_cursorIndexOfLocationTitle);
                            }
                            _tmpPrimary.locationTitle = _tmpLocationTitle;
                            final String _tmpIssueTitle;
                            if (_cursor.isNull(_cursorIndexOfIssueTitle)) {
                                _tmpIssueTitle = null;
                            } else {
                                _tmpIssueTitle = _cursor.getString(_cursorIndexOfIssueTitle);
                            }
                            _tmpPrimary.issueTitle = _tmpIssueTitle;
                            final String _tmpIssueAssignTo;
                            if (_cursor.isNull(_cursorIndexOfIssueAssignTo)) {
                                _tmpIssueAssignTo = null;
                            } else {
                                _tmpIssueAssignTo = _cursor.getString(_cursorIndexOfIssueAssignTo);
                            }
                            _tmpPrimary.issueAssignTo = _tmpIssueAssignTo;
                            final String _tmpIssueStatus;
                            if (_cursor.isNull(_cursorIndexOfIssueStatus)) {
                                _tmpIssueStatus = null;
                            } else {
                                _tmpIssueStatus = _cursor.getString(_cursorIndexOfIssueStatus);
                            }
                            _tmpPrimary.issueStatus = _tmpIssueStatus;
                            final Date _tmpIssueCreatedDate;
                            final Long _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfIssueCreatedDate)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getLong(_cursorIndexOfIssueCreatedDate);
                            }
                            _tmpIssueCreatedDate = ImageUtils.longToDate(_tmp_3);
                            _tmpPrimary.issueCreatedDate = _tmpIssueCreatedDate;
                            final Date _tmpIssueFixByDate;
                            final Long _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfIssueFixByDate)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getLong(_cursorIndexOfIssueFixByDate);
                            }
                            _tmpIssueFixByDate = ImageUtils.longToDate(_tmp_4);
                            _tmpPrimary.issueFixByDate = _tmpIssueFixByDate;
                            final String _tmpIssuePriority;
                            if (_cursor.isNull(_cursorIndexOfIssuePriority)) {
                                _tmpIssuePriority = null;
                            } else {
                                _tmpIssuePriority = _cursor.getString(_cursorIndexOfIssuePriority);
                            }
                            _tmpPrimary.issuePriority = _tmpIssuePriority;
                            final String _tmpIssueTag;
                            if (_cursor.isNull(_cursorIndexOfIssueTag)) {
                                _tmpIssueTag = null;
                            } else {
                                _tmpIssueTag = _cursor.getString(_cursorIndexOfIssueTag);
                            }
                            _tmpPrimary.issueTag = _tmpIssueTag;
                            final String _tmpIssueDescription;
                            if (_cursor.isNull(_cursorIndexOfIssueDescription)) {
                                _tmpIssueDescription = null;
                            } else {
                                _tmpIssueDescription = _cursor.getString(_cursorIndexOfIssueDescription);
                            }
                            _tmpPrimary.issueDescription = _tmpIssueDescription;
                            final long _tmpIssueLatitude;
                            // issue_latitude, issue_longitude and order_by are read with no isNull
                            // check, unlike the boxed and String fields above.
                            _tmpIssueLatitude = _cursor.getLong(_cursorIndexOfIssueLatitude);
                            _tmpPrimary.issueLatitude = _tmpIssueLatitude;
                            final long _tmpIssueLongitude;
                            _tmpIssueLongitude = _cursor.getLong(_cursorIndexOfIssueLongitude);
                            _tmpPrimary.issueLongitude = _tmpIssueLongitude;
                            final int _tmpOrderBy;
                            _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
                            _tmpPrimary.orderBy = _tmpOrderBy;
                        } else {
                            _tmpPrimary = null;
                        }
                        // Picks the media list gathered for this issue's id; a null id falls back
                        // to a new empty list, so images is never null.
                        ArrayList<IssueMedia> _tmpImagesCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _key_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpImagesCollection = _collectionImages.get(_key_1);
                        }
                        if (_tmpImagesCollection == null) {
                            _tmpImagesCollection = new ArrayList<IssueMedia>();
                        }
                        // The same lookup for comments, which are stored in videos; an issue
                        // without comments gets an empty list, not null.
                        ArrayList<IssueComment> _tmpVideosCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _key_2 = _cursor.getLong(_cursorIndexOfId);
                            _tmpVideosCollection = _collectionVideos.get(_key_2);
                        }
                        if (_tmpVideosCollection == null) {
                            _tmpVideosCollection = new ArrayList<IssueComment>();
                        }
                        // Each bundle pairs the issue record with its media as images and its
                        // comments as videos.
                        _item_1 = new MediaBundle();
                        _item_1.primary = _tmpPrimary;
                        _item_1.images = _tmpImagesCollection;
                        _item_1.videos = _tmpVideosCollection;
                        // Bundles are appended in cursor order and the list is not cleared first,
                        // so a repeated call adds them again.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
