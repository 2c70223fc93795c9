/*
 * Room data access for ProjectLocation rows. Inserts report -1 when a row already exists, updates
 * match rows by id, and upsert chains the two inside one outer transaction. Soft deletion and
 * reordering run as single UPDATE statements that also stamp updated_date. Queries map any raw SQL
 * result into Location objects, reading only the columns the result actually contains. Each write
 * runs Room's thread and transaction guards, then commits through beginTransaction,
 * setTransactionSuccessful and endTransaction, so a thrown exception rolls the write back.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProjectLocationDao extends EntryStore {
    /**
     * Every method runs its SQL and its transactions through this database.
     */
    public final RoomDatabase database;
    /**
     * Inserts one row per call, with the nine columns bound below.
     */
    public final EntityInsertionAdapter<ProjectLocation> insertAdapter;
    /**
     * Compiled once and reused through acquire and release, so updateRange does not recompile its
     * SQL on each call.
     */
    public final SharedSQLiteStatement orderUpdateStatement;
    /**
     * Rewrites every column of the row found by id, including the id itself.
     */
    public final EntityDeletionOrUpdateAdapter<ProjectLocation> updateAdapter;

    public ProjectLocationDao(RoomDatabase database) {
        this.database = database;
        // Inserts ignore conflicts, so an existing id leaves the stored row untouched.
        // upsert takes the -1 result to mean the row exists.
        this.insertAdapter = new EntityInsertionAdapter<ProjectLocation>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `ProjectLocation` (`id`,`created_date`,`updated_date`,`Is_deleted`,`project_id`,`location_name`,`location_branch`,`parent_id`,`order_by`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Parameters follow the column list. A null id, date, name or branch is bound as NULL,
            // the deleted flag as 1 or 0, and project id, parent id and order are always bound as
            // numbers.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProjectLocation projectLocation) {
                if (projectLocation.id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, projectLocation.id.longValue());
                }
                // Dates are stored as the Long that ImageUtils.dateToLong returns, and a null
                // result becomes SQL NULL.
                Long dateToLong = ImageUtils.dateToLong(projectLocation.createdDate);
                if (dateToLong == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, dateToLong.longValue());
                }
                Long dateToLong2 = ImageUtils.dateToLong(projectLocation.updatedDate);
                if (dateToLong2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, dateToLong2.longValue());
                }
                supportSQLiteStatement.bindLong(4, projectLocation.isDeleted ? 1L : 0L);
                supportSQLiteStatement.bindLong(5, projectLocation.projectId);
                String str = projectLocation.locationName;
                if (str == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str);
                }
                String str2 = projectLocation.locationBranch;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, str2);
                }
                supportSQLiteStatement.bindLong(8, projectLocation.parentId);
                supportSQLiteStatement.bindLong(9, projectLocation.orderBy);
            }
        };
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ProjectLocation>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE lets the update delete any other row whose unique constraint it would
                // break, instead of failing.
                return "UPDATE OR REPLACE `ProjectLocation` SET `id` = ?,`created_date` = ?,`updated_date` = ?,`Is_deleted` = ?,`project_id` = ?,`location_name` = ?,`location_branch` = ?,`parent_id` = ?,`order_by` = ? WHERE `id` = ?";
            }

            // Binds the same nine values as the insert, then binds the id again as parameter 10
            // for the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProjectLocation projectLocation) {
                if (projectLocation.id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, projectLocation.id.longValue());
                }
                Long dateToLong = ImageUtils.dateToLong(projectLocation.createdDate);
                if (dateToLong == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, dateToLong.longValue());
                }
                Long dateToLong2 = ImageUtils.dateToLong(projectLocation.updatedDate);
                if (dateToLong2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, dateToLong2.longValue());
                }
                supportSQLiteStatement.bindLong(4, projectLocation.isDeleted ? 1L : 0L);
                supportSQLiteStatement.bindLong(5, projectLocation.projectId);
                String str = projectLocation.locationName;
                if (str == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str);
                }
                String str2 = projectLocation.locationBranch;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, str2);
                }
                supportSQLiteStatement.bindLong(8, projectLocation.parentId);
                supportSQLiteStatement.bindLong(9, projectLocation.orderBy);
                // A null id binds NULL, and WHERE id = NULL is never true in SQL, so such a row
                // changes nothing.
                if (projectLocation.id == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, projectLocation.id.longValue());
                }
            }
        };
        this.orderUpdateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameters are 1 the new order, 2 the updated date and 3 the row id.
                return "UPDATE ProjectLocation set order_by = ? , updated_date = ? where id = ?";
            }
        };
    }

    /**
     * Returns the row id from insertAndReturnId. The transaction commits only if that call returns
     * without throwing.
     */
    @Override
    public long insert(final ProjectLocation o) {
        // Room's guards run first, so a disallowed calling thread or a suspending transaction
        // fails before any SQL runs.
        this.database.assertNotMainThread();
        final RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        long rowId;
        try {
            rowId = this.insertAdapter.insertAndReturnId((ProjectLocation)o);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return rowId;
    }

    /**
     * Returns nothing, because the count of affected rows from handle is dropped.
     */
    @Override
    public void update(final ProjectLocation o) {
        this.database.assertNotMainThread();
        final RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.updateAdapter.handle((ProjectLocation)o);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return;
    }


    /**
     * Example: if a row with id 7 already exists, insert returns -1, update rewrites row 7, and -1
     * is returned. For a new row, the new row id is returned and no update runs.
     */
    @Override
    public long upsert(final ProjectLocation o) {
        final RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        // The outer transaction makes insert and update commit or roll back together; each inner
        // call begins a nested transaction on the same database.
        db.beginTransaction();
        long n = -1;
        try {
            n = this.insert(o);
            if (n == -1) {
                this.update(o);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return n;
    }

    /**
     * Soft-deletes the listed ids by setting Is_deleted to 1 and updated_date to the given date,
     * so the rows stay in the table.
     */
    @Override
    public void updateDates(final List<Long> list, final Date date) {
        this.database.assertNotMainThread();
        final StringBuilder s = new StringBuilder();
        s.append("UPDATE ProjectLocation set Is_deleted = 1, updated_date = ");
        s.append("?");
        s.append(" where id in (");
        // There is one placeholder per id, so the SQL is rebuilt and compiled on each call; the
        // ids [4, 9] give "where id in (?,?)".
        StringUtil.appendPlaceholders(s, list.size());
        s.append(")");
        final SupportSQLiteStatement statement = this.database.compileStatement(s.toString());
        final Long dateToLong = ImageUtils.dateToLong(date);
        // A null date binds NULL, which leaves updated_date empty for every listed row.
        if (dateToLong == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindLong(1, (long)dateToLong);
        }
        // Parameter 1 holds the date, so ids start at 2; for [4, 9], 4 binds at 2 and 9 at 3.
        int index = 2;
        for (final Long id : list) {
            if (id == null) {
                statement.bindNull(index);
            }
            else {
                statement.bindLong(index, (long)id);
            }
            ++index;
        }
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs a query supplied by the caller and turns each result row into a Location holding
     * locationCount, issueCount and an optional ProjectLocation.
     */
    @Override
    public List<Location> queryEntries(final SupportSQLiteQuery query) {
        this.database.assertNotMainThread();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        final ArrayList<Location> list;
        try {
            // Indexes are looked up by column name, and -1 marks a column the query did not
            // return. Each read below checks for -1, so a missing column leaves the object's
            // default value in place.
            final int locationCountIndex = ImageUtils.getColumnIndexCompat(cursor, "locationCount");
            final int issueCountIndex = ImageUtils.getColumnIndexCompat(cursor, "issueCount");
            final int idIndex = ImageUtils.getColumnIndexCompat(cursor, "id");
            final int createdDateIndex = ImageUtils.getColumnIndexCompat(cursor, "created_date");
            final int updatedDateIndex = ImageUtils.getColumnIndexCompat(cursor, "updated_date");
            final int isDeletedIndex = ImageUtils.getColumnIndexCompat(cursor, "Is_deleted");
            final int projectIdIndex = ImageUtils.getColumnIndexCompat(cursor, "project_id");
            final int locationNameIndex = ImageUtils.getColumnIndexCompat(cursor, "location_name");
            final int locationBranchIndex = ImageUtils.getColumnIndexCompat(cursor, "location_branch");
            final int parentIdIndex = ImageUtils.getColumnIndexCompat(cursor, "parent_id");
            final int orderByIndex = ImageUtils.getColumnIndexCompat(cursor, "order_by");
            // getCount only sets the list's starting capacity; rows are read one at a time with
            // moveToNext.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ProjectLocation projectLocation;
                // The embedded location exists only if at least one of its columns is non-null
                if (idIndex != -1 && !cursor.isNull(idIndex) || createdDateIndex != -1 && !cursor.isNull(createdDateIndex)
                        || updatedDateIndex != -1 && !cursor.isNull(updatedDateIndex)
                        || isDeletedIndex != -1 && !cursor.isNull(isDeletedIndex)
                        || projectIdIndex != -1 && !cursor.isNull(projectIdIndex)
                        || locationNameIndex != -1 && !cursor.isNull(locationNameIndex)
                        || locationBranchIndex != -1 && !cursor.isNull(locationBranchIndex)
                        || parentIdIndex != -1 && !cursor.isNull(parentIdIndex)
                        || orderByIndex != -1 && !cursor.isNull(orderByIndex)) {
                    projectLocation = new ProjectLocation();
                    if (idIndex != -1) {
                        // Nullable columns are checked with isNull first, so NULL becomes a null
                        // field instead of a number.
                        projectLocation.id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                    }
                    if (createdDateIndex != -1) {
                        projectLocation.createdDate = ImageUtils.longToDate(cursor.isNull(createdDateIndex) ? null : Long.valueOf(cursor.getLong(createdDateIndex)));
                    }
                    if (updatedDateIndex != -1) {
                        projectLocation.updatedDate = ImageUtils.longToDate(cursor.isNull(updatedDateIndex) ? null : Long.valueOf(cursor.getLong(updatedDateIndex)));
                    }
                    if (isDeletedIndex != -1) {
                        projectLocation.isDeleted = ImageUtils.isValueOne(cursor.getInt(isDeletedIndex));
                    }
                    if (projectIdIndex != -1) {
                        // Project id, parent id and order are read with no NULL check, straight
                        // into primitive fields.
                        projectLocation.projectId = cursor.getLong(projectIdIndex);
                    }
                    if (locationNameIndex != -1) {
                        projectLocation.locationName = cursor.isNull(locationNameIndex) ? null : cursor.getString(locationNameIndex);
                    }
                    if (locationBranchIndex != -1) {
                        projectLocation.locationBranch = cursor.isNull(locationBranchIndex) ? null : cursor.getString(locationBranchIndex);
                    }
                    if (parentIdIndex != -1) {
                        projectLocation.parentId = cursor.getLong(parentIdIndex);
                    }
                    if (orderByIndex != -1) {
                        projectLocation.orderBy = cursor.getInt(orderByIndex);
                    }
                } else {
                    // When every location column is absent or NULL, the Location still gets its
                    // counts but holds a null ProjectLocation.
                    projectLocation = null;
                }
                final Location location = new Location();
                if (locationCountIndex != -1) {
                    location.locationCount = cursor.getInt(locationCountIndex);
                }
                if (issueCountIndex != -1) {
                    location.issueCount = cursor.getInt(issueCountIndex);
                }
                location.projectLocation = projectLocation;
                list.add(location);
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            cursor.close();
        }
        return list;
    }

    /**
     * Sets order_by and updated_date for the row with the given id, using the shared compiled
     * statement.
     */
    @Override
    public void updateRange(final long id, final long orderBy, final Date date) {
        this.database.assertNotMainThread();
        final SupportSQLiteStatement statement = this.orderUpdateStatement.acquire();
        statement.bindLong(1, orderBy);
        final Long dateToLong = ImageUtils.dateToLong(date);
        if (dateToLong == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindLong(2, (long)dateToLong);
        }
        statement.bindLong(3, id);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            // Released after the transaction ends, even when the update throws, so the shared
            // statement can be acquired again.
            orderUpdateStatement.release(statement);
        }
    }
}
