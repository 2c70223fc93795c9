/*
 * Maps ProjectRecord objects to and from rows of the Project table through Room, and each write
 * method runs its SQL inside a transaction on __db. Inserts use an INSERT OR IGNORE adapter, so a
 * record that conflicts with an existing row is skipped and reported as -1. upsert reacts to that
 * -1 by running the full-row update adapter inside the same outer transaction. markDeleted and
 * updateOrderBy change a few columns in place, each also stamping updated_date. The two read
 * methods turn cursor rows into ReportData items that pair a rebuilt ProjectRecord with location
 * and issue counts: searchByTitle uses a fixed query, and rawQuery uses whatever query the caller
 * supplies.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProjectDaoImpl2 extends ProjectDao {
    /**
     * The one database that every method here runs against. Its beginTransaction and
     * endTransaction calls nest, which lets upsert wrap insert and update even though each of
     * those opens its own transaction.
     */
    public final RoomDatabase __db;
    /**
     * Reusable insert statement built in the constructor. Room compiles the createQuery text and
     * rebinds each record through bind before executing it.
     */
    public final EntityInsertionAdapter<ProjectRecord> __insertAdapterOfProjectRecord;
    /**
     * Shared compiled statement for updateOrderBy. A caller must acquire it, bind all three
     * arguments, execute it and release it, because the same statement object is handed out again
     * to later callers.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateOrderBy;
    /**
     * Reusable update statement whose handle method binds a record and runs the UPDATE keyed on
     * that record's id.
     */
    public final EntityDeletionOrUpdateAdapter<ProjectRecord> __updateAdapterOfProjectRecord;

    /**
     * Builds the three statement holders against the given database. No SQL is executed here;
     * statements are prepared when a method first needs them.
     */
    public ProjectDaoImpl2(final RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter that pairs the INSERT text with a bind method filling its 23
        // placeholders from one ProjectRecord.
        this.__insertAdapterOfProjectRecord = new EntityInsertionAdapter<ProjectRecord>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR IGNORE makes a conflicting row be skipped rather than raise an error,
                // and insertAndReturnId then reports -1. The 23 column names must stay in the same
                // order as the bind indexes below, from id at 1 to project_longitude at 23.
                return "INSERT OR IGNORE INTO `Project` (`id`,`created_date`,`updated_date`,`Is_deleted`,`user_id`,`project_title`,`project_ref`,`project_start_date`,`project_end_date`,`project_address`,`project_photo`,`project_drawing`,`client_name`,`client_company`,`company_logo`,`auditor_name`,`auditor_company`,`auditor_signature`,`status`,`active`,`order_by`,`project_latitude`,`project_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called by Room once per record just before the statement executes. Each index here
            // is a 1-based placeholder position in the column list above.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final ProjectRecord entity) {
                // Nullable fields bind SQL NULL explicitly, because bindLong needs a real long and
                // unboxing a null Long would throw.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                // The Long from ImageUtils.dateToLong is checked for null before binding, so a
                // null result becomes SQL NULL in created_date rather than an unboxing failure.
                final Long _tmp = ImageUtils.dateToLong(entity.createdDate);
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                final Long _tmp_1 = ImageUtils.dateToLong(entity.updatedDate);
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_1);
                }
                // Booleans are written as integers, for example isDeleted true binds 1 to
                // Is_deleted and false binds 0.
                final int _tmp_2 = entity.isDeleted ? 1 : 0;
                statement.bindLong(4, _tmp_2);
                // userId is bound directly with no null branch, so this adapter always writes a
                // number into user_id.
                statement.bindLong(5, entity.userId);
                // String fields follow one pattern: NULL when the field is null, otherwise the
                // text as is. This holds for indexes 6, 7 and 10 through 19.
                if (entity.projectTitle == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.projectTitle);
                }
                if (entity.projectRef == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.projectRef);
                }
                // Start and end dates use the same Date-to-Long conversion and null handling as
                // created_date and updated_date.
                final Long _tmp_3 = ImageUtils.dateToLong(entity.projectStartDate);
                if (_tmp_3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_3);
                }
                final Long _tmp_4 = ImageUtils.dateToLong(entity.projectEndDate);
                if (_tmp_4 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_4);
                }
                if (entity.projectAddress == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.projectAddress);
                }
                if (entity.projectPhoto == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.projectPhoto);
                }
                if (entity.projectDrawing == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.projectDrawing);
                }
                if (entity.clientName == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.clientName);
                }
                if (entity.clientCompany == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.clientCompany);
                }
                // The logo field is written to the company_logo column. Because the names differ,
                // any edit here must keep index 15 in step with the column list.
                if (entity.logo == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.logo);
                }
                if (entity.auditorName == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.auditorName);
                }
                if (entity.auditorCompany == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.auditorCompany);
                }
                if (entity.auditorSignature == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.auditorSignature);
                }
                if (entity.status == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.status);
                }
                // active uses the same 1/0 encoding as Is_deleted.
                final int _tmp_5 = entity.active ? 1 : 0;
                statement.bindLong(20, _tmp_5);
                // order_by and both coordinates are bound directly with bindLong and have no null
                // case.
                statement.bindLong(21, entity.orderBy);
                statement.bindLong(22, entity.projectLatitude);
                statement.bindLong(23, entity.projectLongitude);
            }
        };
        new AtomicBoolean(false);
        // Update adapter whose bind fills 24 placeholders: the 23 SET values plus the id again for
        // the WHERE clause.
        this.__updateAdapterOfProjectRecord = new EntityDeletionOrUpdateAdapter<ProjectRecord>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE writes every column, id included, into the row whose id equals
                // the 24th argument. If the new values clash with another row's unique key, SQLite
                // deletes that other row instead of failing.
                return "UPDATE OR REPLACE `Project` SET `id` = ?,`created_date` = ?,`updated_date` = ?,`Is_deleted` = ?,`user_id` = ?,`project_title` = ?,`project_ref` = ?,`project_start_date` = ?,`project_end_date` = ?,`project_address` = ?,`project_photo` = ?,`project_drawing` = ?,`client_name` = ?,`client_company` = ?,`company_logo` = ?,`auditor_name` = ?,`auditor_company` = ?,`auditor_signature` = ?,`status` = ?,`active` = ?,`order_by` = ?,`project_latitude` = ?,`project_longitude` = ? WHERE `id` = ?";
            }

            // Called by handle for each record. Room runs the statement right after this bind.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final ProjectRecord entity) {
                // Arguments 1 to 23 repeat the insert adapter's order exactly, so a column added
                // to one adapter must be added to the other at the same index.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                final Long _tmp = ImageUtils.dateToLong(entity.createdDate);
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                final Long _tmp_1 = ImageUtils.dateToLong(entity.updatedDate);
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_1);
                }
                final int _tmp_2 = entity.isDeleted ? 1 : 0;
                statement.bindLong(4, _tmp_2);
                statement.bindLong(5, entity.userId);
                if (entity.projectTitle == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.projectTitle);
                }
                if (entity.projectRef == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.projectRef);
                }
                final Long _tmp_3 = ImageUtils.dateToLong(entity.projectStartDate);
                if (_tmp_3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_3);
                }
                final Long _tmp_4 = ImageUtils.dateToLong(entity.projectEndDate);
                if (_tmp_4 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_4);
                }
                if (entity.projectAddress == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.projectAddress);
                }
                if (entity.projectPhoto == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.projectPhoto);
                }
                if (entity.projectDrawing == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.projectDrawing);
                }
                if (entity.clientName == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.clientName);
                }
                if (entity.clientCompany == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.clientCompany);
                }
                if (entity.logo == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.logo);
                }
                if (entity.auditorName == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.auditorName);
                }
                if (entity.auditorCompany == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.auditorCompany);
                }
                if (entity.auditorSignature == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.auditorSignature);
                }
                if (entity.status == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.status);
                }
                final int _tmp_5 = entity.active ? 1 : 0;
                statement.bindLong(20, _tmp_5);
                statement.bindLong(21, entity.orderBy);
                statement.bindLong(22, entity.projectLatitude);
                statement.bindLong(23, entity.projectLongitude);
                // Argument 24 fills the WHERE clause with the same id. A null id binds NULL, and
                // because id = NULL is never true in SQL, no row is updated.
                if (entity.id == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, entity.id);
                }
            }
        };
        // Shared statement whose text is fixed, so one compiled statement can be reused across
        // calls with fresh bindings.
        this.__preparedStmtOfUpdateOrderBy = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Three placeholders, in order: the new order_by, the new updated_date, and the id
                // of the row to change.
                final String _query = "UPDATE Project set order_by = ? , updated_date = ? where id = ?";
                return _query;
            }
        };
    }

    /**
     * Writes one record and returns the row id from the insert, or -1 when the record was ignored.
     */
    @Override
    public long insert(final ProjectRecord record) {
        // Room's guard against running this blocking write from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId gives the new row id, or -1 when INSERT OR IGNORE skipped the
            // record because of a conflict. Both outcomes commit.
            final long _result = __insertAdapterOfProjectRecord.insertAndReturnId(record);
            // Marking success before endTransaction makes the work commit. If the insert throws,
            // this line is skipped and endTransaction in finally rolls it back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites the stored row that has the record's id with every field of the record.
     */
    @Override
    public void update(final ProjectRecord record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the record and executes the UPDATE. The count of changed rows is
            // discarded, so a record whose id matches no row passes silently.
            __updateAdapterOfProjectRecord.handle(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Insert-then-update in one outer transaction, so either the new row or the overwritten row
     * commits, never a half-done state.
     */
    @Override
    public long upsert(final ProjectRecord project) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insert opens a nested transaction here. If it throws, the outer transaction is not
            // marked successful and everything rolls back.
            final long _result = insert(project);
            // -1 means the insert was ignored because the row already exists
            if (_result == -1L) {
                update(project);
            }
            __db.setTransactionSuccessful();
            // Returns the new row id after an insert but -1 after the update path. For example,
            // upserting a record with id 5 that already exists returns -1, not 5.
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Soft-deletes every project whose id is in the list, stamping all of them with the same
     * deleteTime.
     */
    @Override
    public void markDeleted(final List<Long> projectId, final Date deleteTime) {
        __db.assertNotSuspendingTransaction();
        // The SQL is built per call because the number of IN placeholders depends on the list
        // size. For example, ids [7, 9] give "UPDATE Project set Is_deleted = 1 , updated_date = ?
        // where id in (?,?)".
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE Project set Is_deleted = 1 , updated_date = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where id in (");
        final int _inputSize = projectId.size();
        // appendPlaceholders writes one comma-separated question mark per id. An empty list yields
        // "in ()", which SQLite treats as matching no row, so nothing changes.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // deleteTime takes argument 1, ahead of the ids, matching its placeholder's position in
        // the SQL.
        final Long _tmp = ImageUtils.dateToLong(deleteTime);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        // The ids fill arguments from 2 onward; for example, [7, 9] binds 7 at 2 and 9 at 3. A
        // null id binds NULL, which matches no row in an IN list.
        _argIndex = 2;
        for (Long _item : projectId) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The statement is compiled outside the transaction. Only its execution is wrapped, so a
        // failed update rolls back together with nothing else.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rows stay in the table with Is_deleted set to 1. The Is_deleted = 0 filters in
            // searchByTitle's query rely on this to hide them.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns non-deleted, active projects whose title contains the given text, each paired with
     * its counts of non-deleted locations and issues.
     */
    @Override
    public List<ReportData> searchByTitle(final String title) {
        // The two correlated subqueries count, for each project row, the matching ProjectLocation
        // and ProjectIssue rows with Is_deleted = 0, aliased as locationCount and issueCount. LIKE
        // treats % and _ inside the title as wildcards, so "a_b" also matches "axb". Results are
        // ordered from highest order_by down.
        final String _sql = "SELECT *, (SELECT COUNT(id) FROM ProjectLocation WHERE project_id = prj.id AND Is_deleted = 0) as locationCount, (SELECT COUNT(id) FROM ProjectIssue WHERE project_id = prj.id AND Is_deleted = 0) as issueCount FROM Project as prj WHERE prj.project_title LIKE '%' || ? || '%' AND prj.Is_deleted = 0 AND prj.active = 1 GROUP BY prj.id ORDER BY prj.order_by DESC";
        // Room's pooled query object, sized for one argument. It goes back to the pool through
        // release in the finally block, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null title makes the pattern '%' || NULL || '%' evaluate to NULL, so no row matches.
        // An empty title gives '%%', which matches every non-null title.
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is closed in finally even if reading a column throws partway through the
        // loop.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails the whole call if the query stops returning one of these
            // names. Renaming a column in the SQL or the table must therefore be matched here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Is_deleted");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfProjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "project_title");
            final int _cursorIndexOfProjectRef = CursorUtil.getColumnIndexOrThrow(_cursor, "project_ref");
            final int _cursorIndexOfProjectStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "project_start_date");
            final int _cursorIndexOfProjectEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "project_end_date");
            final int _cursorIndexOfProjectAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "project_address");
            final int _cursorIndexOfProjectPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "project_photo");
            final int _cursorIndexOfProjectDrawing = CursorUtil.getColumnIndexOrThrow(_cursor, "project_drawing");
            final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
            final int _cursorIndexOfClientCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "client_company");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "company_logo");
            final int _cursorIndexOfAuditorName = CursorUtil.getColumnIndexOrThrow(_cursor, "auditor_name");
            final int _cursorIndexOfAuditorCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "auditor_company");
            final int _cursorIndexOfAuditorSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "auditor_signature");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor, "order_by");
            final int _cursorIndexOfProjectLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "project_latitude");
            final int _cursorIndexOfProjectLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "project_longitude");
            // locationCount and issueCount are the subquery aliases, not Project columns, so they
            // are read into ReportData rather than ProjectRecord.
            final int _cursorIndexOfLocationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "locationCount");
            final int _cursorIndexOfIssueCount = CursorUtil.getColumnIndexOrThrow(_cursor, "issueCount");
            // The list is presized from the cursor's row count. No matches give an empty list,
            // never null.
            final List<ReportData> _result = new ArrayList<ReportData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProjectRecord _tmpProject;
                // project becomes null only when all 23 project columns in the row are NULL. A
                // single non-null column, such as id alone, is enough to build a ProjectRecord.
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfProjectTitle) && _cursor.isNull(_cursorIndexOfProjectRef) && _cursor.isNull(_cursorIndexOfProjectStartDate) && _cursor.isNull(_cursorIndexOfProjectEndDate) && _cursor.isNull(_cursorIndexOfProjectAddress) && _cursor.isNull(_cursorIndexOfProjectPhoto) && _cursor.isNull(_cursorIndexOfProjectDrawing) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientCompany) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfAuditorName) && _cursor.isNull(_cursorIndexOfAuditorCompany) && _cursor.isNull(_cursorIndexOfAuditorSignature) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfOrderBy) && _cursor.isNull(_cursorIndexOfProjectLatitude) && _cursor.isNull(_cursorIndexOfProjectLongitude))) {
                    _tmpProject = new ProjectRecord();
                    final Long _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    _tmpProject.id = _tmpId;
                    Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                    }
                    // Stored longs are turned back into Date through ImageUtils.longToDate, and a
                    // NULL column passes null into it.
                    _tmpProject.createdDate = ImageUtils.longToDate(_tmp);
                    Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                    }
                    _tmpProject.updatedDate = ImageUtils.longToDate(_tmp_1);
                    final int _tmp_2;
                    // Is_deleted is read with getInt and no null check, then passed to
                    // ImageUtils.isValueOne to restore the boolean field written as 1 or 0.
                    _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                    _tmpProject.isDeleted = ImageUtils.isValueOne(_tmp_2);
                    _tmpProject.userId = _cursor.getInt(_cursorIndexOfUserId);
                    String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfProjectTitle)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfProjectTitle);
                    }
                    // Text columns come back as null when NULL and as the stored string otherwise,
                    // mirroring how bind wrote them.
                    _tmpProject.projectTitle = _tmp_3;
                    String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfProjectRef)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfProjectRef);
                    }
                    _tmpProject.projectRef = _tmp_4;
                    Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfProjectStartDate)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfProjectStartDate);
                    }
                    _tmpProject.projectStartDate = ImageUtils.longToDate(_tmp_5);
                    Long _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfProjectEndDate)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getLong(_cursorIndexOfProjectEndDate);
                    }
                    _tmpProject.projectEndDate = ImageUtils.longToDate(_tmp_6);
                    String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfProjectAddress)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfProjectAddress);
                    }
                    _tmpProject.projectAddress = _tmp_7;
                    String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfProjectPhoto)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfProjectPhoto);
                    }
                    _tmpProject.projectPhoto = _tmp_8;
                    String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfProjectDrawing)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfProjectDrawing);
                    }
                    _tmpProject.projectDrawing = _tmp_9;
                    String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfClientName)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfClientName);
                    }
                    _tmpProject.clientName = _tmp_10;
                    String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfClientCompany)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfClientCompany);
                    }
                    _tmpProject.clientCompany = _tmp_11;
                    String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfLogo)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfLogo);
                    }
                    _tmpProject.logo = _tmp_12;
                    String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfAuditorName)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfAuditorName);
                    }
                    _tmpProject.auditorName = _tmp_13;
                    String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfAuditorCompany)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfAuditorCompany);
                    }
                    _tmpProject.auditorCompany = _tmp_14;
                    String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfAuditorSignature)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfAuditorSignature);
                    }
                    _tmpProject.auditorSignature = _tmp_15;
                    String _tmp_16;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _cursor.getString(_cursorIndexOfStatus);
                    }
                    _tmpProject.status = _tmp_16;
                    final int _tmp_17;
                    _tmp_17 = _cursor.getInt(_cursorIndexOfActive);
                    _tmpProject.active = ImageUtils.isValueOne(_tmp_17);
                    // order_by and the coordinates are read with getLong, matching the bindLong
                    // calls that wrote them.
                    _tmpProject.orderBy = _cursor.getLong(_cursorIndexOfOrderBy);
                    _tmpProject.projectLatitude = _cursor.getLong(_cursorIndexOfProjectLatitude);
                    _tmpProject.projectLongitude = _cursor.getLong(_cursorIndexOfProjectLongitude);
                } else {
                    _tmpProject = null;
                }
                final ReportData _item;
                _item = new ReportData();
                // The counts are read for every row, including one whose project became null, so a
                // ReportData can carry counts without a project.
                _item.locationCount = _cursor.getInt(_cursorIndexOfLocationCount);
                _item.issueCount = _cursor.getInt(_cursorIndexOfIssueCount);
                _item.project = _tmpProject;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps the rows of any caller-built query into ReportData. Every column is optional, because
     * columns are looked up by name rather than required.
     */
    @Override
    public List<ReportData> rawQuery(final SupportSQLiteQuery projectQuery) {
        __db.assertNotSuspendingTransaction();
        // The query object belongs to the caller, so this method closes only the cursor it opened.
        final Cursor _cursor = DBUtil.query(__db, projectQuery, false, null);
        try {
            // A column the query did not return has index -1; each field below is then skipped and
            // keeps its default from ProjectRecord or ReportData.
            final int _cursorIndexOfLocationCount = CursorUtil.getColumnIndex(_cursor, "locationCount");
            final int _cursorIndexOfIssueCount = CursorUtil.getColumnIndex(_cursor, "issueCount");
            // getColumnIndex returns -1 for an absent name, unlike the throwing lookup in
            // searchByTitle. This lets queries that select only some Project columns be read
            // without error.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(_cursor, "updated_date");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "Is_deleted");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
            final int _cursorIndexOfProjectTitle = CursorUtil.getColumnIndex(_cursor, "project_title");
            final int _cursorIndexOfProjectRef = CursorUtil.getColumnIndex(_cursor, "project_ref");
            final int _cursorIndexOfProjectStartDate = CursorUtil.getColumnIndex(_cursor, "project_start_date");
            final int _cursorIndexOfProjectEndDate = CursorUtil.getColumnIndex(_cursor, "project_end_date");
            final int _cursorIndexOfProjectAddress = CursorUtil.getColumnIndex(_cursor, "project_address");
            final int _cursorIndexOfProjectPhoto = CursorUtil.getColumnIndex(_cursor, "project_photo");
            final int _cursorIndexOfProjectDrawing = CursorUtil.getColumnIndex(_cursor, "project_drawing");
            final int _cursorIndexOfClientName = CursorUtil.getColumnIndex(_cursor, "client_name");
            final int _cursorIndexOfClientCompany = CursorUtil.getColumnIndex(_cursor, "client_company");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "company_logo");
            final int _cursorIndexOfAuditorName = CursorUtil.getColumnIndex(_cursor, "auditor_name");
            final int _cursorIndexOfAuditorCompany = CursorUtil.getColumnIndex(_cursor, "auditor_company");
            final int _cursorIndexOfAuditorSignature = CursorUtil.getColumnIndex(_cursor, "auditor_signature");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "active");
            final int _cursorIndexOfOrderBy = CursorUtil.getColumnIndex(_cursor, "order_by");
            final int _cursorIndexOfProjectLatitude = CursorUtil.getColumnIndex(_cursor, "project_latitude");
            final int _cursorIndexOfProjectLongitude = CursorUtil.getColumnIndex(_cursor, "project_longitude");
            // Presized like searchByTitle's list, and empty rather than null when the query
            // returns no rows.
            final List<ReportData> _result = new ArrayList<ReportData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProjectRecord _tmpProject;
                // Uses the same all-NULL rule as searchByTitle, but a column the query did not
                // return counts as NULL. For example, a query selecting only locationCount and
                // issueCount gives each ReportData a null project with both counts filled.
                if (!((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfCreatedDate == -1 || _cursor.isNull(_cursorIndexOfCreatedDate)) && (_cursorIndexOfUpdatedDate == -1 || _cursor.isNull(_cursorIndexOfUpdatedDate)) && (_cursorIndexOfDeleted == -1 || _cursor.isNull(_cursorIndexOfDeleted)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfProjectTitle == -1 || _cursor.isNull(_cursorIndexOfProjectTitle)) && (_cursorIndexOfProjectRef == -1 || _cursor.isNull(_cursorIndexOfProjectRef)) && (_cursorIndexOfProjectStartDate == -1 || _cursor.isNull(_cursorIndexOfProjectStartDate)) && (_cursorIndexOfProjectEndDate == -1 || _cursor.isNull(_cursorIndexOfProjectEndDate)) && (_cursorIndexOfProjectAddress == -1 || _cursor.isNull(_cursorIndexOfProjectAddress)) && (_cursorIndexOfProjectPhoto == -1 || _cursor.isNull(_cursorIndexOfProjectPhoto)) && (_cursorIndexOfProjectDrawing == -1 || _cursor.isNull(_cursorIndexOfProjectDrawing)) && (_cursorIndexOfClientName == -1 || _cursor.isNull(_cursorIndexOfClientName)) && (_cursorIndexOfClientCompany == -1 || _cursor.isNull(_cursorIndexOfClientCompany)) && (_cursorIndexOfLogo == -1 || _cursor.isNull(_cursorIndexOfLogo)) && (_cursorIndexOfAuditorName == -1 || _cursor.isNull(_cursorIndexOfAuditorName)) && (_cursorIndexOfAuditorCompany == -1 || _cursor.isNull(_cursorIndexOfAuditorCompany)) && (_cursorIndexOfAuditorSignature == -1 || _cursor.isNull(_cursorIndexOfAuditorSignature)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfActive == -1 || _cursor.isNull(_cursorIndexOfActive)) && (_cursorIndexOfOrderBy == -1 || _cursor.isNull(_cursorIndexOfOrderBy)) && (_cursorIndexOfProjectLatitude == -1 || _cursor.isNull(_cursorIndexOfProjectLatitude)) && (_cursorIndexOfProjectLongitude == -1 || _cursor.isNull(_cursorIndexOfProjectLongitude)))) {
                    _tmpProject = new ProjectRecord();
                    if (_cursorIndexOfId != -1) {
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _tmpProject.id = _tmpId;
                    }
                    if (_cursorIndexOfCreatedDate != -1) {
                        Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpProject.createdDate = ImageUtils.longToDate(_tmp);
                    }
                    if (_cursorIndexOfUpdatedDate != -1) {
                        Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpProject.updatedDate = ImageUtils.longToDate(_tmp_1);
                    }
                    if (_cursorIndexOfDeleted != -1) {
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpProject.isDeleted = ImageUtils.isValueOne(_tmp_2);
                    }
                    if (_cursorIndexOfUserId != -1) {
                        _tmpProject.userId = _cursor.getInt(_cursorIndexOfUserId);
                    }
                    if (_cursorIndexOfProjectTitle != -1) {
                        String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfProjectTitle)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfProjectTitle);
                        }
                        _tmpProject.projectTitle = _tmp_3;
                    }
                    if (_cursorIndexOfProjectRef != -1) {
                        String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfProjectRef)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfProjectRef);
                        }
                        _tmpProject.projectRef = _tmp_4;
                    }
                    if (_cursorIndexOfProjectStartDate != -1) {
                        Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfProjectStartDate)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfProjectStartDate);
                        }
                        _tmpProject.projectStartDate = ImageUtils.longToDate(_tmp_5);
                    }
                    if (_cursorIndexOfProjectEndDate != -1) {
                        Long _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfProjectEndDate)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(_cursorIndexOfProjectEndDate);
                        }
                        _tmpProject.projectEndDate = ImageUtils.longToDate(_tmp_6);
                    }
                    if (_cursorIndexOfProjectAddress != -1) {
                        String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfProjectAddress)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfProjectAddress);
                        }
                        _tmpProject.projectAddress = _tmp_7;
                    }
                    if (_cursorIndexOfProjectPhoto != -1) {
                        String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfProjectPhoto)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfProjectPhoto);
                        }
                        _tmpProject.projectPhoto = _tmp_8;
                    }
                    if (_cursorIndexOfProjectDrawing != -1) {
                        String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfProjectDrawing)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfProjectDrawing);
                        }
                        _tmpProject.projectDrawing = _tmp_9;
                    }
                    if (_cursorIndexOfClientName != -1) {
                        String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfClientName)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfClientName);
                        }
                        _tmpProject.clientName = _tmp_10;
                    }
                    if (_cursorIndexOfClientCompany != -1) {
                        String _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfClientCompany)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfClientCompany);
                        }
                        _tmpProject.clientCompany = _tmp_11;
                    }
                    if (_cursorIndexOfLogo != -1) {
                        String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfLogo)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfLogo);
                        }
                        _tmpProject.logo = _tmp_12;
                    }
                    if (_cursorIndexOfAuditorName != -1) {
                        String _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfAuditorName)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfAuditorName);
                        }
                        _tmpProject.auditorName = _tmp_13;
                    }
                    if (_cursorIndexOfAuditorCompany != -1) {
                        String _tmp_14;
                        if (_cursor.isNull(_cursorIndexOfAuditorCompany)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _cursor.getString(_cursorIndexOfAuditorCompany);
                        }
                        _tmpProject.auditorCompany = _tmp_14;
                    }
                    if (_cursorIndexOfAuditorSignature != -1) {
                        String _tmp_15;
                        if (_cursor.isNull(_cursorIndexOfAuditorSignature)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _cursor.getString(_cursorIndexOfAuditorSignature);
                        }
                        _tmpProject.auditorSignature = _tmp_15;
                    }
                    if (_cursorIndexOfStatus != -1) {
                        String _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _tmpProject.status = _tmp_16;
                    }
                    // active is read only when present. A NULL value here still reaches getInt
                    // with no null branch, as in searchByTitle.
                    if (_cursorIndexOfActive != -1) {
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpProject.active = ImageUtils.isValueOne(_tmp_17);
                    }
                    if (_cursorIndexOfOrderBy != -1) {
                        _tmpProject.orderBy = _cursor.getLong(_cursorIndexOfOrderBy);
                    }
                    if (_cursorIndexOfProjectLatitude != -1) {
                        _tmpProject.projectLatitude = _cursor.getLong(_cursorIndexOfProjectLatitude);
                    }
                    if (_cursorIndexOfProjectLongitude != -1) {
                        _tmpProject.projectLongitude = _cursor.getLong(_cursorIndexOfProjectLongitude);
                    }
                } else {
                    _tmpProject = null;
                }
                // A ReportData is created for every cursor row, whether or not a project was
                // built.
                final ReportData _item;
                _item = new ReportData();
                // Counts the query did not return stay at ReportData's default.
                if (_cursorIndexOfLocationCount != -1) {
                    _item.locationCount = _cursor.getInt(_cursorIndexOfLocationCount);
                }
                if (_cursorIndexOfIssueCount != -1) {
                    _item.issueCount = _cursor.getInt(_cursorIndexOfIssueCount);
                }
                // project may be null here under the all-NULL rule above, so callers of rawQuery
                // must allow for it.
                _item.project = _tmpProject;
                _result.add(_item);
            }
            // The list keeps the cursor's row order, so any ordering comes from the caller's
            // query.
            return _result;
        } finally {
            // Only the cursor is closed here. The caller's SupportSQLiteQuery is neither released
            // nor reused by this method.
            _cursor.close();
        }
    }

    /**
     * Sets a project's order_by and updated_date in one statement, reusing the shared compiled
     * statement across calls.
     */
    @Override
    public void updateOrderBy(final long projectId, final long orderBy, final Date updatedDate) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared statement. It must be released after use, which the finally
        // block below does.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderBy.acquire();
        int _argIndex = 1;
        // Arguments follow the placeholder order in the SQL: orderBy at 1, the converted
        // updatedDate at 2 and projectId at 3. Swapping them would write the id into order_by.
        _stmt.bindLong(_argIndex, orderBy);
        _argIndex = 2;
        final Long _tmp = ImageUtils.dateToLong(updatedDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, projectId);
        // Binding happens before the transaction starts, and only the execution is wrapped.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Changes nothing when projectId matches no row. The changed-row count returned by
            // executeUpdateDelete is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Frees the shared statement for the next caller
            __preparedStmtOfUpdateOrderBy.release(_stmt);
        }
    }
}
