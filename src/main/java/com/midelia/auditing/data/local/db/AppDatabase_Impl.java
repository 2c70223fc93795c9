package com.midelia.auditing.data.local.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CommonAssignToDao;
import unnamed.CommonDescriptionDao;
import unnamed.CommonPriorityDao;
import unnamed.CommonStatusDao;
import unnamed.CommonTagDaoImpl;
import unnamed.CommonTitleDao;
import unnamed.IssueCommentDao;
import unnamed.IssueMediaDao;
import unnamed.LocationDao;
import unnamed.LogDao;
import unnamed.ProjectDao;
import unnamed.ProjectDao2;
import unnamed.ProjectDaoImpl;
import unnamed.ProjectDaoImpl2;
import unnamed.ProjectDaoImpl3;
import unnamed.ProjectIssueDao;
import unnamed.ProjectLocationDao;
import unnamed.ReportDao;
import unnamed.SettingsDao;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field is filled lazily by its accessor below and then reused. volatile is what
     * makes the double-checked pattern sound: without it, a thread could see a non-null reference
     * to a DAO that is not yet fully constructed.
     */
    public volatile CommonAssignToDao commonAssignToDao;

    public volatile CommonDescriptionDao commonDescriptionDao;

    public volatile CommonPriorityDao commonPriorityDao;

    public volatile CommonStatusDao commonStatusDao;

    public volatile LogDao commonTagDao;

    public volatile CommonTitleDao commonTitleDao;

    public volatile IssueCommentDao issueCommentDao;

    public volatile IssueMediaDao issueMediaDao;

    public volatile ProjectDao projectDao;

    public volatile ProjectIssueDao projectIssueDao;

    public volatile ProjectLocationDao projectLocationDao;

    public volatile ReportDao reportDao;

    public volatile SettingsDao settingsDao;

    public volatile LocationDao projectWithLocationsDao;

    public volatile ProjectDao2 projectWithIssuesDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper is built from the configuration, this callback and two hash
        // literals. The first literal is the one createAllTables() writes into room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Project`");
                _db.execSQL("DROP TABLE IF EXISTS `ProjectIssue`");
                _db.execSQL("DROP TABLE IF EXISTS `ProjectLocation`");
                _db.execSQL("DROP TABLE IF EXISTS `Settings`");
                _db.execSQL("DROP TABLE IF EXISTS `IssueMedia`");
                _db.execSQL("DROP TABLE IF EXISTS `IssueComment`");
                _db.execSQL("DROP TABLE IF EXISTS `CommonAssignTo`");
                _db.execSQL("DROP TABLE IF EXISTS `CommonDescription`");
                _db.execSQL("DROP TABLE IF EXISTS `CommonPriority`");
                _db.execSQL("DROP TABLE IF EXISTS `CommonStatus`");
                _db.execSQL("DROP TABLE IF EXISTS `Report`");
                _db.execSQL("DROP TABLE IF EXISTS `CommonTag`");
                _db.execSQL("DROP TABLE IF EXISTS `CommonTitle`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Creates every table and index, then records the identity hash. IF NOT EXISTS makes
            // each statement a no-op for a table or index already present. Parent tables are
            // created ahead of the tables whose foreign keys name them: Project before
            // ProjectIssue and ProjectLocation, and ProjectIssue before IssueMedia and
            // IssueComment.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // onValidateSchema() expects each default in exactly this quoted form, so any edit to a default
                // has to be copied there too. Columns declared NOT NULL without a default
                // (Is_deleted, user_id, active, order_by and both coordinates) must be supplied on
                // every insert, or SQLite rejects the row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Project` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `project_title` TEXT, `project_ref` TEXT, `project_start_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `project_end_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `project_address` TEXT, `project_photo` TEXT, `project_drawing` TEXT, `client_name` TEXT, `client_company` TEXT, `company_logo` TEXT, `auditor_name` TEXT, `auditor_company` TEXT, `auditor_signature` TEXT, `status` TEXT, `active` INTEGER NOT NULL, `order_by` INTEGER NOT NULL, `project_latitude` INTEGER NOT NULL, `project_longitude` INTEGER NOT NULL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Project_id` ON `Project` (`id`)");
                // location_id defaults to 0 and carries no foreign key, so the schema does not tie
                // it to a ProjectLocation row. location_title is stored alongside it as its own
                // column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectIssue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `project_id` INTEGER, `reference_id` TEXT, `location_id` INTEGER DEFAULT 0, `location_title` TEXT, `issue_title` TEXT, `issue_assignto` TEXT, `issue_status` TEXT, `issue_created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `issues_fix_by_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `issue_priority` TEXT, `issue_tag` TEXT, `issue_description` TEXT, `issue_latitude` INTEGER NOT NULL, `issue_longitude` INTEGER NOT NULL, `order_by` INTEGER NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `Project`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProjectIssue_id` ON `ProjectIssue` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProjectIssue_project_id` ON `ProjectIssue` (`project_id`)");
                // parent_id is NOT NULL with no default and no foreign key, so every insert must
                // supply a value, and the schema does not check that it names an existing
                // location.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `location_name` TEXT, `location_branch` TEXT, `parent_id` INTEGER NOT NULL, `order_by` INTEGER NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `Project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProjectLocation_id` ON `ProjectLocation` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProjectLocation_project_id` ON `ProjectLocation` (`project_id`)");
                // Unlike the other tables, Settings has no created_date, updated_date or
                // Is_deleted column, and nothing in the schema prevents two rows with the same
                // user_id and name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER NOT NULL, `name` TEXT, `value` TEXT)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Settings_id` ON `Settings` (`id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `IssueMedia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `issue_id` INTEGER NOT NULL, `media_type` TEXT, `media_name` TEXT, `latitude` INTEGER NOT NULL, `longitude` INTEGER NOT NULL, `media_original_created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', FOREIGN KEY(`issue_id`) REFERENCES `ProjectIssue`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_IssueMedia_id` ON `IssueMedia` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_IssueMedia_issue_id` ON `IssueMedia` (`issue_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `IssueComment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `issue_id` INTEGER NOT NULL, `comment` TEXT, `comments_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', FOREIGN KEY(`issue_id`) REFERENCES `ProjectIssue`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_IssueComment_id` ON `IssueComment` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_IssueComment_issue_id` ON `IssueComment` (`issue_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CommonAssignTo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommonAssignTo_id` ON `CommonAssignTo` (`id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CommonDescription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommonDescription_id` ON `CommonDescription` (`id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CommonPriority` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT, `color` TEXT)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommonPriority_id` ON `CommonPriority` (`id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CommonStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT, `color` TEXT)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommonStatus_id` ON `CommonStatus` (`id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `name` TEXT, `date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `fileSize` TEXT, `filePath` TEXT, `type` INTEGER NOT NULL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Report_id` ON `Report` (`id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CommonTag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT, `color` TEXT)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommonTag_id` ON `CommonTag` (`id`)");
                // This index is not UNIQUE, so several CommonTag rows may share a title.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommonTag_title` ON `CommonTag` (`title`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CommonTitle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommonTitle_id` ON `CommonTitle` (`id`)");
                // The master table is created after every entity table, so its row is written only
                // once the schema statements above have run.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored in this row is the same literal passed as the first hash
                // argument when RoomOpenHelper is built below, so change both together. INSERT OR REPLACE on
                // the primary key id keeps a single row, and running this again overwrites the
                // stored hash instead of adding a second row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8e3c2445fef5cde74619378a867ba3f')");
            }

            // Checks every table against the shape createAllTables() creates. For each one it builds the
            // expected columns, foreign keys and indices, reads the live description back with
            // TableInfo.read, and returns a false result with an Expected/Found message on the first
            // difference. Tables are checked in creation order, so a mismatch in an early table
            // hides any later one until it is resolved. The strings here and the DDL in createAllTables() must
            // change together, or a freshly created database fails its own check.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The initial capacity equals the column count, 23 for Project. It only sizes the
                // map, so a stale number after adding a column costs a resize, not correctness.
                final HashMap<String, TableInfo.Column> _columnsProject = new HashMap<String, TableInfo.Column>(23);
                // Argument order, as the DDL bears out: column name, declared type, whether NOT
                // NULL is declared, position in the primary key (1 for id, 0 for every other
                // column), and the default expression exactly as written in the DDL, quotes
                // included. The last argument is 1 for every column in this file.
                _columnsProject.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsProject.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProject.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProject.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsProject.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsProject.put("project_title", new TableInfo.Column("project_title", "TEXT", false, 0, null, 1));
                _columnsProject.put("project_ref", new TableInfo.Column("project_ref", "TEXT", false, 0, null, 1));
                _columnsProject.put("project_start_date", new TableInfo.Column("project_start_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProject.put("project_end_date", new TableInfo.Column("project_end_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProject.put("project_address", new TableInfo.Column("project_address", "TEXT", false, 0, null, 1));
                _columnsProject.put("project_photo", new TableInfo.Column("project_photo", "TEXT", false, 0, null, 1));
                _columnsProject.put("project_drawing", new TableInfo.Column("project_drawing", "TEXT", false, 0, null, 1));
                _columnsProject.put("client_name", new TableInfo.Column("client_name", "TEXT", false, 0, null, 1));
                _columnsProject.put("client_company", new TableInfo.Column("client_company", "TEXT", false, 0, null, 1));
                _columnsProject.put("company_logo", new TableInfo.Column("company_logo", "TEXT", false, 0, null, 1));
                _columnsProject.put("auditor_name", new TableInfo.Column("auditor_name", "TEXT", false, 0, null, 1));
                _columnsProject.put("auditor_company", new TableInfo.Column("auditor_company", "TEXT", false, 0, null, 1));
                _columnsProject.put("auditor_signature", new TableInfo.Column("auditor_signature", "TEXT", false, 0, null, 1));
                _columnsProject.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsProject.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                _columnsProject.put("order_by", new TableInfo.Column("order_by", "INTEGER", true, 0, null, 1));
                _columnsProject.put("project_latitude", new TableInfo.Column("project_latitude", "INTEGER", true, 0, null, 1));
                _columnsProject.put("project_longitude", new TableInfo.Column("project_longitude", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProject = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProject = new HashSet<TableInfo.Index>(1);
                // The false flag matches the plain CREATE INDEX in createAllTables(). Making an index UNIQUE
                // means flipping it here and adding UNIQUE to the DDL.
                _indicesProject.add(new TableInfo.Index("index_Project_id", false, Arrays.asList("id")));
                final TableInfo _infoProject = new TableInfo("Project", _columnsProject, _foreignKeysProject, _indicesProject);
                final TableInfo _existingProject = TableInfo.read(_db, "Project");
                // Any difference between the expected description and the one read from _db
                // returns here, naming the table and its entity class.
                if (!_infoProject.equals(_existingProject)) {
                    return new RoomOpenHelper.ValidationResult(false, "Project(com.midelia.auditing.data.model.db.TblProject).\n"
                            + " Expected:\n" + _infoProject + "\n"
                            + " Found:\n" + _existingProject);
                }
                final HashMap<String, TableInfo.Column> _columnsProjectIssue = new HashMap<String, TableInfo.Column>(19);
                _columnsProjectIssue.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsProjectIssue.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProjectIssue.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProjectIssue.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsProjectIssue.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, 1));
                _columnsProjectIssue.put("reference_id", new TableInfo.Column("reference_id", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("location_id", new TableInfo.Column("location_id", "INTEGER", false, 0, "0", 1));
                _columnsProjectIssue.put("location_title", new TableInfo.Column("location_title", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("issue_title", new TableInfo.Column("issue_title", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("issue_assignto", new TableInfo.Column("issue_assignto", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("issue_status", new TableInfo.Column("issue_status", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("issue_created_date", new TableInfo.Column("issue_created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProjectIssue.put("issues_fix_by_date", new TableInfo.Column("issues_fix_by_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProjectIssue.put("issue_priority", new TableInfo.Column("issue_priority", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("issue_tag", new TableInfo.Column("issue_tag", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("issue_description", new TableInfo.Column("issue_description", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("issue_latitude", new TableInfo.Column("issue_latitude", "INTEGER", true, 0, null, 1));
                _columnsProjectIssue.put("issue_longitude", new TableInfo.Column("issue_longitude", "INTEGER", true, 0, null, 1));
                _columnsProjectIssue.put("order_by", new TableInfo.Column("order_by", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProjectIssue = new HashSet<TableInfo.ForeignKey>(1);
                // Arguments follow the DDL: referenced table, ON DELETE action, ON UPDATE action,
                // then local and referenced columns. When foreign keys are enforced, deleting a
                // Project also deletes its issues. Changing the id of a Project that issues still
                // reference is rejected rather than propagated, unlike ProjectLocation. project_id
                // is nullable here, so an issue with a null project_id is not checked against
                // Project at all.
                _foreignKeysProjectIssue.add(new TableInfo.ForeignKey("Project", "CASCADE", "NO ACTION", Arrays.asList("project_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesProjectIssue = new HashSet<TableInfo.Index>(2);
                _indicesProjectIssue.add(new TableInfo.Index("index_ProjectIssue_id", false, Arrays.asList("id")));
                _indicesProjectIssue.add(new TableInfo.Index("index_ProjectIssue_project_id", false, Arrays.asList("project_id")));
                final TableInfo _infoProjectIssue = new TableInfo("ProjectIssue", _columnsProjectIssue, _foreignKeysProjectIssue, _indicesProjectIssue);
                final TableInfo _existingProjectIssue = TableInfo.read(_db, "ProjectIssue");
                if (!_infoProjectIssue.equals(_existingProjectIssue)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProjectIssue(com.midelia.auditing.data.model.db.TblProjectIssue).\n"
                            + " Expected:\n" + _infoProjectIssue + "\n"
                            + " Found:\n" + _existingProjectIssue);
                }
                final HashMap<String, TableInfo.Column> _columnsProjectLocation = new HashMap<String, TableInfo.Column>(9);
                _columnsProjectLocation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsProjectLocation.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProjectLocation.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProjectLocation.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsProjectLocation.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, 1));
                _columnsProjectLocation.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0, null, 1));
                _columnsProjectLocation.put("location_branch", new TableInfo.Column("location_branch", "TEXT", false, 0, null, 1));
                _columnsProjectLocation.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1));
                _columnsProjectLocation.put("order_by", new TableInfo.Column("order_by", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProjectLocation = new HashSet<TableInfo.ForeignKey>(1);
                // Both actions are CASCADE. When enforcement is on, deleting a Project removes its
                // locations, and changing a Project id rewrites their project_id. project_id is
                // NOT NULL, so every location has to name a project.
                _foreignKeysProjectLocation.add(new TableInfo.ForeignKey("Project", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesProjectLocation = new HashSet<TableInfo.Index>(2);
                _indicesProjectLocation.add(new TableInfo.Index("index_ProjectLocation_id", false, Arrays.asList("id")));
                _indicesProjectLocation.add(new TableInfo.Index("index_ProjectLocation_project_id", false, Arrays.asList("project_id")));
                final TableInfo _infoProjectLocation = new TableInfo("ProjectLocation", _columnsProjectLocation, _foreignKeysProjectLocation, _indicesProjectLocation);
                final TableInfo _existingProjectLocation = TableInfo.read(_db, "ProjectLocation");
                if (!_infoProjectLocation.equals(_existingProjectLocation)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProjectLocation(com.midelia.auditing.data.model.db.TblProjectLocation).\n"
                            + " Expected:\n" + _infoProjectLocation + "\n"
                            + " Found:\n" + _existingProjectLocation);
                }
                final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(4);
                _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsSettings.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsSettings.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsSettings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(1);
                _indicesSettings.add(new TableInfo.Index("index_Settings_id", false, Arrays.asList("id")));
                final TableInfo _infoSettings = new TableInfo("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
                final TableInfo _existingSettings = TableInfo.read(_db, "Settings");
                if (!_infoSettings.equals(_existingSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "Settings(com.midelia.auditing.data.model.db.TblSetting).\n"
                            + " Expected:\n" + _infoSettings + "\n"
                            + " Found:\n" + _existingSettings);
                }
                final HashMap<String, TableInfo.Column> _columnsIssueMedia = new HashMap<String, TableInfo.Column>(10);
                _columnsIssueMedia.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsIssueMedia.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsIssueMedia.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsIssueMedia.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsIssueMedia.put("issue_id", new TableInfo.Column("issue_id", "INTEGER", true, 0, null, 1));
                _columnsIssueMedia.put("media_type", new TableInfo.Column("media_type", "TEXT", false, 0, null, 1));
                _columnsIssueMedia.put("media_name", new TableInfo.Column("media_name", "TEXT", false, 0, null, 1));
                _columnsIssueMedia.put("latitude", new TableInfo.Column("latitude", "INTEGER", true, 0, null, 1));
                _columnsIssueMedia.put("longitude", new TableInfo.Column("longitude", "INTEGER", true, 0, null, 1));
                _columnsIssueMedia.put("media_original_created_date", new TableInfo.Column("media_original_created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIssueMedia = new HashSet<TableInfo.ForeignKey>(1);
                // Deleting a ProjectIssue cascades to its media rows. Combined with the Project to
                // ProjectIssue cascade, deleting a project removes media two levels down. issue_id
                // is NOT NULL, so media cannot exist without an issue.
                _foreignKeysIssueMedia.add(new TableInfo.ForeignKey("ProjectIssue", "CASCADE", "NO ACTION", Arrays.asList("issue_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesIssueMedia = new HashSet<TableInfo.Index>(2);
                _indicesIssueMedia.add(new TableInfo.Index("index_IssueMedia_id", false, Arrays.asList("id")));
                _indicesIssueMedia.add(new TableInfo.Index("index_IssueMedia_issue_id", false, Arrays.asList("issue_id")));
                final TableInfo _infoIssueMedia = new TableInfo("IssueMedia", _columnsIssueMedia, _foreignKeysIssueMedia, _indicesIssueMedia);
                final TableInfo _existingIssueMedia = TableInfo.read(_db, "IssueMedia");
                if (!_infoIssueMedia.equals(_existingIssueMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "IssueMedia(com.midelia.auditing.data.model.db.TblIssueMedia).\n"
                            + " Expected:\n" + _infoIssueMedia + "\n"
                            + " Found:\n" + _existingIssueMedia);
                }
                final HashMap<String, TableInfo.Column> _columnsIssueComment = new HashMap<String, TableInfo.Column>(7);
                _columnsIssueComment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsIssueComment.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsIssueComment.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsIssueComment.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsIssueComment.put("issue_id", new TableInfo.Column("issue_id", "INTEGER", true, 0, null, 1));
                _columnsIssueComment.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsIssueComment.put("comments_date", new TableInfo.Column("comments_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIssueComment = new HashSet<TableInfo.ForeignKey>(1);
                // Same cascade as IssueMedia: comments go with their issue, and through it with
                // the project. issue_id is NOT NULL.
                _foreignKeysIssueComment.add(new TableInfo.ForeignKey("ProjectIssue", "CASCADE", "NO ACTION", Arrays.asList("issue_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesIssueComment = new HashSet<TableInfo.Index>(2);
                _indicesIssueComment.add(new TableInfo.Index("index_IssueComment_id", false, Arrays.asList("id")));
                _indicesIssueComment.add(new TableInfo.Index("index_IssueComment_issue_id", false, Arrays.asList("issue_id")));
                final TableInfo _infoIssueComment = new TableInfo("IssueComment", _columnsIssueComment, _foreignKeysIssueComment, _indicesIssueComment);
                final TableInfo _existingIssueComment = TableInfo.read(_db, "IssueComment");
                if (!_infoIssueComment.equals(_existingIssueComment)) {
                    return new RoomOpenHelper.ValidationResult(false, "IssueComment(com.midelia.auditing.data.model.db.TblIssueComment).\n"
                            + " Expected:\n" + _infoIssueComment + "\n"
                            + " Found:\n" + _existingIssueComment);
                }
                final HashMap<String, TableInfo.Column> _columnsCommonAssignTo = new HashMap<String, TableInfo.Column>(6);
                _columnsCommonAssignTo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsCommonAssignTo.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonAssignTo.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonAssignTo.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsCommonAssignTo.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsCommonAssignTo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommonAssignTo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommonAssignTo = new HashSet<TableInfo.Index>(1);
                _indicesCommonAssignTo.add(new TableInfo.Index("index_CommonAssignTo_id", false, Arrays.asList("id")));
                final TableInfo _infoCommonAssignTo = new TableInfo("CommonAssignTo", _columnsCommonAssignTo, _foreignKeysCommonAssignTo, _indicesCommonAssignTo);
                final TableInfo _existingCommonAssignTo = TableInfo.read(_db, "CommonAssignTo");
                if (!_infoCommonAssignTo.equals(_existingCommonAssignTo)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommonAssignTo(com.midelia.auditing.data.model.db.TblCommonAssignTo).\n"
                            + " Expected:\n" + _infoCommonAssignTo + "\n"
                            + " Found:\n" + _existingCommonAssignTo);
                }
                final HashMap<String, TableInfo.Column> _columnsCommonDescription = new HashMap<String, TableInfo.Column>(6);
                _columnsCommonDescription.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsCommonDescription.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonDescription.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonDescription.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsCommonDescription.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsCommonDescription.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommonDescription = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommonDescription = new HashSet<TableInfo.Index>(1);
                _indicesCommonDescription.add(new TableInfo.Index("index_CommonDescription_id", false, Arrays.asList("id")));
                final TableInfo _infoCommonDescription = new TableInfo("CommonDescription", _columnsCommonDescription, _foreignKeysCommonDescription, _indicesCommonDescription);
                final TableInfo _existingCommonDescription = TableInfo.read(_db, "CommonDescription");
                if (!_infoCommonDescription.equals(_existingCommonDescription)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommonDescription(com.midelia.auditing.data.model.db.TblCommonDescription).\n"
                            + " Expected:\n" + _infoCommonDescription + "\n"
                            + " Found:\n" + _existingCommonDescription);
                }
                final HashMap<String, TableInfo.Column> _columnsCommonPriority = new HashMap<String, TableInfo.Column>(7);
                _columnsCommonPriority.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsCommonPriority.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonPriority.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonPriority.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsCommonPriority.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsCommonPriority.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsCommonPriority.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommonPriority = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommonPriority = new HashSet<TableInfo.Index>(1);
                _indicesCommonPriority.add(new TableInfo.Index("index_CommonPriority_id", false, Arrays.asList("id")));
                final TableInfo _infoCommonPriority = new TableInfo("CommonPriority", _columnsCommonPriority, _foreignKeysCommonPriority, _indicesCommonPriority);
                final TableInfo _existingCommonPriority = TableInfo.read(_db, "CommonPriority");
                if (!_infoCommonPriority.equals(_existingCommonPriority)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommonPriority(com.midelia.auditing.data.model.db.TblCommonPriority).\n"
                            + " Expected:\n" + _infoCommonPriority + "\n"
                            + " Found:\n" + _existingCommonPriority);
                }
                final HashMap<String, TableInfo.Column> _columnsCommonStatus = new HashMap<String, TableInfo.Column>(7);
                _columnsCommonStatus.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsCommonStatus.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonStatus.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonStatus.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsCommonStatus.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsCommonStatus.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsCommonStatus.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommonStatus = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommonStatus = new HashSet<TableInfo.Index>(1);
                _indicesCommonStatus.add(new TableInfo.Index("index_CommonStatus_id", false, Arrays.asList("id")));
                final TableInfo _infoCommonStatus = new TableInfo("CommonStatus", _columnsCommonStatus, _foreignKeysCommonStatus, _indicesCommonStatus);
                final TableInfo _existingCommonStatus = TableInfo.read(_db, "CommonStatus");
                if (!_infoCommonStatus.equals(_existingCommonStatus)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommonStatus(com.midelia.auditing.data.model.db.TblCommonStatus).\n"
                            + " Expected:\n" + _infoCommonStatus + "\n"
                            + " Found:\n" + _existingCommonStatus);
                }
                final HashMap<String, TableInfo.Column> _columnsReport = new HashMap<String, TableInfo.Column>(9);
                _columnsReport.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsReport.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsReport.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsReport.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsReport.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsReport.put("date", new TableInfo.Column("date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsReport.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, 1));
                _columnsReport.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                _columnsReport.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReport = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReport = new HashSet<TableInfo.Index>(1);
                _indicesReport.add(new TableInfo.Index("index_Report_id", false, Arrays.asList("id")));
                final TableInfo _infoReport = new TableInfo("Report", _columnsReport, _foreignKeysReport, _indicesReport);
                final TableInfo _existingReport = TableInfo.read(_db, "Report");
                if (!_infoReport.equals(_existingReport)) {
                    return new RoomOpenHelper.ValidationResult(false, "Report(com.midelia.auditing.data.model.db.TblReport).\n"
                            + " Expected:\n" + _infoReport + "\n"
                            + " Found:\n" + _existingReport);
                }
                final HashMap<String, TableInfo.Column> _columnsCommonTag = new HashMap<String, TableInfo.Column>(7);
                _columnsCommonTag.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsCommonTag.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonTag.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonTag.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsCommonTag.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsCommonTag.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsCommonTag.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommonTag = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommonTag = new HashSet<TableInfo.Index>(2);
                _indicesCommonTag.add(new TableInfo.Index("index_CommonTag_id", false, Arrays.asList("id")));
                _indicesCommonTag.add(new TableInfo.Index("index_CommonTag_title", false, Arrays.asList("title")));
                final TableInfo _infoCommonTag = new TableInfo("CommonTag", _columnsCommonTag, _foreignKeysCommonTag, _indicesCommonTag);
                final TableInfo _existingCommonTag = TableInfo.read(_db, "CommonTag");
                if (!_infoCommonTag.equals(_existingCommonTag)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommonTag(com.midelia.auditing.data.model.db.TblCommonTag).\n"
                            + " Expected:\n" + _infoCommonTag + "\n"
                            + " Found:\n" + _existingCommonTag);
                }
                final HashMap<String, TableInfo.Column> _columnsCommonTitle = new HashMap<String, TableInfo.Column>(6);
                _columnsCommonTitle.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsCommonTitle.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonTitle.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonTitle.put("Is_deleted", new TableInfo.Column("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsCommonTitle.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsCommonTitle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommonTitle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommonTitle = new HashSet<TableInfo.Index>(1);
                _indicesCommonTitle.add(new TableInfo.Index("index_CommonTitle_id", false, Arrays.asList("id")));
                final TableInfo _infoCommonTitle = new TableInfo("CommonTitle", _columnsCommonTitle, _foreignKeysCommonTitle, _indicesCommonTitle);
                final TableInfo _existingCommonTitle = TableInfo.read(_db, "CommonTitle");
                if (!_infoCommonTitle.equals(_existingCommonTitle)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommonTitle(com.midelia.auditing.data.model.db.TblCommonTitle).\n"
                            + " Expected:\n" + _infoCommonTitle + "\n"
                            + " Found:\n" + _existingCommonTitle);
                }
                // Reached only after all thirteen tables have matched; the message is null because
                // there is nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e8e3c2445fef5cde74619378a867ba3f", "e78820eafb93bfcc9988a471d3fbe717");
        // The context and name are read from the configuration before the context is checked. A
        // null context stops construction here with IllegalArgumentException, before the helper is
        // built.
        final Context _context = config.context;
        final String _name = config.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory builds the helper.
        final SupportSQLiteOpenHelper.Factory _factory = config.sqliteOpenHelperFactory;
        return _factory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Project","ProjectIssue","ProjectLocation","Settings","IssueMedia","IssueComment","CommonAssignTo","CommonDescription","CommonPriority","CommonStatus","Report","CommonTag","CommonTitle");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
        try {
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            super.beginTransaction();
            if (_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            _db.execSQL("DELETE FROM `Project`");
            _db.execSQL("DELETE FROM `ProjectIssue`");
            _db.execSQL("DELETE FROM `ProjectLocation`");
            _db.execSQL("DELETE FROM `Settings`");
            _db.execSQL("DELETE FROM `IssueMedia`");
            _db.execSQL("DELETE FROM `IssueComment`");
            _db.execSQL("DELETE FROM `CommonAssignTo`");
            _db.execSQL("DELETE FROM `CommonDescription`");
            _db.execSQL("DELETE FROM `CommonPriority`");
            _db.execSQL("DELETE FROM `CommonStatus`");
            _db.execSQL("DELETE FROM `Report`");
            _db.execSQL("DELETE FROM `CommonTag`");
            _db.execSQL("DELETE FROM `CommonTitle`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ProjectDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ProjectIssueDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ProjectLocationDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SettingsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(IssueMediaDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(IssueCommentDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CommonAssignToDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CommonDescriptionDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CommonPriorityDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CommonStatusDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ReportDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(LogDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CommonTitleDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(LocationDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ProjectDao2.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Double-checked lazy creation. The unlocked read serves the common case once the DAO exists,
     * and the re-check under the lock means racing threads build only one CommonAssignToDao.
     * The lock is this object, so other code synchronizing on the database instance shares the
     * monitor.
     */
    @Override
    public CommonAssignToDao commonAssignToDao() {
        if (commonAssignToDao != null) {
            return commonAssignToDao;
        } else {
            synchronized(this) {
                if(commonAssignToDao == null) {
                    commonAssignToDao = new CommonAssignToDao(this);
                }
                return commonAssignToDao;
            }
        }
    }

    /**
     * Same double-checked pattern as commonAssignToDao; one CommonDescriptionDao per database
     * object.
     */
    @Override
    public CommonDescriptionDao commonDescriptionDao() {
        if (commonDescriptionDao != null) {
            return commonDescriptionDao;
        } else {
            synchronized(this) {
                if(commonDescriptionDao == null) {
                    commonDescriptionDao = new CommonDescriptionDao(this);
                }
                return commonDescriptionDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one CommonPriorityDao per database object.
     */
    @Override
    public CommonPriorityDao commonPriorityDao() {
        if (commonPriorityDao != null) {
            return commonPriorityDao;
        } else {
            synchronized(this) {
                if(commonPriorityDao == null) {
                    commonPriorityDao = new CommonPriorityDao(this);
                }
                return commonPriorityDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one CommonStatusDao per database object.
     */
    @Override
    public CommonStatusDao commonStatusDao() {
        if (commonStatusDao != null) {
            return commonStatusDao;
        } else {
            synchronized(this) {
                if(commonStatusDao == null) {
                    commonStatusDao = new CommonStatusDao(this);
                }
                return commonStatusDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one CommonTagDaoImpl per database object.
     */
    @Override
    public LogDao commonTagDao() {
        if (commonTagDao != null) {
            return commonTagDao;
        } else {
            synchronized(this) {
                if(commonTagDao == null) {
                    commonTagDao = new CommonTagDaoImpl(this);
                }
                return commonTagDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one CommonTitleDao per database object.
     */
    @Override
    public CommonTitleDao commonTitleDao() {
        if (commonTitleDao != null) {
            return commonTitleDao;
        } else {
            synchronized(this) {
                if(commonTitleDao == null) {
                    commonTitleDao = new CommonTitleDao(this);
                }
                return commonTitleDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one IssueCommentDao per database object.
     */
    @Override
    public IssueCommentDao issueCommentDao() {
        if (issueCommentDao != null) {
            return issueCommentDao;
        } else {
            synchronized(this) {
                if(issueCommentDao == null) {
                    issueCommentDao = new IssueCommentDao(this);
                }
                return issueCommentDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one IssueMediaDao per database object.
     */
    @Override
    public IssueMediaDao issueMediaDao() {
        if (issueMediaDao != null) {
            return issueMediaDao;
        } else {
            synchronized(this) {
                if(issueMediaDao == null) {
                    issueMediaDao = new IssueMediaDao(this);
                }
                return issueMediaDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one ProjectDaoImpl2 per database object.
     */
    @Override
    public ProjectDao projectDao() {
        if (projectDao != null) {
            return projectDao;
        } else {
            synchronized(this) {
                if(projectDao == null) {
                    projectDao = new ProjectDaoImpl2(this);
                }
                return projectDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one ProjectIssueDao per database object.
     */
    @Override
    public ProjectIssueDao projectIssueDao() {
        if (projectIssueDao != null) {
            return projectIssueDao;
        } else {
            synchronized(this) {
                if(projectIssueDao == null) {
                    projectIssueDao = new ProjectIssueDao(this);
                }
                return projectIssueDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one ProjectLocationDao per database object.
     */
    @Override
    public ProjectLocationDao projectLocationDao() {
        if (projectLocationDao != null) {
            return projectLocationDao;
        } else {
            synchronized(this) {
                if(projectLocationDao == null) {
                    projectLocationDao = new ProjectLocationDao(this);
                }
                return projectLocationDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one ReportDao per database object.
     */
    @Override
    public ReportDao reportDao() {
        if (reportDao != null) {
            return reportDao;
        } else {
            synchronized(this) {
                if(reportDao == null) {
                    reportDao = new ReportDao(this);
                }
                return reportDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one SettingsDao per database object.
     */
    @Override
    public SettingsDao settingsDao() {
        if (settingsDao != null) {
            return settingsDao;
        } else {
            synchronized(this) {
                if(settingsDao == null) {
                    settingsDao = new SettingsDao(this);
                }
                return settingsDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one ProjectDaoImpl per database object. No table
     * in createAllTables() is named for it: it reads Project and ProjectLocation.
     */
    @Override
    public LocationDao projectWithLocationsDao() {
        if (projectWithLocationsDao != null) {
            return projectWithLocationsDao;
        } else {
            synchronized(this) {
                if(projectWithLocationsDao == null) {
                    projectWithLocationsDao = new ProjectDaoImpl(this);
                }
                return projectWithLocationsDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one ProjectDaoImpl3 per database object. No table in
     * createAllTables() is named for it: it reads Project, ProjectIssue, IssueMedia and
     * IssueComment.
     */
    @Override
    public ProjectDao2 projectWithIssuesDao() {
        if (projectWithIssuesDao != null) {
            return projectWithIssuesDao;
        } else {
            synchronized(this) {
                if(projectWithIssuesDao == null) {
                    projectWithIssuesDao = new ProjectDaoImpl3(this);
                }
                return projectWithIssuesDao;
            }
        }
    }
}
