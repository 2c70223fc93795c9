/*
 * Reads and writes rows of the Settings table in a Room database as Setting objects. The
 * constructor builds an insertion adapter, an update adapter and two shared statements. Every
 * write method runs in a transaction of its own, while both reads map each returned row to a new
 * Setting by column name. Shared statements are acquired, bound, executed and released, and the
 * transaction is ended before the release on both success and failure.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsDao extends BaseSettingsDao {
    /**
     * With INSERT OR IGNORE, a row colliding with an existing key is skipped and reported as -1.
     */
    public final EntityInsertionAdapter<Setting> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<Setting> updateAdapter;
    public final RoomDatabase database;
    /**
     * Changes the value on every row with the given name, whatever its user_id.
     */
    public final SharedSQLiteStatement updateValueStatement;
    /**
     * Empties the table for all users at once.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Rewrites all four columns of the row whose id equals setting.id. A null id matches no row,
     * so nothing changes and no error is raised.
     */
    @Override
    public void update(Setting object) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(((Setting)object));
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every row in one statement inside a transaction. An exception rolls the delete back,
     * and the statement is still released before rethrowing.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        catch(Throwable e) {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
            throw e;
        }
        this.database.endTransaction();
        SharedSQLiteStatement sharedStatement = this.deleteAllStatement;
        sharedStatement.release(statement);
    }

    public SettingsDao(RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Setting>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `Settings` (`id`,`user_id`,`name`,`value`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Setting object) {
                Setting setting = (Setting)object;
                if(setting.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, ((long)setting.id));
                }
                statement.bindLong(2, ((long)setting.userId));
                if(setting.getName() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, setting.getName());
                }
                if(setting.getValue() == null) {
                    statement.bindNull(4);
                    return;
                }
                statement.bindString(4, setting.getValue());
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Setting>(database) {
            @Override
            public String createQuery() {
                // If the new values collide with another row's unique key, OR REPLACE deletes that
                // other row instead of failing.
                return "UPDATE OR REPLACE `Settings` SET `id` = ?,`user_id` = ?,`name` = ?,`value` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Setting object) {
                Setting setting = (Setting)object;
                if(setting.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, ((long)setting.id));
                }
                statement.bindLong(2, ((long)setting.userId));
                if(setting.getName() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, setting.getName());
                }
                if(setting.getValue() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, setting.getValue());
                }
                // Placeholder 5 is the WHERE key, taken again from id.
                Long whereId = setting.id;
                if(whereId == null) {
                    statement.bindNull(5);
                    return;
                }
                statement.bindLong(5, ((long)whereId));
            }
        };
        this.updateValueStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE Settings SET value = ? WHERE name = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Settings";
            }
        };
    }

    /**
     * Returns the new row id, or -1 when the OR IGNORE rule skipped the row. The transaction is
     * rolled back if the adapter throws.
     */
    @Override
    public long insert(Setting object) {
        Setting setting = (Setting)object;
        long rowId = 0;
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            rowId = this.insertAdapter.insertAndReturnId(setting);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        return rowId;
    }

    /**
     * All settings go in one transaction. Ids come back in list order with -1 for skipped rows,
     * and an error undoes the whole batch.
     */
    @Override
    public List<Long> insertSettings(List<Setting> settings) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        List<Long> rowIds;
        try {
            rowIds = this.insertAdapter.insertAndReturnIdsList(settings);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        return rowIds;
    }

    /**
     * Returns every row for every user, and an empty table gives an empty list.
     */
    @Override
    public List<Setting> getAllSettings() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `Settings`.`id` AS `id`, `Settings`.`user_id` AS `user_id`, `Settings`.`name` AS `name`, `Settings`.`value` AS `value` FROM Settings", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        ArrayList<Setting> settings;
        try {
            // Indices are resolved once by name before the loop, so each row is then read by
            // index.
            int idIndex = ImageUtils.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = ImageUtils.getColumnIndexOrThrow(cursor, "user_id");
            int nameIndex = ImageUtils.getColumnIndexOrThrow(cursor, "name");
            int valueIndex = ImageUtils.getColumnIndexOrThrow(cursor, "value");
            settings = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                Setting setting = new Setting();
                setting.id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                setting.userId = cursor.getInt(userIdIndex);
                setting.setName((cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex)));
                setting.setValue((cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex)));
                settings.add(setting);
            }
        }
        finally {
            // The cursor is closed and the pooled query released even when reading fails.
            cursor.close();
            query.release();
        }
        return settings;
    }

    /**
     * Builds one IN clause with a placeholder per name. For example, three names give "SELECT *
     * FROM Settings WHERE name in (?,?,?)" with arguments bound at 1, 2 and 3. An empty list
     * yields "in ()", which SQLite accepts and which matches nothing. A null list throws
     * NullPointerException at size().
     */
    @Override
    public List<Setting> getSettingsByNames(List<String> names) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM Settings WHERE name in (");
        int count = names.size();
        StringUtil.appendPlaceholders(builder, count);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), 0 + count);
        int argIndex = 1;
        // Names are bound in list order. A null name binds NULL and matches no row, and a repeated
        // name still returns each matching row only once.
        for(String name: names) {
            if(name == null) {
                query.bindNull(argIndex);
            }
            else {
                query.bindString(argIndex, name);
            }
            ++argIndex;
        }

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        ArrayList<Setting> settings;
        try {
            // SELECT * returns columns in table order, so indices are looked up by name rather
            // than assumed.
            int idIndex = ImageUtils.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = ImageUtils.getColumnIndexOrThrow(cursor, "user_id");
            int nameIndex = ImageUtils.getColumnIndexOrThrow(cursor, "name");
            int valueIndex = ImageUtils.getColumnIndexOrThrow(cursor, "value");
            settings = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                Setting setting = new Setting();
                setting.id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                setting.userId = cursor.getInt(userIdIndex);
                setting.setName((cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex)));
                setting.setValue((cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex)));
                settings.add(setting);
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return settings;
    }

    /**
     * Binds value at placeholder 1 and name at placeholder 2, the reverse of the argument order.
     * For example, ("theme", "dark") sets value to dark on every row named theme, and a null name
     * matches no row.
     */
    @Override
    public void updateValueByName(String name, String value) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateValueStatement.acquire();
        if(value == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, value);
        }
        if(name == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, name);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        catch(Throwable e) {
            // Rolls the update back and releases the statement before rethrowing.
            this.database.endTransaction();
            this.updateValueStatement.release(statement);
            throw e;
        }
        this.database.endTransaction();
        SharedSQLiteStatement sharedStatement = this.updateValueStatement;
        sharedStatement.release(statement);
    }
}
