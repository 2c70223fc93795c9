/*
 * Maps IssueRecord objects to and from the ProjectIssue table through Room's statement adapters
 * and raw cursors, and loads each issue's IssueMedia and IssueComment rows for a caller-supplied
 * query. Writes go through the adapters and the one shared UPDATE statement built in the
 * constructor, and each runs in its own database transaction. upsert chains insert and update
 * inside an outer transaction and relies on the -1 that an ignored insert returns. Reads bind the
 * project id, walk the cursor and copy columns by name into new objects, turning stored longs back
 * into Date values through ImageUtils. getIssuesWithDetails collects parent ids in one cursor
 * pass, fills id-keyed lists through the two relationship fetchers, then rewinds and builds one
 * MediaBundle per row.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every public query and write runs synchronously on the calling thread. All the overridden
 * methods except upsert start with assertNotSuspendingTransaction before touching the database.
 */
public final class ProjectIssueDao extends EntityDao {
    /**
     * Database that owns every transaction and compiled statement in this class. The adapters and
     * the shared statement are tied to it in the constructor, so it must be the instance that
     * holds the ProjectIssue, IssueMedia and IssueComment tables.
     */
    public final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR IGNORE statement. Its insertAndReturnId gives the new row id,
     * or -1 when a constraint conflict makes SQLite skip the row; upsert depends on that -1.
     */
    public final EntityInsertionAdapter<IssueRecord> insertAdapter;

    /**
     * Builds and binds the UPDATE OR REPLACE statement that rewrites every column of the row whose
     * id equals the record's id. The changed-row count from handle is dropped by update.
     */
    public final EntityDeletionOrUpdateAdapter<IssueRecord> updateAdapter;

    /**
     * Reusable statement that changes only order_by and updated_date for one id. Room hands out
     * the same compiled statement while it is free, so each acquire has to be paired with a
     * release.
     */
    public final SharedSQLiteStatement updateOrderStatement;

    /**
     * Only creates the three statement builders. No SQL is compiled here, because Room's shared
     * statements compile their createQuery text lazily on first acquire.
     */
    public ProjectIssueDao(final RoomDatabase database) {
        this.__db = database;
        this.insertAdapter = new EntityInsertionAdapter<IssueRecord>(database) {
            @Override
            public String createQuery() {
                // The column order fixes the positional parameters: bind must write id to slot 1
                // through order_by to slot 19. A new column has to go into the same slot in both
                // this list and bind. OR IGNORE turns a key clash into a skipped row instead of an
                // exception.
                return "INSERT OR IGNORE INTO `ProjectIssue` (`id`,`created_date`,`updated_date`,`Is_deleted`,`project_id`,`reference_id`,`location_id`,`location_title`,`issue_title`,`issue_assignto`,`issue_status`,`issue_created_date`,`issues_fix_by_date`,`issue_priority`,`issue_tag`,`issue_description`,`issue_latitude`,`issue_longitude`,`order_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IssueRecord value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                final Long _tmp = ImageUtils.dateToLong(value.createdDate);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                final Long _tmp_1 = ImageUtils.dateToLong(value.updatedDate);
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp_1);
                }
                // The boolean is stored as the integer 1 or 0. The Is_deleted = 0 filters in the
                // read queries and the Is_deleted = 1 written by softDeleteByIds compare against
                // these values.
                final int _tmp_2 = value.isDeleted ? 1 : 0;
                stmt.bindLong(4, _tmp_2);
                if (value.projectId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.projectId);
                }
                if (value.referenceId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.referenceId);
                }
                if (value.locationId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.locationId);
                }
                if (value.locationTitle == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.locationTitle);
                }
                if (value.issueTitle == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.issueTitle);
                }
                if (value.issueAssignTo == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.issueAssignTo);
                }
                if (value.issueStatus == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.issueStatus);
                }
                final Long _tmp_3 = ImageUtils.dateToLong(value.issueCreatedDate);
                if (_tmp_3 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_3);
                }
                final Long _tmp_4 = ImageUtils.dateToLong(value.issueFixByDate);
                if (_tmp_4 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_4);
                }
                if (value.issuePriority == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.issuePriority);
                }
                if (value.issueTag == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.issueTag);
                }
                if (value.issueDescription == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.issueDescription);
                }
                // Latitude, longitude and order_by are bound with bindLong and have no null
                // branch, so these adapters always store them as integers and never as NULL.
                stmt.bindLong(17, value.issueLatitude);
                stmt.bindLong(18, value.issueLongitude);
                stmt.bindLong(19, value.orderBy);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<IssueRecord>(database) {
            @Override
            public String createQuery() {
                // SET writes all 19 columns, id included, and WHERE selects the row by that same
                // id, so the statement has 20 placeholders. With OR REPLACE, if the new values
                // clash with a unique constraint on another row, SQLite deletes that other row
                // instead of failing.
                return "UPDATE OR REPLACE `ProjectIssue` SET `id` = ?,`created_date` = ?,`updated_date` = ?,`Is_deleted` = ?,`project_id` = ?,`reference_id` = ?,`location_id` = ?,`location_title` = ?,`issue_title` = ?,`issue_assignto` = ?,`issue_status` = ?,`issue_created_date` = ?,`issues_fix_by_date` = ?,`issue_priority` = ?,`issue_tag` = ?,`issue_description` = ?,`issue_latitude` = ?,`issue_longitude` = ?,`order_by` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IssueRecord value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                final Long _tmp = ImageUtils.dateToLong(value.createdDate);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                final Long _tmp_1 = ImageUtils.dateToLong(value.updatedDate);
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp_1);
                }
                // Same 1 or 0 encoding as the insert side, so a record read back and updated keeps
                // its deleted flag unchanged.
                final int _tmp_2 = value.isDeleted ? 1 : 0;
                stmt.bindLong(4, _tmp_2);
                if (value.projectId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.projectId);
                }
                if (value.referenceId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.referenceId);
                }
                if (value.locationId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.locationId);
                }
                if (value.locationTitle == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.locationTitle);
                }
                if (value.issueTitle == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.issueTitle);
                }
                if (value.issueAssignTo == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.issueAssignTo);
                }
                if (value.issueStatus == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.issueStatus);
                }
                final Long _tmp_3 = ImageUtils.dateToLong(value.issueCreatedDate);
                if (_tmp_3 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_3);
                }
                final Long _tmp_4 = ImageUtils.dateToLong(value.issueFixByDate);
                if (_tmp_4 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_4);
                }
                if (value.issuePriority == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.issuePriority);
                }
                if (value.issueTag == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.issueTag);
                }
                if (value.issueDescription == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.issueDescription);
                }
                stmt.bindLong(17, value.issueLatitude);
                stmt.bindLong(18, value.issueLongitude);
                stmt.bindLong(19, value.orderBy);
                // When id is null the WHERE clause compares with NULL. That comparison is never
                // true in SQL, so the update touches no row.
                if (value.id == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.id);
                }
            }
        };
        this.updateOrderStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Three placeholders, in order: the new order_by, updated_date as converted by
                // ImageUtils.dateToLong, and the target id. updateOrder binds them by these
                // positions.
                final String _query = "UPDATE ProjectIssue set order_by = ? , updated_date = ? where id = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final IssueRecord issueRecord) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = insertAdapter.insertAndReturnId(issueRecord);
            // Marking success before endTransaction is what commits. If the adapter throws, this
            // line is skipped and the finally block rolls the insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final IssueRecord issue) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            updateAdapter.handle(issue);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long upsert(final IssueRecord issue) {
        // The inner insert and update open nested transactions inside this one. If either ends
        // without success, the whole outer transaction is rolled back when it ends.
        __db.beginTransaction();
        try {
            // 1. Try to INSERT
            long generatedId = insert(issue);

            // 2. If Insert failed (result is -1), then UPDATE
            if (generatedId == -1L) {
                // The update matches rows by the record's own id, so it changes a row only when a
                // row with that id exists.
                update(issue);
            }

            // The inner calls marked their nested transactions successful. This marks the outer
            // one, and only its endTransaction makes the changes durable.
            __db.setTransactionSuccessful();
            return generatedId;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void softDeleteByIds(final List<Long> ids, final Date now) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE ProjectIssue set Is_deleted = 1 , updated_date = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where id in (");
        final int _inputSize = ids.size();
        // appendPlaceholders writes one comma-separated ? per id. Three ids give "where id in
        // (?,?,?)", four parameters in all with the date.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Parameter 1 is the timestamp and the ids start at 2. With ids [5, 7, 9] the binds are 1
        // = now, 2 = 5, 3 = 7, 4 = 9.
        int _argIndex = 1;
        final Long _tmp = ImageUtils.dateToLong(now);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        for (final Long _item : ids) {
            // A null element binds NULL, and id IN (NULL, …) never matches on the NULL, so null
            // entries simply affect no row.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The statement is compiled and bound before the transaction starts, and only its
        // execution is wrapped. A failure therefore rolls back the whole multi-row update
        // together.
        __db.beginTransaction();
        try {
            _stmt.execute();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<IssueRecord> getIssuesForProject(final long projectId) {
        final String _sql = "SELECT * FROM ProjectIssue WHERE Is_deleted = 0 AND project_id = ?";
        // acquire takes a pooled query with room for one argument. The release in the finally
        // block returns it to Room's pool, so it must not be touched afterwards.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, projectId);
        __db.assertNotSuspendingTransaction();
        // The false flag tells DBUtil not to copy the cursor, and the null means no cancellation
        // signal. The cursor is closed in finally even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before the loop, so the column order of
            // SELECT * does not matter. Each of these names must still exist in ProjectIssue.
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
            final int _cursorIndexOfLatitude = ImageUtils.getColumnIndexOrThrow(_cursor, "issue_latitude");
            final int _cursorIndexOfLongitude = ImageUtils.getColumnIndexOrThrow(_cursor, "issue_longitude");
            final int _cursorIndexOfOrderBy = ImageUtils.getColumnIndexOrThrow(_cursor, "order_by");
            // The capacity equals the row count, so the list never has to grow while it is filled.
            final List<IssueRecord> _result = new ArrayList<IssueRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IssueRecord _item;
                _item = new IssueRecord();
                final Long _tmpId;
                // Boxed id fields keep SQL NULL as Java null instead of the 0 that getLong would
                // give for a nullable column.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final Long _tmp;
                // Dates are stored as longs. A NULL column becomes a null Long, which is handed to
                // ImageUtils.longToDate like any other value.
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _item.createdDate = ImageUtils.longToDate(_tmp);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _item.updatedDate = ImageUtils.longToDate(_tmp_1);
                final boolean _tmpIsDeleted;
                final int _tmp_2;
                // Is_deleted is read with getInt and no null check, then turned into a boolean
                // through ImageUtils.isValueOne. The WHERE clause admits only rows whose
                // Is_deleted is 0.
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = ImageUtils.isValueOne(_tmp_2);
                _item.isDeleted = _tmpIsDeleted;
                final Long _tmpProjectId;
                if (_cursor.isNull(_cursorIndexOfProjectId)) {
                    _tmpProjectId = null;
                } else {
                    _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                }
                _item.projectId = _tmpProjectId;
                final String _tmpReferenceId;
                if (_cursor.isNull(_cursorIndexOfReferenceId)) {
                    _tmpReferenceId = null;
                } else {
                    _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
                }
                _item.referenceId = _tmpReferenceId;
                final Long _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
                }
                _item.locationId = _tmpLocationId;
                final String _tmpLocationTitle;
                if (_cursor.isNull(_cursorIndexOfLocationTitle)) {
                    _tmpLocationTitle = null;
                } else {
                    _tmpLocationTitle = _cursor.getString(_cursorIndexOfLocationTitle);
                }
                _item.locationTitle = _tmpLocationTitle;
                final String _tmpIssueTitle;
                if (_cursor.isNull(_cursorIndexOfIssueTitle)) {
                    _tmpIssueTitle = null;
                } else {
                    _tmpIssueTitle = _cursor.getString(_cursorIndexOfIssueTitle);
                }
                _item.issueTitle = _tmpIssueTitle;
                final String _tmpIssueAssignTo;
                if (_cursor.isNull(_cursorIndexOfIssueAssignTo)) {
                    _tmpIssueAssignTo = null;
                } else {
                    _tmpIssueAssignTo = _cursor.getString(_cursorIndexOfIssueAssignTo);
                }
                _item.issueAssignTo = _tmpIssueAssignTo;
                final String _tmpIssueStatus;
                if (_cursor.isNull(_cursorIndexOfIssueStatus)) {
                    _tmpIssueStatus = null;
                } else {
                    _tmpIssueStatus = _cursor.getString(_cursorIndexOfIssueStatus);
                }
                _item.issueStatus = _tmpIssueStatus;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIssueCreatedDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfIssueCreatedDate);
                }
                _item.issueCreatedDate = ImageUtils.longToDate(_tmp_3);
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIssueFixByDate)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfIssueFixByDate);
                }
                _item.issueFixByDate = ImageUtils.longToDate(_tmp_4);
                final String _tmpIssuePriority;
                if (_cursor.isNull(_cursorIndexOfIssuePriority)) {
                    _tmpIssuePriority = null;
                } else {
                    _tmpIssuePriority = _cursor.getString(_cursorIndexOfIssuePriority);
                }
                _item.issuePriority = _tmpIssuePriority;
                final String _tmpIssueTag;
                if (_cursor.isNull(_cursorIndexOfIssueTag)) {
                    _tmpIssueTag = null;
                } else {
                    _tmpIssueTag = _cursor.getString(_cursorIndexOfIssueTag);
                }
                _item.issueTag = _tmpIssueTag;
                final String _tmpIssueDescription;
                if (_cursor.isNull(_cursorIndexOfIssueDescription)) {
                    _tmpIssueDescription = null;
                } else {
                    _tmpIssueDescription = _cursor.getString(_cursorIndexOfIssueDescription);
                }
                _item.issueDescription = _tmpIssueDescription;
                // Latitude, longitude and order_by are read with no null check. This matches the
                // adapters above, which never write them as NULL.
                _item.issueLatitude = _cursor.getLong(_cursorIndexOfLatitude);
                _item.issueLongitude = _cursor.getLong(_cursorIndexOfLongitude);
                _item.orderBy = _cursor.getInt(_cursorIndexOfOrderBy);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MediaBundle> getIssuesWithDetails(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With the true flag, DBUtil may copy the result into an in-memory cursor. These rows
            // are scanned twice, and the two child queries run between the passes.
            final Cursor _cursor = DBUtil.query(__db, query, true, null);
            try {
                // 1. Setup Column Indices for Parent
                final int _cursorIndexOfId = ImageUtils.getColumnIndexCompat(_cursor, "id");
                final int _cursorIndexOfCreatedDate = ImageUtils.getColumnIndexCompat(_cursor, "created_date");
                final int _cursorIndexOfUpdatedDate = ImageUtils.getColumnIndexCompat(_cursor, "updated_date");
                final int _cursorIndexOfIsDeleted = ImageUtils.getColumnIndexCompat(_cursor, "Is_deleted");
                final int _cursorIndexOfProjectId = ImageUtils.getColumnIndexCompat(_cursor, "project_id");
                final int _cursorIndexOfReferenceId = ImageUtils.getColumnIndexCompat(_cursor, "reference_id");
                final int _cursorIndexOfLocationId = ImageUtils.getColumnIndexCompat(_cursor, "location_id");
                final int _cursorIndexOfLocationTitle = ImageUtils.getColumnIndexCompat(_cursor, "location_title");
                final int _cursorIndexOfIssueTitle = ImageUtils.getColumnIndexCompat(_cursor, "issue_title");
                final int _cursorIndexOfIssueAssignTo = ImageUtils.getColumnIndexCompat(_cursor, "issue_assignto");
                final int _cursorIndexOfIssueStatus = ImageUtils.getColumnIndexCompat(_cursor, "issue_status");
                final int _cursorIndexOfIssueCreatedDate = ImageUtils.getColumnIndexCompat(_cursor, "issue_created_date");
                final int _cursorIndexOfIssueFixByDate = ImageUtils.getColumnIndexCompat(_cursor, "issues_fix_by_date");
                final int _cursorIndexOfIssuePriority = ImageUtils.getColumnIndexCompat(_cursor, "issue_priority");
                final int _cursorIndexOfIssueTag = ImageUtils.getColumnIndexCompat(_cursor, "issue_tag");
                final int _cursorIndexOfIssueDescription = ImageUtils.getColumnIndexCompat(_cursor, "issue_description");
                final int _cursorIndexOfLatitude = ImageUtils.getColumnIndexCompat(_cursor, "issue_latitude");
                final int _cursorIndexOfLongitude = ImageUtils.getColumnIndexCompat(_cursor, "issue_longitude");
                final int _cursorIndexOfOrderBy = ImageUtils.getColumnIndexCompat(_cursor, "order_by");

                // Both maps are keyed by issue id and start with capacity 10. Each value is a list
                // that the fetchers fill and the second pass attaches, so every row carrying that
                // id shares one list object.
                final LongSparseArray<ArrayList<IssueMedia>> _mediaMap = new LongSparseArray<ArrayList<IssueMedia>>(10);
                final LongSparseArray<ArrayList<IssueComment>> _commentMap = new LongSparseArray<ArrayList<IssueComment>>(10);

                // FIRST PASS: Collect all IDs
                while (_cursor.moveToNext()) {
                    // The first pass only registers ids. A key seen twice keeps its first list
                    // because get is tried before put, so duplicates add nothing. Rows with a NULL
                    // id get no entry in either map.
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<IssueMedia> _collectionMedia = _mediaMap.get(_tmpKey);
                        if (_collectionMedia == null) {
                            _collectionMedia = new ArrayList<IssueMedia>();
                            _mediaMap.put(_tmpKey, _collectionMedia);
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<IssueComment> _collectionComment = _commentMap.get(_tmpKey_1);
                        if (_collectionComment == null) {
                            _collectionComment = new ArrayList<IssueComment>();
                            _commentMap.put(_tmpKey_1, _collectionComment);
                        }
                    }
                }
                // Rewinds to before the first row so the second moveToNext loop starts at row 0
                // again. Without this, the cursor stays past the last row and the second pass
                // would build no bundles.
                _cursor.moveToPosition(-1);

                // FETCH Media and Comments
                __fetchRelationshipIssueMedia(_mediaMap);
                __fetchRelationshipIssueComment(_commentMap);

                // SECOND PASS: Build Parent and Attach Lists
                final List<MediaBundle> _result = new ArrayList<MediaBundle>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final IssueRecord _item;
                    // The parent is only built when at least one of its columns is present and non-null
                    if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId))
                            || (_cursorIndexOfCreatedDate != -1 && !_cursor.isNull(_cursorIndexOfCreatedDate))
                            || (_cursorIndexOfUpdatedDate != -1 && !_cursor.isNull(_cursorIndexOfUpdatedDate))
                            || (_cursorIndexOfIsDeleted != -1 && !_cursor.isNull(_cursorIndexOfIsDeleted))
                            || (_cursorIndexOfProjectId != -1 && !_cursor.isNull(_cursorIndexOfProjectId))
                            || (_cursorIndexOfReferenceId != -1 && !_cursor.isNull(_cursorIndexOfReferenceId))
                            || (_cursorIndexOfLocationId != -1 && !_cursor.isNull(_cursorIndexOfLocationId))
                            || (_cursorIndexOfLocationTitle != -1 && !_cursor.isNull(_cursorIndexOfLocationTitle))
                            || (_cursorIndexOfIssueTitle != -1 && !_cursor.isNull(_cursorIndexOfIssueTitle))
                            || (_cursorIndexOfIssueAssignTo != -1 && !_cursor.isNull(_cursorIndexOfIssueAssignTo))
                            || (_cursorIndexOfIssueStatus != -1 && !_cursor.isNull(_cursorIndexOfIssueStatus))
                            || (_cursorIndexOfIssueCreatedDate != -1 && !_cursor.isNull(_cursorIndexOfIssueCreatedDate))
                            || (_cursorIndexOfIssueFixByDate != -1 && !_cursor.isNull(_cursorIndexOfIssueFixByDate))
                            || (_cursorIndexOfIssuePriority != -1 && !_cursor.isNull(_cursorIndexOfIssuePriority))
                            || (_cursorIndexOfIssueTag != -1 && !_cursor.isNull(_cursorIndexOfIssueTag))
                            || (_cursorIndexOfIssueDescription != -1 && !_cursor.isNull(_cursorIndexOfIssueDescription))
                            || (_cursorIndexOfLatitude != -1 && !_cursor.isNull(_cursorIndexOfLatitude))
                            || (_cursorIndexOfLongitude != -1 && !_cursor.isNull(_cursorIndexOfLongitude))
                            || (_cursorIndexOfOrderBy != -1 && !_cursor.isNull(_cursorIndexOfOrderBy))) {
                        // Each present column is copied with the same null handling as
                        // getIssuesForProject. A column the query did not select leaves its field
                        // at the value a new IssueRecord starts with.
                        _item = new IssueRecord();
                        if (_cursorIndexOfId != -1) {
                            final Long _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
                            _item.id = _tmpId;
                        }
                        if (_cursorIndexOfCreatedDate != -1) {
                            final Long _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
                            }
                            _item.createdDate = ImageUtils.longToDate(_tmp_2);
                        }
                        if (_cursorIndexOfUpdatedDate != -1) {
                            final Long _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                            }
                            _item.updatedDate = ImageUtils.longToDate(_tmp_3);
                        }
                        if (_cursorIndexOfIsDeleted != -1) {
                            final boolean _tmpIsDeleted;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
                            _tmpIsDeleted = ImageUtils.isValueOne(_tmp_4);
                            _item.isDeleted = _tmpIsDeleted;
                        }
                        if (_cursorIndexOfProjectId != -1) {
                            final Long _tmpProjectId;
                            if (_cursor.isNull(_cursorIndexOfProjectId)) {
                                _tmpProjectId = null;
                            } else {
                                _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                            }
                            _item.projectId = _tmpProjectId;
                        }
                        if (_cursorIndexOfReferenceId != -1) {
                            final String _tmpReferenceId;
                            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
                                _tmpReferenceId = null;
                            } else {
                                _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
                            }
                            _item.referenceId = _tmpReferenceId;
                        }
                        if (_cursorIndexOfLocationId != -1) {
                            final Long _tmpLocationId;
                            if (_cursor.isNull(_cursorIndexOfLocationId)) {
                                _tmpLocationId = null;
                            } else {
                                _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
                            }
                            _item.locationId = _tmpLocationId;
                        }
                        if (_cursorIndexOfLocationTitle != -1) {
                            final String _tmpLocationTitle;
                            if (_cursor.isNull(_cursorIndexOfLocationTitle)) {
                                _tmpLocationTitle = null;
                            } else {
                                _tmpLocationTitle = _cursor.getString(_cursorIndexOfLocationTitle);
                            }
                            _item.locationTitle = _tmpLocationTitle;
                        }
                        if (_cursorIndexOfIssueTitle != -1) {
                            final String _tmpIssueTitle;
                            if (_cursor.isNull(_cursorIndexOfIssueTitle)) {
                                _tmpIssueTitle = null;
                            } else {
                                _tmpIssueTitle = _cursor.getString(_cursorIndexOfIssueTitle);
                            }
                            _item.issueTitle = _tmpIssueTitle;
                        }
                        if (_cursorIndexOfIssueAssignTo != -1) {
                            final String _tmpIssueAssignTo;
                            if (_cursor.isNull(_cursorIndexOfIssueAssignTo)) {
                                _tmpIssueAssignTo = null;
                            } else {
                                _tmpIssueAssignTo = _cursor.getString(_cursorIndexOfIssueAssignTo);
                            }
                            _item.issueAssignTo = _tmpIssueAssignTo;
                        }
                        if (_cursorIndexOfIssueStatus != -1) {
                            final String _tmpIssueStatus;
                            if (_cursor.isNull(_cursorIndexOfIssueStatus)) {
                                _tmpIssueStatus = null;
                            } else {
                                _tmpIssueStatus = _cursor.getString(_cursorIndexOfIssueStatus);
                            }
                            _item.issueStatus = _tmpIssueStatus;
                        }
                        if (_cursorIndexOfIssueCreatedDate != -1) {
                            final Long _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfIssueCreatedDate)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getLong(_cursorIndexOfIssueCreatedDate);
                            }
                            _item.issueCreatedDate = ImageUtils.longToDate(_tmp_5);
                        }
                        if (_cursorIndexOfIssueFixByDate != -1) {
                            final Long _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfIssueFixByDate)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getLong(_cursorIndexOfIssueFixByDate);
                            }
                            _item.issueFixByDate = ImageUtils.longToDate(_tmp_6);
                        }
                        if (_cursorIndexOfIssuePriority != -1) {
                            final String _tmpIssuePriority;
                            if (_cursor.isNull(_cursorIndexOfIssuePriority)) {
                                _tmpIssuePriority = null;
                            } else {
                                _tmpIssuePriority = _cursor.getString(_cursorIndexOfIssuePriority);
                            }
                            _item.issuePriority = _tmpIssuePriority;
                        }
                        if (_cursorIndexOfIssueTag != -1) {
                            final String _tmpIssueTag;
                            if (_cursor.isNull(_cursorIndexOfIssueTag)) {
                                _tmpIssueTag = null;
                            } else {
                                _tmpIssueTag = _cursor.getString(_cursorIndexOfIssueTag);
                            }
                            _item.issueTag = _tmpIssueTag;
                        }
                        if (_cursorIndexOfIssueDescription != -1) {
                            final String _tmpIssueDescription;
                            if (_cursor.isNull(_cursorIndexOfIssueDescription)) {
                                _tmpIssueDescription = null;
                            } else {
                                _tmpIssueDescription = _cursor.getString(_cursorIndexOfIssueDescription);
                            }
                            _item.issueDescription = _tmpIssueDescription;
                        }
                        if (_cursorIndexOfLatitude != -1) {
                            _item.issueLatitude = _cursor.getLong(_cursorIndexOfLatitude);
                        }
                        if (_cursorIndexOfLongitude != -1) {
                            _item.issueLongitude = _cursor.getLong(_cursorIndexOfLongitude);
                        }
                        if (_cursorIndexOfOrderBy != -1) {
                            _item.orderBy = _cursor.getInt(_cursorIndexOfOrderBy);
                        }
                    } else {
                        // A row with no usable parent column still produces a bundle, but its
                        // primary is null.
                        _item = null;
                    }

                    // Retrieve lists from maps using IDs
                    ArrayList<IssueMedia> _tmpImagesCollection = null;
                    // Looks up the list that the fetcher filled for this row's id. Two rows with
                    // id 7 both receive the very same list instance, holding all media of issue 7.
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        _tmpImagesCollection = _mediaMap.get(_tmpKey);
                    }
                    // A NULL id, or an id with no map entry, gets a new empty list, so the
                    // bundle's images field is never null.
                    if (_tmpImagesCollection == null) {
                        _tmpImagesCollection = new ArrayList<IssueMedia>();
                    }
                    ArrayList<IssueComment> _tmpVideosCollection = null;
                    // The comment list is found the same way, and the check below keeps the videos
                    // field from being null as well.
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        _tmpVideosCollection = _commentMap.get(_tmpKey_1);
                    }
                    if (_tmpVideosCollection == null) {
                        _tmpVideosCollection = new ArrayList<IssueComment>();
                    }

                    final MediaBundle _item_1;
                    _item_1 = new MediaBundle();
                    _item_1.primary = _item;
                    // The IssueMedia list goes into the images field and the IssueComment list
                    // into the videos field of the bundle.
                    _item_1.images = _tmpImagesCollection;
                    _item_1.videos = _tmpVideosCollection;
                    _result.add(_item_1);
                }
                // Success is set only after every row is built. The inner finally then closes the
                // cursor before the outer finally ends the transaction.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<String> getDistinctAssignees(final long projectId) {
        final String _sql = "SELECT DISTINCT(issue_assignto) FROM ProjectIssue WHERE project_id=? AND Is_deleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, projectId);
        // The assertion comes after binding but before the query, so a call made inside a
        // suspending transaction fails before any database work.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // The single result column is read by position 0 rather than by name, since it is
                // the only column selected.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> getDistinctLocationTitles(final long projectId) {
        final String _sql = "SELECT DISTINCT location_title FROM ProjectIssue WHERE Is_deleted = 0 AND project_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, projectId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets one issue's order_by and updated_date with a single-row UPDATE inside its own
     * transaction. An id that matches no row changes nothing and raises no error.
     */
    @Override
    public void updateOrder(final long id, final long newOrder, final Date now) {
        __db.assertNotSuspendingTransaction();
        // acquire returns the shared compiled statement if it is free, otherwise a new one.
        // Positions 1 to 3 are rebound on every call, so no value from a previous use carries
        // over.
        final SupportSQLiteStatement _stmt = updateOrderStatement.acquire();
        int _argIndex = 1;
        // newOrder is bound as a long into order_by, and the readers above take it back with
        // getInt.
        _stmt.bindLong(_argIndex, newOrder);
        _argIndex = 2;
        final Long _tmp = ImageUtils.dateToLong(now);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.execute();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing after endTransaction returns the statement for the next caller. It sits in
            // finally, so an exception from execute does not leave the shared statement locked.
            updateOrderStatement.release(_stmt);
        }
    }

    /**
     * Fills the given issue-id-keyed lists with every IssueMedia row whose issue_id is one of the
     * keys. Rows are not filtered by Is_deleted here, so the lists include media marked deleted.
     * An empty map returns at once without querying.
     */
    public final void __fetchRelationshipIssueMedia(
            final LongSparseArray<ArrayList<IssueMedia>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Larger maps are cut into chunks of at most 999 keys, the long-standing SQLite limit on
        // bound parameters, and each chunk recurses. For 2500 keys the counter reaches 999 twice,
        // giving two calls with 999 keys each. The 502 keys left after the loop are sent by the
        // final check.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<IssueMedia>> _tmpInnerMap = new LongSparseArray<ArrayList<IssueMedia>>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunk holds the caller's own list objects, so rows added through a chunk
                // land in the original map's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipIssueMedia(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<IssueMedia>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipIssueMedia(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Columns are listed explicitly instead of using *, and the by-name lookups below resolve
        // against exactly this list.
        _stringBuilder.append("SELECT `id`,`created_date`,`updated_date`,`Is_deleted`,`issue_id`,`media_type`,`media_name`,`latitude`,`longitude`,`media_original_created_date` FROM `IssueMedia` WHERE `issue_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One parameter per key. The loop binds keys from position 1 in the map's ascending key
        // order.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // This runs on the same database inside the caller's transaction, so it sees the same
        // state as the parent query.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = ImageUtils.getColumnIndexCompat(_cursor, "issue_id");
            // Without an issue_id column no row can be matched to a parent. The method returns
            // with the lists untouched, and the finally block still closes the cursor.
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
                // Each child row is added to the list of its issue_id, and a row whose issue_id is
                // NULL or not among the keys is skipped. With keys 3 and 8 and media rows for
                // issues 3, 3 and 8, list 3 gets two items and list 8 gets one, in cursor order.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<IssueMedia> _tmpRelation = _map.get(_tmpKey);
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
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _item_1.createdDate = ImageUtils.longToDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _item_1.updatedDate = ImageUtils.longToDate(_tmp_1);
                        final boolean _tmpIsDeleted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = ImageUtils.isValueOne(_tmp_2);
                        _item_1.isDeleted = _tmpIsDeleted;
                        // issueId is read without a null check, since rows with a NULL issue_id
                        // are filtered out by the test above.
                        _item_1.issueId = _cursor.getLong(_cursorIndexOfIssueId);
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
                        // latitude and longitude are read as plain longs with no null branch.
                        _item_1.latitude = _cursor.getLong(_cursorIndexOfLatitude);
                        _item_1.longitude = _cursor.getLong(_cursorIndexOfLongitude);
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMediaOriginalCreatedDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfMediaOriginalCreatedDate);
                        }
                        _item_1.mediaOriginalCreatedDate = ImageUtils.longToDate(_tmp_3);
                        // Appending to the shared list is the whole output of this method; nothing
                        // is returned.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Uses the same batching and matching as the media fetcher, but over IssueComment, copying
     * comment text and comments_date into each IssueComment. It also returns at once for an empty
     * map and does not filter on Is_deleted.
     */
    public final void __fetchRelationshipIssueComment(
            final LongSparseArray<ArrayList<IssueComment>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunking works as in the media fetcher: 1000 keys become one call with 999 keys and one
        // with 1.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<IssueComment>> _tmpInnerMap = new LongSparseArray<ArrayList<IssueComment>>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipIssueComment(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<IssueComment>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipIssueComment(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`created_date`,`updated_date`,`Is_deleted`,`issue_id`,`comment`,`comments_date` FROM `IssueComment` WHERE `issue_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The pooled query is never released in this method, unlike the ones in the list readers.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = ImageUtils.getColumnIndexCompat(_cursor, "issue_id");
            // Without an issue_id column no comment can be attached, so the lists stay as they
            // are.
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
            // Comments join their issue's list in the order SQLite returns them. No ORDER BY on
            // comments_date is applied, so a list is not sorted by date.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<IssueComment> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final IssueComment _item_1;
                        _item_1 = new IssueComment();
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item_1.id = _tmpId;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _item_1.createdDate = ImageUtils.longToDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _item_1.updatedDate = ImageUtils.longToDate(_tmp_1);
                        final boolean _tmpIsDeleted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = ImageUtils.isValueOne(_tmp_2);
                        _item_1.isDeleted = _tmpIsDeleted;
                        _item_1.issueId = _cursor.getLong(_cursorIndexOfIssueId);
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        _item_1.comment = _tmpComment;
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfCommentDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfCommentDate);
                        }
                        // comments_date goes through the same null-to-Long and longToDate
                        // conversion as the other date columns.
                        _item_1.commentDate = ImageUtils.longToDate(_tmp_3);
                        // Several rows for one issue append to the same list, so the list's size
                        // equals that issue's comment count within this chunk.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
