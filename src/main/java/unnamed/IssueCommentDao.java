/*
 * A Room-style DAO for IssueComment rows on a RoomDatabase. The constructor prepares an insertion
 * adapter that skips conflicting rows and an update adapter that matches rows on id. insert,
 * insertAll and update each run one adapter call inside a transaction that commits only if the
 * call returns normally. markDeleted builds an UPDATE with one placeholder per id and stamps
 * updated_date. Dates are stored as longs through ImageUtils.dateToLong, and a null value is
 * always bound as SQL NULL.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;
import java.util.List;

/**
 * Data access for the IssueComment table, in the shape of the generated DAOs beside it. Removal is a
 * soft delete: Is_deleted is set to 1 and the row stays.
 */
public final class IssueCommentDao extends SyncDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<IssueComment> __insertionAdapterOfIssueComment;
    public final EntityDeletionOrUpdateAdapter<IssueComment> __updateAdapterOfIssueComment;

    public IssueCommentDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfIssueComment = new EntityInsertionAdapter<IssueComment>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that breaks a constraint, such as an existing id, is
                // skipped rather than raising an error, and its returned id is -1.
                return "INSERT OR IGNORE INTO `IssueComment` (`id`,`created_date`,`updated_date`,`Is_deleted`,`issue_id`,`comment`,`comments_date`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final IssueComment entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                // Each date is converted with ImageUtils.dateToLong, and a null result is bound as
                // NULL rather than 0.
                final Long _tmp_2 = ImageUtils.dateToLong(entity.createdDate);
                if (_tmp_2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp_2);
                }
                final Long _tmp_3 = ImageUtils.dateToLong(entity.updatedDate);
                if (_tmp_3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_3);
                }
                // Booleans are stored as 1 for true and 0 for false.
                statement.bindLong(4, entity.isDeleted ? 1 : 0);
                // issueId is bound with no null branch, so it must always be present.
                statement.bindLong(5, entity.issueId);
                if (entity.comment == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.comment);
                }
                final Long _tmp_7 = ImageUtils.dateToLong(entity.commentDate);
                if (_tmp_7 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_7);
                }
            }
        };
        this.__updateAdapterOfIssueComment = new EntityDeletionOrUpdateAdapter<IssueComment>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that if the new values clash with a uniqueness constraint on
                // another row, SQLite deletes that row so the update can go ahead.
                return "UPDATE OR REPLACE `IssueComment` SET `id` = ?,`created_date` = ?,`updated_date` = ?,`Is_deleted` = ?,`issue_id` = ?,`comment` = ?,`comments_date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final IssueComment entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                final Long _tmp_2 = ImageUtils.dateToLong(entity.createdDate);
                if (_tmp_2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp_2);
                }
                final Long _tmp_3 = ImageUtils.dateToLong(entity.updatedDate);
                if (_tmp_3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_3);
                }
                statement.bindLong(4, entity.isDeleted ? 1 : 0);
                statement.bindLong(5, entity.issueId);
                if (entity.comment == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.comment);
                }
                final Long _tmp_7 = ImageUtils.dateToLong(entity.commentDate);
                if (_tmp_7 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_7);
                }
                // Slot 8 is the WHERE id and is bound from the same id as slot 1, so the row keeps
                // its id; a null id matches no row.
                if (entity.id == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.id);
                }
            }
        };
    }

    @Override
    public long insert(final IssueComment entity) {
        // Room's check, which throws if this blocking call is made inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new rowid, or -1 if the row was ignored.
            final long _result = __insertionAdapterOfIssueComment.insertAndReturnId(entity);
            // The commit is marked only after the adapter returns; if it throws, endTransaction in
            // finally rolls the work back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<IssueComment> rows) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one id per row in input order, with -1 for each ignored row, and all rows
            // are committed together in one transaction.
            final List<Long> _result = __insertionAdapterOfIssueComment.insertAndReturnIdsList(rows);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final IssueComment entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle's count of changed rows is discarded, so updating an id that has no row
            // changes nothing and raises no error.
            __updateAdapterOfIssueComment.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void markDeleted(final List<Long> ids, final Date date) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE IssueComment set Is_deleted = 1 , updated_date = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where id in (");
        // The list size sets the placeholder count. For example, ids [4, 9] give "UPDATE
        // IssueComment set Is_deleted = 1 , updated_date = ? where id in (?,?)", with the date at
        // index 1 and the ids at indexes 2 and 3.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled and bound before the transaction begins; bind indexes start at
        // 1.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final Long _tmp = ImageUtils.dateToLong(date);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        // The ids start at index 2, right after the date at index 1.
        _argIndex = 2;
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            // The count of changed rows is discarded, so ids that match no row are skipped without
            // an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
