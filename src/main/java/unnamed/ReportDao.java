/*
 * Room-style data access for the Report table. It inserts and updates whole ReportEntity rows
 * through adapters built once in the constructor, soft-deletes rows in bulk and pages through rows
 * that are not deleted. Dates are stored as longs through ImageUtils.dateToLong, and the boolean
 * flag is stored as 1 or 0. Each write runs inside a transaction that is marked successful only
 * after its statement returns, so an exception rolls it back, and each write refuses the main
 * thread; findPending reads without a transaction. The write methods and findPending all assert
 * that no suspending transaction is open.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReportDao extends PendingDao {

    /**
     * Database that every statement here compiles against and every transaction begins and ends
     * on.
     */
    public final RoomDatabase db;

    /**
     * Built once per DAO; Room reuses its compiled statement across insert calls.
     */
    public final EntityInsertionAdapter<ReportEntity> __insertionAdapterOfReportEntity;

    public final EntityDeletionOrUpdateAdapter<ReportEntity> __updateAdapterOfReportEntity;

    public ReportDao(final RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfReportEntity = new EntityInsertionAdapter<ReportEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a row whose key already exists is skipped rather than replaced
                // or raising an error, and the stored row stays unchanged.
                return "INSERT OR IGNORE INTO `Report` (`id`,`created_date`,`updated_date`,`Is_deleted`,`name`,`date`,`fileSize`,`filePath`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ReportEntity entity) {
                // Placeholder positions follow the column list in createQuery: id 1, created_date
                // 2, updated_date 3, Is_deleted 4, name 5, date 6, fileSize 7, filePath 8, type 9.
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
                // The boolean is stored as an integer: true binds 1 and false binds 0. findPending
                // maps it back through ImageUtils.isValueOne.
                final int _tmp_2 = entity.isDeleted ? 1 : 0;
                statement.bindLong(4, _tmp_2);
                if (entity.name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.name);
                }
                final Long _tmp_3 = ImageUtils.dateToLong(entity.date);
                if (_tmp_3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_3);
                }
                if (entity.fileSize == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.fileSize);
                }
                if (entity.filePath == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.filePath);
                }
                // type is a primitive int, so it is bound directly and never as NULL.
                statement.bindLong(9, entity.type);
            }
        };
        new AtomicBoolean(false);
        this.__updateAdapterOfReportEntity = new EntityDeletionOrUpdateAdapter<ReportEntity>(__db) {
            @Override
            public String createQuery() {
                // id appears twice. In SET it rewrites the key with the same value, and in WHERE
                // it picks the row. OR REPLACE settles any constraint conflict the update raises
                // by deleting the conflicting row.
                return "UPDATE OR REPLACE `Report` SET `id` = ?,`created_date` = ?,`updated_date` = ?,`Is_deleted` = ?,`name` = ?,`date` = ?,`fileSize` = ?,`filePath` = ?,`type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ReportEntity entity) {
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
                if (entity.name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.name);
                }
                final Long _tmp_3 = ImageUtils.dateToLong(entity.date);
                if (_tmp_3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_3);
                }
                if (entity.fileSize == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.fileSize);
                }
                if (entity.filePath == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.filePath);
                }
                statement.bindLong(9, entity.type);
                // Parameter 10 is the WHERE id. With a null id the test id = NULL matches no row,
                // so nothing is updated.
                if (entity.id == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.id);
                }
            }
        };
    }

    @Override
    public long insert(final ReportEntity entity) {
        db.beginTransaction();
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        final long success;
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
            success = __insertionAdapterOfReportEntity.insertAndReturnId(entity);
            db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran. If the insert threw,
            // the transaction rolls back and the exception propagates to the caller.
            db.endTransaction();
        }
        return success;
    }

    @Override
    public void update(final ReportEntity entity) {
        db.beginTransaction();
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        try {
            // The changed-row count that handle returns is discarded, so callers cannot tell
            // whether any row matched.
            __updateAdapterOfReportEntity.handle(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Soft-deletes the given rows: it sets Is_deleted to 1 and stamps updated_date with time, so
     * the rows stay in the table but findPending skips them. The SQL is built on each call because
     * the IN list needs one placeholder per id.
     */
    @Override
    public void savePendingDates(final List<Long> ids, final Date time) {
        db.beginTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE Report SET Is_deleted = 1, updated_date = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where id in (");
        final int _inputSize = ids.size();
        // For ids [4, 9] this appends "?,?", giving "where id in (?,?)". The time then binds at 1,
        // 4 at 2 and 9 at 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        final Long _tmp = ImageUtils.dateToLong(time);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        // Ids start at placeholder 2 because placeholder 1 holds the timestamp. A null id binds
        // NULL, which no row's id equals.
        _argIndex = 2;
        for (final Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Pages through rows that are not soft-deleted and whose name contains query, newest id first.
     * The SQL takes LIMIT before OFFSET, so limit binds to placeholder 2 and offset to 3, the
     * reverse of the parameter order. Example: query "ab", offset 40 and limit 20 return the 41st
     * to 60th matching rows by descending id.
     */
    @Override
    public List<ReportEntity> findPending(final String query, final int offset,
                                          final int limit) {
        // LIKE treats % and _ inside query as wildcards. A null query makes the whole pattern
        // NULL, so no row matches and the list comes back empty.
        final String _sql = "SELECT * FROM Report WHERE Is_deleted = 0 AND name LIKE '%' || ? || '%' ORDER BY id DESC LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        db.assertNotSuspendingTransaction();
        // Runs outside a transaction; false skips copying the cursor, and null passes no
        // cancellation signal.
        final Cursor cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before the loop, instead of for each row.
            final int idIdx = ImageUtils.getColumnIndexOrThrow(cursor, "id");
            final int createdDateIdx = ImageUtils.getColumnIndexOrThrow(cursor, "created_date");
            final int updatedDateIdx = ImageUtils.getColumnIndexOrThrow(cursor, "updated_date");
            final int isDeletedIdx = ImageUtils.getColumnIndexOrThrow(cursor, "Is_deleted");
            final int nameIdx = ImageUtils.getColumnIndexOrThrow(cursor, "name");
            final int dateIdx = ImageUtils.getColumnIndexOrThrow(cursor, "date");
            final int fileSizeIdx = ImageUtils.getColumnIndexOrThrow(cursor, "fileSize");
            final int filePathIdx = ImageUtils.getColumnIndexOrThrow(cursor, "filePath");
            final int typeIdx = ImageUtils.getColumnIndexOrThrow(cursor, "type");
            // Sized to the row count. Each row becomes a new ReportEntity, and each nullable
            // column is checked with isNull before it is read.
            final List<ReportEntity> _result = new ArrayList<ReportEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ReportEntity _item;
                _item = new ReportEntity();
                final Long _tmp;
                if (cursor.isNull(idIdx)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getLong(idIdx);
                }
                _item.id = _tmp;
                final Date _tmp_1;
                final Long _tmp_2;
                if (cursor.isNull(createdDateIdx)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getLong(createdDateIdx);
                }
                _tmp_1 = ImageUtils.longToDate(_tmp_2);
                _item.createdDate = _tmp_1;
                final Date _tmp_3;
                final Long _tmp_4;
                if (cursor.isNull(updatedDateIdx)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = cursor.getLong(updatedDateIdx);
                }
                _tmp_3 = ImageUtils.longToDate(_tmp_4);
                _item.updatedDate = _tmp_3;
                final boolean _tmp_5;
                final int _tmp_6;
                // Is_deleted and type are read with getInt and no null check, because their entity
                // fields are primitives.
                _tmp_6 = cursor.getInt(isDeletedIdx);
                _tmp_5 = ImageUtils.isValueOne(_tmp_6);
                _item.isDeleted = _tmp_5;
                final String _tmp_7;
                if (cursor.isNull(nameIdx)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getString(nameIdx);
                }
                _item.name = _tmp_7;
                final Date _tmp_8;
                final Long _tmp_9;
                if (cursor.isNull(dateIdx)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = cursor.getLong(dateIdx);
                }
                _tmp_8 = ImageUtils.longToDate(_tmp_9);
                _item.date = _tmp_8;
                final String _tmp_10;
                if (cursor.isNull(fileSizeIdx)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = cursor.getString(fileSizeIdx);
                }
                _item.fileSize = _tmp_10;
                final String _tmp_11;
                if (cursor.isNull(filePathIdx)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = cursor.getString(filePathIdx);
                }
                _item.filePath = _tmp_11;
                final int _tmp_12;
                _tmp_12 = cursor.getInt(typeIdx);
                _item.type = _tmp_12;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled RoomSQLiteQuery happen even if mapping
            // throws, so the query object always goes back to Room's shared pool.
            cursor.close();
            _statement.release();
        }
    }
}
