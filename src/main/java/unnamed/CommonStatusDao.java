/*
 * Stores CommonStatus rows in a Room database, where rows are flagged through Is_deleted rather
 * than removed, and both read queries return only rows whose flag is 0. The constructor compiles
 * one insertion adapter, one update adapter and two shared update statements against the given
 * database. The public methods bind values into these and run each write inside a transaction of
 * its own. Dates cross into and out of the table as longs through ImageUtils.dateToLong and
 * longToDate. Shared statements are acquired, bound, executed and released in that order, and the
 * transaction is ended before the statement is released.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CommonStatusDao extends BaseDao {
    /**
     * With the INSERT OR IGNORE rule, a row whose key already exists is skipped instead of raising
     * an error.
     */
    public final EntityInsertionAdapter<CommonStatus2> insertAdapter;
    public final RoomDatabase database;
    /**
     * Flags every row carrying a given title as deleted, whatever its current flag, and stamps
     * updated_date.
     */
    public final SharedSQLiteStatement markDeletedStatement;
    public final EntityDeletionOrUpdateAdapter<CommonStatus2> updateAdapter;
    /**
     * Renames only rows still active, so a deleted row that keeps the old title is left as it was.
     */
    public final SharedSQLiteStatement renameStatement;

    /**
     * Runs the insertion adapter in its own transaction and returns the new row id. A row skipped
     * by the OR IGNORE rule is not written, and its id comes back as -1.
     */
    @Override
    public long insert(CommonStatus2 object) {
        CommonStatus2 status = (CommonStatus2)object;
        long rowId = 0;
        this.database.assertNotSuspendingTransaction();
        // Room throws here when called on the main thread, unless main-thread queries were allowed
        // when the database was built.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            rowId = this.insertAdapter.insertAndReturnId(status);
            this.database.setTransactionSuccessful();
        }
        finally {
            // Ending without setTransactionSuccessful rolls the insert back, so an exception from
            // the adapter leaves the table unchanged.
            this.database.endTransaction();
        }
        return rowId;
    }

    /**
     * Inserts the whole list in one transaction, so a failure part way undoes the rows already
     * written by this call. The returned ids follow the list order, one per element, with -1 for
     * each skipped row.
     */
    @Override
    public List<Long> insertStatuses(List<CommonStatus2> statuses) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        List<Long> rowIds;
        try {
            rowIds = this.insertAdapter.insertAndReturnIdsList(statuses);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        return rowIds;
    }

    public CommonStatusDao(RoomDatabase database) {
        super();
        this.database = database;

        this.insertAdapter = new EntityInsertionAdapter<CommonStatus2>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `CommonStatus` (`id`,`created_date`,`updated_date`,`Is_deleted`,`user_id`,`title`,`color`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CommonStatus2 object) {
                CommonStatus2 status = (CommonStatus2)object;
                if(status.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, ((long)status.id));
                }
                Long createdTime = ImageUtils.dateToLong(status.createdDate);
                if(createdTime == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindLong(2, ((long)createdTime));
                }
                Long updatedTime = ImageUtils.dateToLong(status.updatedDate);
                if(updatedTime == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindLong(3, ((long)updatedTime));
                }
                // The flag is stored as 1 or 0, the same values the other queries set and compare
                // Is_deleted against.
                statement.bindLong(4, ((long)(status.isDeleted ? 1 : 0)));
                // userId is a primitive int, so this column is never bound as NULL.
                statement.bindLong(5, ((long)status.userId));
                if(status.getTitle() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, status.getTitle());
                }
                if(status.getColor() == null) {
                    statement.bindNull(7);
                    return;
                }
                statement.bindString(7, status.getColor());
            }
        };

        new AtomicBoolean(false);

        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CommonStatus2>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE rewrites every column of the row whose id matches. If the new
                // values collide with another row's unique key, SQLite deletes that other row
                // instead of failing.
                return "UPDATE OR REPLACE `CommonStatus` SET `id` = ?,`created_date` = ?,`updated_date` = ?,`Is_deleted` = ?,`user_id` = ?,`title` = ?,`color` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CommonStatus2 object) {
                CommonStatus2 status = (CommonStatus2)object;
                if(status.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, ((long)status.id));
                }
                Long createdTime = ImageUtils.dateToLong(status.createdDate);
                if(createdTime == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindLong(2, ((long)createdTime));
                }
                Long updatedTime = ImageUtils.dateToLong(status.updatedDate);
                if(updatedTime == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindLong(3, ((long)updatedTime));
                }
                statement.bindLong(4, ((long)(status.isDeleted ? 1 : 0)));
                statement.bindLong(5, ((long)status.userId));
                if(status.getTitle() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, status.getTitle());
                }
                if(status.getColor() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, status.getColor());
                }
                // Placeholder 8 is the WHERE key and repeats the id. A status with a null id
                // matches no row, because NULL = NULL is not true in SQL.
                Long whereId = status.id;
                if(whereId == null) {
                    statement.bindNull(8);
                    return;
                }
                statement.bindLong(8, ((long)whereId));
            }
        };

        this.markDeletedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE CommonStatus SET Is_deleted = 1 , updated_date = ? WHERE title = ?";
            }
        };

        this.renameStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE CommonStatus SET title = ? , updated_date = ? WHERE title = ? AND Is_deleted = 0";
            }
        };
    }

    /**
     * The changed-row count from handle is discarded, so a status whose id is not in the table
     * changes nothing and raises no error.
     */
    @Override
    public void update(CommonStatus2 object) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(((CommonStatus2)object));
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * Binds the time first and the title second, in placeholder order. For example, title "Work"
     * with a date flags every row titled Work, including ones already flagged, and sets that date
     * as updated_date. A null title matches no row.
     */
    @Override
    public void markDeletedByTitle(String title, Date date) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, and releasing it on every path returns
        // it for reuse by the next call.
        SupportSQLiteStatement statement = this.markDeletedStatement.acquire();
        Long time = ImageUtils.dateToLong(date);
        if(time == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindLong(1, ((long)time));
        }
        if(title == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, title);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        catch(Throwable e) {
            this.database.endTransaction();
            this.markDeletedStatement.release(statement);
            throw e;
        }
        // Normal path: ending the marked transaction commits it, and then the statement is
        // released for reuse.
        this.database.endTransaction();
        SharedSQLiteStatement sharedStatement = this.markDeletedStatement;
        sharedStatement.release(statement);
    }

    /**
     * Maps every row whose Is_deleted is 0 to a new CommonStatus2. An empty table gives an empty
     * list, not null.
     */
    @Override
    public List<CommonStatus2> getActiveStatuses() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `CommonStatus`.`id` AS `id`, `CommonStatus`.`created_date` AS `created_date`, `CommonStatus`.`updated_date` AS `updated_date`, `CommonStatus`.`Is_deleted` AS `Is_deleted`, `CommonStatus`.`user_id` AS `user_id`, `CommonStatus`.`title` AS `title`, `CommonStatus`.`color` AS `color` FROM CommonStatus WHERE Is_deleted = 0", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        ArrayList<CommonStatus2> statuses;
        try {
            // Column indices are resolved once by name before the loop, so each row is then read
            // by index.
            int idIndex = ImageUtils.getColumnIndexOrThrow(cursor, "id");
            int createdIndex = ImageUtils.getColumnIndexOrThrow(cursor, "created_date");
            int updatedIndex = ImageUtils.getColumnIndexOrThrow(cursor, "updated_date");
            int deletedIndex = ImageUtils.getColumnIndexOrThrow(cursor, "Is_deleted");
            int userIdIndex = ImageUtils.getColumnIndexOrThrow(cursor, "user_id");
            int titleIndex = ImageUtils.getColumnIndexOrThrow(cursor, "title");
            int colorIndex = ImageUtils.getColumnIndexOrThrow(cursor, "color");
            // The list is sized to the row count, so it does not grow while filling.
            statuses = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                CommonStatus2 status = new CommonStatus2();
                // Each nullable column is checked with isNull first, so a NULL column becomes a
                // null field rather than a number.
                status.id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                status.createdDate = ImageUtils.longToDate((cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex))));
                status.updatedDate = ImageUtils.longToDate((cursor.isNull(updatedIndex) ? null : Long.valueOf(cursor.getLong(updatedIndex))));
                // Since the query only returns rows with Is_deleted = 0, this conversion is always
                // given 0.
                status.isDeleted = ImageUtils.isValueOne(cursor.getInt(deletedIndex));
                status.userId = cursor.getInt(userIdIndex);
                status.setTitle((cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex)));
                status.setColor((cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex)));
                statuses.add(status);
            }
        }
        finally {
            // The cursor is closed and the pooled query released even if reading a row throws.
            cursor.close();
            query.release();
        }
        return statuses;
    }

    /**
     * Returns the ids of active rows whose title equals the argument exactly. A null title binds
     * NULL and matches no row, which gives an empty list.
     */
    @Override
    public List<Long> getActiveIdsByTitle(String title) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM CommonStatus WHERE title = ? AND Is_deleted = 0", 1);
        if(title == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, title);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        ArrayList<Long> ids;
        try {
            ids = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                // Column 0 is the only selected column, id, and a NULL id would be added as a null
                // element.
                ids.add((cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0))));
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return ids;
    }

    /**
     * Binds newTitle, date and oldTitle at placeholders 1, 2 and 3. For example, renaming "Home"
     * to "House" changes only active rows titled Home, sets their updated_date, and leaves deleted
     * Home rows untouched.
     */
    @Override
    public void renameByTitle(String newTitle, String oldTitle, Date date) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.renameStatement.acquire();
        if(newTitle == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, newTitle);
        }
        Long time = ImageUtils.dateToLong(date);
        if(time == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindLong(2, ((long)time));
        }
        if(oldTitle == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, oldTitle);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        catch(Throwable e) {
            // Same rollback-and-release path as the failure case of markDeletedByTitle.
            this.database.endTransaction();
            this.renameStatement.release(statement);
            throw e;
        }
        this.database.endTransaction();
        SharedSQLiteStatement sharedStatement = this.renameStatement;
        sharedStatement.release(statement);
    }
}
