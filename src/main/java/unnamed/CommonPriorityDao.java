/*
 * Maps EventRecord2 objects to rows of the CommonPriority table through Room, with the same layout
 * as the description table plus a color column. The constructor builds four reusable SQL objects
 * once: an insert adapter that skips conflicting rows, an update adapter keyed on id, and two
 * shared statements that rewrite rows matched by title. Each write checks that it is off the main
 * thread and runs inside a transaction that commits only if the statement finishes without
 * throwing. Each read copies cursor rows into new objects and always closes the cursor and
 * releases the query. Dates are stored as numbers through ImageUtils.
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

/**
 * Data access for the CommonPriority table, in the shape of the generated CommonTagDaoImpl. Removal is a soft
 * delete: Is_deleted is set to 1 and the row stays. Reads here skip such rows.
 */
public final class CommonPriorityDao extends EventDao2 {
    /**
     * Database that every adapter, statement and transaction in this class runs against.
     */
    public final RoomDatabase database;
    /**
     * Because the SQL is INSERT OR IGNORE, a conflicting row is skipped and reported with id -1
     * instead of failing the call.
     */
    public final EntityInsertionAdapter<EventRecord2> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<EventRecord2> updateAdapter;
    public final SharedSQLiteStatement softDeleteStatement;
    public final SharedSQLiteStatement renameStatement;
    
    public CommonPriorityDao(final RoomDatabase __db) {
        this.database = __db;
        // Binding positions 1 to 7 follow the column list in the SQL string, with color last.
        this.insertionAdapter = new EntityInsertionAdapter<EventRecord2>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `CommonPriority` (`id`,`created_date`,`updated_date`,`Is_deleted`,`user_id`,`title`,`color`) VALUES (?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement statement, final EventRecord2 entity) {
                // A null id is bound as NULL because passing the Long to bindLong would unbox it
                // and throw a NullPointerException.
                if (entity.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, entity.id);
                }
                // Both dates go through ImageUtils.dateToLong, and a null result is stored as
                // NULL.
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
                // The boolean is stored as 0 or 1, the values the Is_deleted = 0 read filters
                // compare against.
                statement.bindLong(4, (long)(entity.isDeleted ? 1 : 0));
                statement.bindLong(5, entity.userId);
                if (entity.getTitle() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, entity.getTitle());
                }
                // A null color is stored as NULL; any other value is stored as text without a
                // format check.
                if (entity.getColor() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, entity.getColor());
                }
            }
        };
        new AtomicBoolean(false);
        // Binds the seven column values, then the id again as parameter 8 for the WHERE clause.
        // With OR REPLACE, a uniqueness conflict deletes the other row instead of failing the
        // update.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<EventRecord2>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `CommonPriority` SET `id` = ?,`created_date` = ?,`updated_date` = ?,`Is_deleted` = ?,`user_id` = ?,`title` = ?,`color` = ? WHERE `id` = ?";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement statement, final EventRecord2 entity) {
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
                // Slot 1 rewrites the id and slot 8 finds the row, so the row keeps its id. A null
                // id gives id = NULL, which matches nothing, so no row is updated.
                if (entity.id == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindLong(8, entity.id);
                }
            }
        };
        // Matches on title only, so rows that are already deleted and share the title also get a
        // new updated_date.
        this.softDeleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE CommonPriority SET Is_deleted = 1 , updated_date = ? WHERE title = ?";
                return _query;
            }
        };
        // Only rows with Is_deleted = 0 are renamed; deleted rows keep the old title.
        this.renameStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE CommonPriority SET title = ? , updated_date = ? WHERE title = ? AND Is_deleted = 0";
                return _query;
            }
        };
    }
    
    @Override
    public long insert(final EventRecord2 data) {
        final EventRecord2 entity = (EventRecord2)data;
        // Both checks throw before the transaction opens when the call comes from the main thread
        // or from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        // endTransaction in the finally block rolls back when setTransactionSuccessful was not
        // reached.
        this.database.beginTransaction();
        long insertAndReturnId;
        try {
            // Returns the new rowid, or -1 when the insert was ignored.
            insertAndReturnId = this.insertionAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        return insertAndReturnId;
    }
    
    @Override
    public List<Long> insertAll(final List<EventRecord2> values) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        List<Long> insertAndReturnIdsList;
        try {
            // The whole list is inserted in one transaction, so an exception undoes earlier rows
            // as well. The ids come back in input order, with -1 for each ignored row.
            insertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(values);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        return insertAndReturnIdsList;
    }
    
    @Override
    public void update(final EventRecord2 data) {
        final EventRecord2 entity = (EventRecord2)data;
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The count of changed rows is discarded, so an id that matches no row passes without
            // any signal.
            this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }
    
    @Override
    public void saveEventDate(final String title, final Date updated_date) {
        this.database.assertNotSuspendingTransaction();
        // The pooled statement is released in the finally block only after endTransaction, so it
        // returns to the pool once the work is finished.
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
    public List<EventRecord2> findAllEvents() {
        // Each column is aliased explicitly so that the name lookups below resolve.
        final String _sql = "SELECT `CommonPriority`.`id` AS `id`, `CommonPriority`.`created_date` AS `created_date`, `CommonPriority`.`updated_date` AS `updated_date`, `CommonPriority`.`Is_deleted` AS `Is_deleted`, `CommonPriority`.`user_id` AS `user_id`, `CommonPriority`.`title` AS `title`, `CommonPriority`.`color` AS `color` FROM CommonPriority WHERE Is_deleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // If a column lookup throws, the finally block still closes the cursor and releases the
        // query.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Is_deleted");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final List<EventRecord2> _result = new ArrayList<EventRecord2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EventRecord2 _item = new EventRecord2();
                final Long _tmpId;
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
                // Converted back through ImageUtils.isValueOne; because of the filter, every row
                // read here holds 0.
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
                // A NULL color is read back as null rather than as an empty string.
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
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<Long> findTimestamps(final String title) {
        final String _sql = "SELECT id FROM CommonPriority WHERE title = ? AND Is_deleted = 0";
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
                // Index 0 is the single selected id column.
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
    public void updateEventDate(final String title, final String oldTitle, final Date updated_date) {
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
        // The main-thread check runs after binding and before the transaction opens, so nothing is
        // written if it throws.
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
