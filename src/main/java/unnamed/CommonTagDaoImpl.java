/*
 * Stores and reads CommonTag rows for CommonStatus objects through Room, and keeps deleted rows in
 * the table by setting Is_deleted to 1 instead of removing them. The constructor builds one
 * insertion adapter, one update adapter and two reusable statements. Each write method runs one of
 * these inside Room's thread checks and its own transaction. The two read methods run one-off
 * queries that return only rows whose Is_deleted is 0. Writes turn dates into numbers with
 * ImageUtils.dateToLong and reads turn them back with ImageUtils.longToDate, so those two must
 * stay inverse to each other.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CommonTagDaoImpl extends LogDao {
    /**
     * Database that every statement and query here runs against; its transactions bracket each
     * write.
     */
    public final RoomDatabase database;
    /**
     * Inserts whole rows; when a row conflicts with an existing key it is skipped and the stored
     * row kept, as the OR IGNORE clause requires.
     */
    public final EntityInsertionAdapter<CommonStatus> insertionAdapter;
    /**
     * Rewrites every column of the row matched by id; OR REPLACE lets a uniqueness conflict caused
     * by the new values remove the other row.
     */
    public final EntityDeletionOrUpdateAdapter<CommonStatus> updateAdapter;
    /**
     * Shared compiled statement that flags rows with a given title as deleted.
     */
    public final SharedSQLiteStatement softDeleteStatement;
    /**
     * Shared compiled statement that changes the title of live rows.
     */
    public final SharedSQLiteStatement renameStatement;
    
    public CommonTagDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<CommonStatus>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `CommonTag` (`id`,`created_date`,`updated_date`,`Is_deleted`,`user_id`,`title`,`color`) VALUES (?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement statement, final CommonStatus entity) {
                // Parameter numbers follow the column list of the INSERT, 1 for id through 7 for
                // color, and a null value is bound as NULL so later positions stay aligned.
                if (entity.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, entity.id);
                }
                // A null date converts to a null Long and is written as SQL NULL, so a missing
                // date stays missing in the row.
                final Long _tmp = ImageUtils.dateToLong(entity.createdDate);
                if (_tmp == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindLong(2, _tmp);
                }
                final Long _tmp2 = ImageUtils.dateToLong(entity.updatedDate);
                if (_tmp2 == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindLong(3, _tmp2);
                }
                // The flag is stored as 1 or 0; loadAll reads it back through
                // ImageUtils.isValueOne.
                statement.bindLong(4, (long)(entity.isDeleted ? 1 : 0));
                statement.bindLong(5, entity.userId);
                if (entity.getTitle() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, entity.getTitle());
                }
                if (entity.getColor() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, entity.getColor());
                }
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CommonStatus>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `CommonTag` SET `id` = ?,`created_date` = ?,`updated_date` = ?,`Is_deleted` = ?,`user_id` = ?,`title` = ?,`color` = ? WHERE `id` = ?";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement statement, final CommonStatus entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, entity.id);
                }
                final Long _tmp = ImageUtils.dateToLong(entity.createdDate);
                if (_tmp == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindLong(2, _tmp);
                }
                final Long _tmp2 = ImageUtils.dateToLong(entity.updatedDate);
                if (_tmp2 == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindLong(3, _tmp2);
                }
                statement.bindLong(4, (long)(entity.isDeleted ? 1 : 0));
                statement.bindLong(5, entity.userId);
                if (entity.getTitle() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, entity.getTitle());
                }
                if (entity.getColor() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, entity.getColor());
                }
                // Parameter 8 feeds WHERE id = ?; with a null id that comparison is never true in
                // SQL, so the call updates no row.
                if (entity.id == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindLong(8, entity.id);
                }
            }
        };
        this.softDeleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches by title whatever the current flag, so rows already deleted get a fresh
                // updated_date too; a null title matches nothing because title = NULL is never
                // true.
                final String _query = "UPDATE CommonTag SET Is_deleted = 1 , updated_date = ? WHERE title = ?";
                return _query;
            }
        };
        this.renameStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only live rows are renamed; deleted rows keep the old title, so a later soft
                // delete by the old title still reaches them.
                final String _query = "UPDATE CommonTag SET title = ? , updated_date = ? WHERE title = ? AND Is_deleted = 0";
                return _query;
            }
        };
    }
    
    @Override
    public long insert(final CommonStatus data) {
        final CommonStatus entity = (CommonStatus)data;
        // Room throws here when called inside a suspending transaction, and the next check throws
        // on the main thread unless main-thread queries are allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        long insertAndReturnId;
        try {
            insertAndReturnId = this.insertionAdapter.insertAndReturnId(entity);
            // Without this mark, endTransaction in the finally block rolls the insert back, so an
            // exception before this line leaves the table unchanged.
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        return insertAndReturnId;
    }
    
    @Override
    public List<Long> insertAll(final List<CommonStatus> values) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        List<Long> insertAndReturnIdsList;
        try {
            insertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(values);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        return insertAndReturnIdsList;
    }
    
    @Override
    public void update(final CommonStatus data) {
        final CommonStatus entity = (CommonStatus)data;
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE; the count of changed rows it returns is
            // dropped.
            this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }
    
    @Override
    public void deleteBefore(final String title, final Date updated_date) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement must go back through release in the finally block so the next call
        // can reuse it.
        final SupportSQLiteStatement statement = this.softDeleteStatement.acquire();
        final Long _tmp = ImageUtils.dateToLong(updated_date);
        if (_tmp == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindLong(1, _tmp);
        }
        if (title == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, title);
        }
        // Parameters are bound before the main-thread check, but nothing touches the table until
        // execute.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.execute();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            this.softDeleteStatement.release(statement);
        }
    }
    
    @Override
    public List<CommonStatus> loadAll() {
        // Every column gets an explicit alias so the cursor names match the lookups below; deleted
        // rows are filtered out in SQL.
        final String _sql = "SELECT `CommonTag`.`id` AS `id`, `CommonTag`.`created_date` AS `created_date`, `CommonTag`.`updated_date` AS `updated_date`, `CommonTag`.`Is_deleted` AS `Is_deleted`, `CommonTag`.`user_id` AS `user_id`, `CommonTag`.`title` AS `title`, `CommonTag`.`color` AS `color` FROM CommonTag WHERE Is_deleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indexes are resolved once by name before the loop, and getColumnIndexOrThrow fails
            // at once if a column is missing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Is_deleted");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            // Capacity is preset to the row count, so 12 live rows fill the list without it
            // growing.
            final List<CommonStatus> _result = new ArrayList<CommonStatus>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CommonStatus _item = new CommonStatus();
                final Long _tmpId;
                // id is read into a boxed Long so a NULL column stays null instead of being read
                // as a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                }
                else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp = null;
                }
                else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _item.createdDate = ImageUtils.longToDate(_tmp);
                final Long _tmp2;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp2 = null;
                }
                else {
                    _tmp2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _item.updatedDate = ImageUtils.longToDate(_tmp2);
                // Every row reaching here has Is_deleted 0 because of the WHERE clause.
                final int _tmp3 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _item.isDeleted = ImageUtils.isValueOne(_tmp3);
                _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                }
                else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                }
                else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                _item.setColor(_tmpColor);
                _result.add(_item);
            }
            return _result;
        }
        finally {
            // The cursor is closed and the query returned to Room's pool even when a lookup or
            // read throws.
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<Long> loadTimestamps(final String title) {
        final String _sql = "SELECT id FROM CommonTag WHERE title = ? AND Is_deleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (title == null) {
            _statement.bindNull(1);
        }
        else {
            _statement.bindString(1, title);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _tmp;
                // Index 0 is the id because it is the only selected column.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                }
                else {
                    _tmp = _cursor.getLong(0);
                }
                _result.add(_tmp);
            }
            return _result;
        }
        finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public void insert(final String title, final String oldTitle, final Date updated_date) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.renameStatement.acquire();
        if (title == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, title);
        }
        final Long _tmp = ImageUtils.dateToLong(updated_date);
        if (_tmp == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindLong(2, _tmp);
        }
        if (oldTitle == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, oldTitle);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.execute();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            this.renameStatement.release(statement);
        }
    }
}
