/*
 * Loads one non-deleted Project row by id through Room and returns a LocationChildLookup holding
 * the ProjectLocation rows whose project_id matches it. getProjectById runs the query inside a
 * transaction. A first pass over the cursor stores each project id as a key in a LongSparseArray
 * with an empty list. That map goes to loadLocations, which queries ProjectLocation with an IN
 * list and appends each matching row to its key's list. The lists are filled in place, so the map
 * carries the child rows back to the caller. The result is built from the first cursor row only,
 * and is null when no row matches.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;

/**
 * Implements LocationDao on top of the RoomDatabase passed in; it keeps no other state, so each
 * call builds its own statement and cursor.
 */
public final class ProjectDaoImpl implements LocationDao {
    public final RoomDatabase database;

    public ProjectDaoImpl(RoomDatabase __db) {
        this.database = __db;
    }

    /**
     * Returns null when no Project row has this id with Is_deleted = 0; otherwise a
     * LocationChildLookup whose locations list is never null, and is empty when the project has no
     * ProjectLocation rows. This is a blocking call: the two asserts below require it to run off
     * the main thread and outside a suspending transaction.
     */
    @Override
    public LocationChildLookup getProjectById(long projectId) {
        // Because of the Is_deleted = 0 filter, a soft-deleted project reads the same as a missing
        // one.
        final String _sql = "SELECT * FROM Project WHERE id = ? AND Is_deleted = 0";
        // One bind slot, for the id. acquire takes a pooled statement, which release() in the
        // inner finally hands back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, projectId);
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        // The transaction covers this query and the child query in loadLocations, so both read the
        // same state of the database. It commits only if setTransactionSuccessful is reached; an
        // exception ends it in the outer finally without commit.
        this.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
            try {
                // Column positions are looked up by name once, before any row is read, and reused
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
                // Maps project id to the list that loadLocations will fill, with an initial
                // capacity of 10.
                final LongSparseArray<ArrayList<ProjectLocation>> _collectionLocations = new LongSparseArray<ArrayList<ProjectLocation>>(10);
                while (_cursor.moveToNext()) {
                    final long _key;
                    // A row with a NULL id adds no key. A repeated id reuses the list already
                    // stored, so each id gets exactly one list.
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        _key = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<ProjectLocation> _tmpLocationsCollection = _collectionLocations.get(_key);
                        if (_tmpLocationsCollection == null) {
                            _tmpLocationsCollection = new ArrayList<>();
                            _collectionLocations.put(_key, _tmpLocationsCollection);
                        }
                    }
                }
                // Rewinds to before the first row after the key-collecting pass; the result is
                // then read starting from the first row.
                _cursor.moveToPosition(-1);
                // Must run before the lists are read below, because it appends children into the
                // same ArrayList objects stored in the map. Example: if the project id is 7 and
                // three ProjectLocation rows have project_id 7, the list under key 7 holds those
                // three items after this call.
                loadLocations(_collectionLocations);
                final LocationChildLookup _result;
                // Only the first row builds the result; an empty cursor gives null.
                if (_cursor.moveToFirst()) {
                    java.util.ArrayList<ProjectLocation> _tmpLocationsCollection;
                    if (!((_cursor.isNull(_cursorIndexOfId)) && (_cursor.isNull(_cursorIndexOfCreatedDate)) && (_cursor.isNull(_cursorIndexOfUpdatedDate)) && (_cursor.isNull(_cursorIndexOfIsDeleted)) && (_cursor.isNull(_cursorIndexOfUserId)) && (_cursor.isNull(_cursorIndexOfProjectTitle)) && (_cursor.isNull(_cursorIndexOfProjectRef)) && (_cursor.isNull(_cursorIndexOfProjectStartDate)) && (_cursor.isNull(_cursorIndexOfProjectEndDate)) && (_cursor.isNull(_cursorIndexOfProjectAddress)) && (_cursor.isNull(_cursorIndexOfProjectPhoto)) && (_cursor.isNull(_cursorIndexOfProjectDrawing)) && (_cursor.isNull(_cursorIndexOfClientName)) && (_cursor.isNull(_cursorIndexOfClientCompany)) && (_cursor.isNull(_cursorIndexOfCompanyLogo)) && (_cursor.isNull(_cursorIndexOfAuditorName)) && (_cursor.isNull(_cursorIndexOfAuditorCompany)) && (_cursor.isNull(_cursorIndexOfAuditorSignature)) && (_cursor.isNull(_cursorIndexOfStatus)) && (_cursor.isNull(_cursorIndexOfActive)) && (_cursor.isNull(_cursorIndexOfOrderBy)) && (_cursor.isNull(_cursorIndexOfProjectLatitude)) && (_cursor.isNull(_cursorIndexOfProjectLongitude)))) {
                        final java.util.Date _tmpCreatedDate;
                        final java.util.Date _tmpUpdatedDate;
                        final java.lang.Long _tmpId;
                        final java.lang.Long _tmpCreatedDate_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmpCreatedDate_1 = null;
                        } else {
                            _tmpCreatedDate_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = ImageUtils.longToDate(_tmpCreatedDate_1);
                        final java.lang.Long _tmpUpdatedDate_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmpUpdatedDate_1 = null;
                        } else {
                            _tmpUpdatedDate_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpUpdatedDate = ImageUtils.longToDate(_tmpUpdatedDate_1);
                        final long _tmpId_1;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpId = _tmpId_1;
                        }
                        final boolean _tmpIsDeleted;
                        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        final java.lang.String _tmpProjectTitle;
                        if (_cursor.isNull(_cursorIndexOfProjectTitle)) {
                            _tmpProjectTitle = null;
                        } else {
                            _tmpProjectTitle = _cursor.getString(_cursorIndexOfProjectTitle);
                        }
                        final java.lang.String _tmpProjectRef;
                        if (_cursor.isNull(_cursorIndexOfProjectRef)) {
                            _tmpProjectRef = null;
                        } else {
                            _tmpProjectRef = _cursor.getString(_cursorIndexOfProjectRef);
                        }
                        final java.util.Date _tmpProjectStartDate;
                        final java.lang.Long _tmpProjectStartDate_1;
                        if (_cursor.isNull(_cursorIndexOfProjectStartDate)) {
                            _tmpProjectStartDate_1 = null;
                        } else {
                            _tmpProjectStartDate_1 = _cursor.getLong(_cursorIndexOfProjectStartDate);
                        }
                        _tmpProjectStartDate = ImageUtils.longToDate(_tmpProjectStartDate_1);
                        final java.util.Date _tmpProjectEndDate;
                        final java.lang.Long _tmpProjectEndDate_1;
                        if (_cursor.isNull(_cursorIndexOfProjectEndDate)) {
                            _tmpProjectEndDate_1 = null;
                        } else {
                            _tmpProjectEndDate_1 = _cursor.getLong(_cursorIndexOfProjectEndDate);
                        }
                        _tmpProjectEndDate = ImageUtils.longToDate(_tmpProjectEndDate_1);
                        final java.lang.String _tmpProjectAddress;
                        if (_cursor.isNull(_cursorIndexOfProjectAddress)) {
                            _tmpProjectAddress = null;
                        } else {
                            _tmpProjectAddress = _cursor.getString(_cursorIndexOfProjectAddress);
                        }
                        final java.lang.String _tmpProjectPhoto;
                        if (_cursor.isNull(_cursorIndexOfProjectPhoto)) {
                            _tmpProjectPhoto = null;
                        } else {
                            _tmpProjectPhoto = _cursor.getString(_cursorIndexOfProjectPhoto);
                        }
                        final java.lang.String _tmpProjectDrawing;
                        if (_cursor.isNull(_cursorIndexOfProjectDrawing)) {
                            _tmpProjectDrawing = null;
                        } else {
                            _tmpProjectDrawing = _cursor.getString(_cursorIndexOfProjectDrawing);
                        }
                        final java.lang.String _tmpClientName;
                        if (_cursor.isNull(_cursorIndexOfClientName)) {
                            _tmpClientName = null;
                        } else {
                            _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
                        }
                        final java.lang.String _tmpClientCompany;
                        if (_cursor.isNull(_cursorIndexOfClientCompany)) {
                            _tmpClientCompany = null;
                        } else {
                            _tmpClientCompany = _cursor.getString(_cursorIndexOfClientCompany);
                        }
                        final java.lang.String _tmpCompanyLogo;
                        if (_cursor.isNull(_cursorIndexOfCompanyLogo)) {
                            _tmpCompanyLogo = null;
                        } else {
                            _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
                        }
                        final java.lang.String _tmpAuditorName;
                        if (_cursor.isNull(_cursorIndexOfAuditorName)) {
                            _tmpAuditorName = null;
                        } else {
                            _tmpAuditorName = _cursor.getString(_cursorIndexOfAuditorName);
                        }
                        final java.lang.String _tmpAuditorCompany;
                        if (_cursor.isNull(_cursorIndexOfAuditorCompany)) {
                            _tmpAuditorCompany = null;
                        } else {
                            _tmpAuditorCompany = _cursor.getString(_cursorIndexOfAuditorCompany);
                        }
                        final java.lang.String _tmpAuditorSignature;
                        if (_cursor.isNull(_cursorIndexOfAuditorSignature)) {
                            _tmpAuditorSignature = null;
                        } else {
                            _tmpAuditorSignature = _cursor.getString(_cursorIndexOfAuditorSignature);
                        }
                        final java.lang.String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final boolean _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
                        final long _tmpOrderBy;
                        _tmpOrderBy = _cursor.getLong(_cursorIndexOfOrderBy);
                        final double _tmpProjectLatitude;
                        _tmpProjectLatitude = _cursor.getLong(_cursorIndexOfProjectLatitude);
                        final double _tmpProjectLongitude;
                        _tmpProjectLongitude = _cursor.getLong(_cursorIndexOfProjectLongitude);
                    }
                    // Picks the list that loadLocations filled for this row's id; a NULL id has no
                    // key in the map, so it gets null here.
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpLocationsCollection = null;
                    } else {
                        _tmpLocationsCollection = _collectionLocations.get(_cursor.getLong(_cursorIndexOfId));
                    }
                    // Makes sure the result never carries a null list, for example when the id
                    // column is NULL.
                    if (_tmpLocationsCollection == null) {
                        _tmpLocationsCollection = new ArrayList<ProjectLocation>();
                    }
                    // The returned object is given only the locations list.
                    _result = new LocationChildLookup();
                    _result.locations = _tmpLocationsCollection;
                } else {
                    _result = null;
                }
                // Marks the transaction for commit before returning. The inner finally then closes
                // the cursor and releases the statement, and the outer finally ends the
                // transaction, which commits it. If anything above throws, this line is skipped
                // and endTransaction does not commit.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Fills each list in the map with the ProjectLocation rows whose project_id equals that list's
     * key. Nothing is returned: rows are appended to the caller's own lists, so a list that
     * already holds items keeps them and gains more. Only keys present in the map before the call
     * get rows.
     */
    public final void loadLocations(final LongSparseArray<ArrayList<ProjectLocation>> _map) {
        // With no keys there is nothing to load, so no statement is prepared.
        if (_map.isEmpty()) {
            return;
        }
        // Above 999 keys, the map is split into batches of at most 999, and each batch is loaded
        // by a recursive call. This keeps each IN list within 999 bound parameters, the
        // long-standing SQLite default limit on host parameters. Example: 2,500 keys give batches
        // of 999, 999 and 502.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<ProjectLocation>> _tmpInnerMap = new LongSparseArray<ArrayList<ProjectLocation>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The batch holds the same ArrayList objects as the outer map, so rows loaded for
                // a batch land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full batch is loaded at once and replaced by a fresh map, so no key is queried
                // twice.
                if (_tmpIndex == 999) {
                    loadLocations(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ProjectLocation>>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the last, partial batch. It is skipped when the key count is an exact multiple
            // of 999, because the loop has already loaded every batch.
            if (_tmpIndex > 0) {
                loadLocations(_tmpInnerMap);
            }
            // Returns here so the whole map is not queried again as one oversized IN list.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`created_date`,`updated_date`,`Is_deleted`,`project_id`,`location_name`,`location_branch`,`parent_id`,`order_by` FROM `ProjectLocation` WHERE `project_id` IN (");
        final int _inputSize = _map.size();
        // Adds one '?' per key, separated by commas: three keys give '?,?,?'.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // SQLite bind indices start at 1, so key i goes to slot i + 1. Keys are bound in the map's
        // ascending key order.
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex ++;
        }
        // No transaction is opened here; when getProjectById calls this method, it runs inside
        // that method's transaction.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "project_id");
            // Without a project_id column no row can be matched, so the method returns with the
            // lists untouched; the finally still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = ImageUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDate = ImageUtils.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = ImageUtils.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfIsDeleted = ImageUtils.getColumnIndexOrThrow(_cursor, "Is_deleted");
            final int _cursorIndexOfProjectId = ImageUtils.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfLocationName = ImageUtils.getColumnIndexOrThrow(_cursor, "location_name");
            final int _cursorIndexOfLocationBranch = ImageUtils.getColumnIndexOrThrow(_cursor, "location_branch");
            final int _cursorIndexOfParentId = ImageUtils.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfOrderBy = ImageUtils.getColumnIndexOrThrow(_cursor, "order_by");
            // Each row is appended to the list for its project_id; rows whose project_id is NULL
            // or not a key are skipped. The query has no ORDER BY, so list order follows whatever
            // order SQLite returns.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<ProjectLocation> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final ProjectLocation _item;
                        _item = new ProjectLocation();
                        final long _tmpId;
                        // A NULL id stays null on the item instead of being read as a number.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item.id = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            _item.id = _tmpId;
                        }
                        final java.util.Date _tmpCreatedDate;
                        final java.lang.Long _tmpCreatedDate_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmpCreatedDate_1 = null;
                        } else {
                            _tmpCreatedDate_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        // Timestamps are read as nullable Longs and converted by
                        // ImageUtils.longToDate, so a NULL column reaches the converter as null.
                        _tmpCreatedDate = ImageUtils.longToDate(_tmpCreatedDate_1);
                        _item.createdDate = _tmpCreatedDate;
                        final java.util.Date _tmpUpdatedDate;
                        final java.lang.Long _tmpUpdatedDate_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmpUpdatedDate_1 = null;
                        } else {
                            _tmpUpdatedDate_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpUpdatedDate = ImageUtils.longToDate(_tmpUpdatedDate_1);
                        _item.updatedDate = _tmpUpdatedDate;
                        _item.isDeleted = ImageUtils.isValueOne(_cursor.getInt(_cursorIndexOfIsDeleted));
                        final long _tmpProjectId;
                        // project_id, parent_id and order_by are read with no NULL check, unlike
                        // the text columns, which keep NULL as null.
                        _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                        _item.projectId = _tmpProjectId;
                        final java.lang.String _tmpLocationName;
                        if (_cursor.isNull(_cursorIndexOfLocationName)) {
                            _tmpLocationName = null;
                        } else {
                            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                        }
                        _item.locationName = _tmpLocationName;
                        final java.lang.String _tmpLocationBranch;
                        if (_cursor.isNull(_cursorIndexOfLocationBranch)) {
                            _tmpLocationBranch = null;
                        } else {
                            _tmpLocationBranch = _cursor.getString(_cursorIndexOfLocationBranch);
                        }
                        _item.locationBranch = _tmpLocationBranch;
                        final long _tmpParentId;
                        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
                        _item.parentId = _tmpParentId;
                        final int _tmpOrderBy;
                        _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
                        _item.orderBy = _tmpOrderBy;
                        _tmpRelation.add(_item);
                    }
                }
            }
        } finally {
            // Closes the cursor on every exit, including the early return and any exception.
            _cursor.close();
        }
    }
}
