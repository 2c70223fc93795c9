package com.midelia.auditing.data.local.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AnswerDao;
import unnamed.AttachmentDao;
import unnamed.bh;
import unnamed.CommonAssignToDao;
import unnamed.CommonAssignToDao_Impl;
import unnamed.CommonDescriptionDao;
import unnamed.CommonDescriptionDao_Impl;
import unnamed.CommonPriorityDao;
import unnamed.CommonPriorityDao_Impl;
import unnamed.CommonStatusDao;
import unnamed.CommonStatusDao_Impl;
import unnamed.CommonTagDao;
import unnamed.CommonTagDao_Impl;
import unnamed.CommonTitleDao;
import unnamed.CommonTitleDao_Impl;
import unnamed.gh;
import unnamed.hh;
import unnamed.IssueCommentDao;
import unnamed.IssueCommentDao_Impl;
import unnamed.IssueMediaDao;
import unnamed.IssueMediaDao_Impl;
import unnamed.kg;
import unnamed.mh;
import unnamed.nh;
import unnamed.NoteDao;
import unnamed.ProjectDao;
import unnamed.ProjectDao_Impl;
import unnamed.ProjectIssueDao;
import unnamed.ProjectIssueDao_Impl;
import unnamed.ProjectLocationDao;
import unnamed.ProjectLocationDao_Impl;
import unnamed.qg;
import unnamed.ReportDao;
import unnamed.ReportDao_Impl;
import unnamed.SettingsDao;
import unnamed.SettingsDao_Impl;
import unnamed.sg;
import unnamed.SyncDao;
import unnamed.SyncDao_Impl;
import unnamed.TagDao;
import unnamed.TakePhotoDao;
import unnamed.TakePhotoDao_Impl;
import unnamed.wg;
import unnamed.xg;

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

    public volatile CommonTagDao commonTagDao;

    public volatile CommonTitleDao commonTitleDao;

    public volatile IssueCommentDao issueCommentDao;

    public volatile IssueMediaDao issueMediaDao;

    public volatile ProjectDao projectDao;

    public volatile ProjectIssueDao projectIssueDao;

    public volatile ProjectLocationDao projectLocationDao;

    public volatile ReportDao reportDao;

    public volatile SettingsDao settingsDao;

    public volatile SyncDao syncDao;

    public volatile TakePhotoDao takePhotoDao;

    @Override
    public hh e(kg config) {
        // sg is built from the configuration, this callback with a() and b(), and two hash
        // literals. The first literal is the one a() writes into room_master_table.
        sg _openCallback = new sg(config, new sg.a(1) {
            // Creates every table and index, then records the identity hash. IF NOT EXISTS makes
            // each statement a no-op for a table or index already present. Parent tables are
            // created ahead of the tables whose foreign keys name them: Project before
            // ProjectIssue and ProjectLocation, and ProjectIssue before IssueMedia and
            // IssueComment.
            @Override
            public void a(gh _db) {
                // b() expects each default in exactly this quoted form, so any edit to a default
                // has to be copied there too. Columns declared NOT NULL without a default
                // (Is_deleted, user_id, active, order_by and both coordinates) must be supplied on
                // every insert, or SQLite rejects the row.
                _db.p("CREATE TABLE IF NOT EXISTS `Project` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `project_title` TEXT, `project_ref` TEXT, `project_start_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `project_end_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `project_address` TEXT, `project_photo` TEXT, `project_drawing` TEXT, `client_name` TEXT, `client_company` TEXT, `company_logo` TEXT, `auditor_name` TEXT, `auditor_company` TEXT, `auditor_signature` TEXT, `status` TEXT, `active` INTEGER NOT NULL, `order_by` INTEGER NOT NULL, `project_latitude` INTEGER NOT NULL, `project_longitude` INTEGER NOT NULL)");
                _db.p("CREATE INDEX IF NOT EXISTS `index_Project_id` ON `Project` (`id`)");
                // location_id defaults to 0 and carries no foreign key, so the schema does not tie
                // it to a ProjectLocation row. location_title is stored alongside it as its own
                // column.
                _db.p("CREATE TABLE IF NOT EXISTS `ProjectIssue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `project_id` INTEGER, `reference_id` TEXT, `location_id` INTEGER DEFAULT 0, `location_title` TEXT, `issue_title` TEXT, `issue_assignto` TEXT, `issue_status` TEXT, `issue_created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `issues_fix_by_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `issue_priority` TEXT, `issue_tag` TEXT, `issue_description` TEXT, `issue_latitude` INTEGER NOT NULL, `issue_longitude` INTEGER NOT NULL, `order_by` INTEGER NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `Project`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.p("CREATE INDEX IF NOT EXISTS `index_ProjectIssue_id` ON `ProjectIssue` (`id`)");
                _db.p("CREATE INDEX IF NOT EXISTS `index_ProjectIssue_project_id` ON `ProjectIssue` (`project_id`)");
                // parent_id is NOT NULL with no default and no foreign key, so every insert must
                // supply a value, and the schema does not check that it names an existing
                // location.
                _db.p("CREATE TABLE IF NOT EXISTS `ProjectLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `location_name` TEXT, `location_branch` TEXT, `parent_id` INTEGER NOT NULL, `order_by` INTEGER NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `Project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.p("CREATE INDEX IF NOT EXISTS `index_ProjectLocation_id` ON `ProjectLocation` (`id`)");
                _db.p("CREATE INDEX IF NOT EXISTS `index_ProjectLocation_project_id` ON `ProjectLocation` (`project_id`)");
                // Unlike the other tables, Settings has no created_date, updated_date or
                // Is_deleted column, and nothing in the schema prevents two rows with the same
                // user_id and name.
                _db.p("CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER NOT NULL, `name` TEXT, `value` TEXT)");
                _db.p("CREATE INDEX IF NOT EXISTS `index_Settings_id` ON `Settings` (`id`)");
                _db.p("CREATE TABLE IF NOT EXISTS `IssueMedia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `issue_id` INTEGER NOT NULL, `media_type` TEXT, `media_name` TEXT, `latitude` INTEGER NOT NULL, `longitude` INTEGER NOT NULL, `media_original_created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', FOREIGN KEY(`issue_id`) REFERENCES `ProjectIssue`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.p("CREATE INDEX IF NOT EXISTS `index_IssueMedia_id` ON `IssueMedia` (`id`)");
                _db.p("CREATE INDEX IF NOT EXISTS `index_IssueMedia_issue_id` ON `IssueMedia` (`issue_id`)");
                _db.p("CREATE TABLE IF NOT EXISTS `IssueComment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `issue_id` INTEGER NOT NULL, `comment` TEXT, `comments_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', FOREIGN KEY(`issue_id`) REFERENCES `ProjectIssue`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.p("CREATE INDEX IF NOT EXISTS `index_IssueComment_id` ON `IssueComment` (`id`)");
                _db.p("CREATE INDEX IF NOT EXISTS `index_IssueComment_issue_id` ON `IssueComment` (`issue_id`)");
                _db.p("CREATE TABLE IF NOT EXISTS `CommonAssignTo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT)");
                _db.p("CREATE INDEX IF NOT EXISTS `index_CommonAssignTo_id` ON `CommonAssignTo` (`id`)");
                _db.p("CREATE TABLE IF NOT EXISTS `CommonDescription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT)");
                _db.p("CREATE INDEX IF NOT EXISTS `index_CommonDescription_id` ON `CommonDescription` (`id`)");
                _db.p("CREATE TABLE IF NOT EXISTS `CommonPriority` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT, `color` TEXT)");
                _db.p("CREATE INDEX IF NOT EXISTS `index_CommonPriority_id` ON `CommonPriority` (`id`)");
                _db.p("CREATE TABLE IF NOT EXISTS `CommonStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT, `color` TEXT)");
                _db.p("CREATE INDEX IF NOT EXISTS `index_CommonStatus_id` ON `CommonStatus` (`id`)");
                _db.p("CREATE TABLE IF NOT EXISTS `Report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `name` TEXT, `date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `fileSize` TEXT, `filePath` TEXT, `type` INTEGER NOT NULL)");
                _db.p("CREATE INDEX IF NOT EXISTS `index_Report_id` ON `Report` (`id`)");
                _db.p("CREATE TABLE IF NOT EXISTS `CommonTag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT, `color` TEXT)");
                _db.p("CREATE INDEX IF NOT EXISTS `index_CommonTag_id` ON `CommonTag` (`id`)");
                // This index is not UNIQUE, so several CommonTag rows may share a title.
                _db.p("CREATE INDEX IF NOT EXISTS `index_CommonTag_title` ON `CommonTag` (`title`)");
                _db.p("CREATE TABLE IF NOT EXISTS `CommonTitle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `updated_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP', `Is_deleted` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT)");
                _db.p("CREATE INDEX IF NOT EXISTS `index_CommonTitle_id` ON `CommonTitle` (`id`)");
                // The master table is created after every entity table, so its row is written only
                // once the schema statements above have run.
                _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored in this row is the same literal passed as the first hash
                // argument when sg is built below, so change both together. INSERT OR REPLACE on
                // the primary key id keeps a single row, and running this again overwrites the
                // stored hash instead of adding a second row.
                _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8e3c2445fef5cde74619378a867ba3f')");
            }

            // Checks every table against the shape a() creates. For each one it builds the
            // expected columns, foreign keys and indices, reads the live description back with
            // bh.a, and returns a false result with an Expected/Found message on the first
            // difference. Tables are checked in creation order, so a mismatch in an early table
            // hides any later one until it is resolved. The strings here and the DDL in a() must
            // change together, or a freshly created database fails its own check.
            @Override
            public sg.b b(gh _db) {
                // The initial capacity equals the column count, 23 for Project. It only sizes the
                // map, so a stale number after adding a column costs a resize, not correctness.
                final HashMap<String, bh.a> _columnsProject = new HashMap<String, bh.a>(23);
                // Argument order, as the DDL bears out: column name, declared type, whether NOT
                // NULL is declared, position in the primary key (1 for id, 0 for every other
                // column), and the default expression exactly as written in the DDL, quotes
                // included. The last argument is 1 for every column in this file.
                _columnsProject.put("id", new bh.a("id", "INTEGER", false, 1, null, 1));
                _columnsProject.put("created_date", new bh.a("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProject.put("updated_date", new bh.a("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProject.put("Is_deleted", new bh.a("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsProject.put("user_id", new bh.a("user_id", "INTEGER", true, 0, null, 1));
                _columnsProject.put("project_title", new bh.a("project_title", "TEXT", false, 0, null, 1));
                _columnsProject.put("project_ref", new bh.a("project_ref", "TEXT", false, 0, null, 1));
                _columnsProject.put("project_start_date", new bh.a("project_start_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProject.put("project_end_date", new bh.a("project_end_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProject.put("project_address", new bh.a("project_address", "TEXT", false, 0, null, 1));
                _columnsProject.put("project_photo", new bh.a("project_photo", "TEXT", false, 0, null, 1));
                _columnsProject.put("project_drawing", new bh.a("project_drawing", "TEXT", false, 0, null, 1));
                _columnsProject.put("client_name", new bh.a("client_name", "TEXT", false, 0, null, 1));
                _columnsProject.put("client_company", new bh.a("client_company", "TEXT", false, 0, null, 1));
                _columnsProject.put("company_logo", new bh.a("company_logo", "TEXT", false, 0, null, 1));
                _columnsProject.put("auditor_name", new bh.a("auditor_name", "TEXT", false, 0, null, 1));
                _columnsProject.put("auditor_company", new bh.a("auditor_company", "TEXT", false, 0, null, 1));
                _columnsProject.put("auditor_signature", new bh.a("auditor_signature", "TEXT", false, 0, null, 1));
                _columnsProject.put("status", new bh.a("status", "TEXT", false, 0, null, 1));
                _columnsProject.put("active", new bh.a("active", "INTEGER", true, 0, null, 1));
                _columnsProject.put("order_by", new bh.a("order_by", "INTEGER", true, 0, null, 1));
                _columnsProject.put("project_latitude", new bh.a("project_latitude", "INTEGER", true, 0, null, 1));
                _columnsProject.put("project_longitude", new bh.a("project_longitude", "INTEGER", true, 0, null, 1));
                final HashSet<bh.b> _foreignKeysProject = new HashSet<bh.b>(0);
                final HashSet<bh.d> _indicesProject = new HashSet<bh.d>(1);
                // The false flag matches the plain CREATE INDEX in a(). Making an index UNIQUE
                // means flipping it here and adding UNIQUE to the DDL.
                _indicesProject.add(new bh.d("index_Project_id", false, Arrays.asList("id")));
                final bh _infoProject = new bh("Project", _columnsProject, _foreignKeysProject, _indicesProject);
                final bh _existingProject = bh.a(_db, "Project");
                // Any difference between the expected description and the one read from _db
                // returns here, naming the table and its entity class.
                if (!_infoProject.equals(_existingProject)) {
                    return new sg.b(false, "Project(com.midelia.auditing.data.model.db.TblProject).\n"
                            + " Expected:\n" + _infoProject + "\n"
                            + " Found:\n" + _existingProject);
                }
                final HashMap<String, bh.a> _columnsProjectIssue = new HashMap<String, bh.a>(19);
                _columnsProjectIssue.put("id", new bh.a("id", "INTEGER", false, 1, null, 1));
                _columnsProjectIssue.put("created_date", new bh.a("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProjectIssue.put("updated_date", new bh.a("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProjectIssue.put("Is_deleted", new bh.a("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsProjectIssue.put("project_id", new bh.a("project_id", "INTEGER", false, 0, null, 1));
                _columnsProjectIssue.put("reference_id", new bh.a("reference_id", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("location_id", new bh.a("location_id", "INTEGER", false, 0, "0", 1));
                _columnsProjectIssue.put("location_title", new bh.a("location_title", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("issue_title", new bh.a("issue_title", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("issue_assignto", new bh.a("issue_assignto", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("issue_status", new bh.a("issue_status", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("issue_created_date", new bh.a("issue_created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProjectIssue.put("issues_fix_by_date", new bh.a("issues_fix_by_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProjectIssue.put("issue_priority", new bh.a("issue_priority", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("issue_tag", new bh.a("issue_tag", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("issue_description", new bh.a("issue_description", "TEXT", false, 0, null, 1));
                _columnsProjectIssue.put("issue_latitude", new bh.a("issue_latitude", "INTEGER", true, 0, null, 1));
                _columnsProjectIssue.put("issue_longitude", new bh.a("issue_longitude", "INTEGER", true, 0, null, 1));
                _columnsProjectIssue.put("order_by", new bh.a("order_by", "INTEGER", true, 0, null, 1));
                final HashSet<bh.b> _foreignKeysProjectIssue = new HashSet<bh.b>(1);
                // Arguments follow the DDL: referenced table, ON DELETE action, ON UPDATE action,
                // then local and referenced columns. When foreign keys are enforced, deleting a
                // Project also deletes its issues. Changing the id of a Project that issues still
                // reference is rejected rather than propagated, unlike ProjectLocation. project_id
                // is nullable here, so an issue with a null project_id is not checked against
                // Project at all.
                _foreignKeysProjectIssue.add(new bh.b("Project", "CASCADE", "NO ACTION", Arrays.asList("project_id"), Arrays.asList("id")));
                final HashSet<bh.d> _indicesProjectIssue = new HashSet<bh.d>(2);
                _indicesProjectIssue.add(new bh.d("index_ProjectIssue_id", false, Arrays.asList("id")));
                _indicesProjectIssue.add(new bh.d("index_ProjectIssue_project_id", false, Arrays.asList("project_id")));
                final bh _infoProjectIssue = new bh("ProjectIssue", _columnsProjectIssue, _foreignKeysProjectIssue, _indicesProjectIssue);
                final bh _existingProjectIssue = bh.a(_db, "ProjectIssue");
                if (!_infoProjectIssue.equals(_existingProjectIssue)) {
                    return new sg.b(false, "ProjectIssue(com.midelia.auditing.data.model.db.TblProjectIssue).\n"
                            + " Expected:\n" + _infoProjectIssue + "\n"
                            + " Found:\n" + _existingProjectIssue);
                }
                final HashMap<String, bh.a> _columnsProjectLocation = new HashMap<String, bh.a>(9);
                _columnsProjectLocation.put("id", new bh.a("id", "INTEGER", false, 1, null, 1));
                _columnsProjectLocation.put("created_date", new bh.a("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProjectLocation.put("updated_date", new bh.a("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsProjectLocation.put("Is_deleted", new bh.a("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsProjectLocation.put("project_id", new bh.a("project_id", "INTEGER", true, 0, null, 1));
                _columnsProjectLocation.put("location_name", new bh.a("location_name", "TEXT", false, 0, null, 1));
                _columnsProjectLocation.put("location_branch", new bh.a("location_branch", "TEXT", false, 0, null, 1));
                _columnsProjectLocation.put("parent_id", new bh.a("parent_id", "INTEGER", true, 0, null, 1));
                _columnsProjectLocation.put("order_by", new bh.a("order_by", "INTEGER", true, 0, null, 1));
                final HashSet<bh.b> _foreignKeysProjectLocation = new HashSet<bh.b>(1);
                // Both actions are CASCADE. When enforcement is on, deleting a Project removes its
                // locations, and changing a Project id rewrites their project_id. project_id is
                // NOT NULL, so every location has to name a project.
                _foreignKeysProjectLocation.add(new bh.b("Project", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
                final HashSet<bh.d> _indicesProjectLocation = new HashSet<bh.d>(2);
                _indicesProjectLocation.add(new bh.d("index_ProjectLocation_id", false, Arrays.asList("id")));
                _indicesProjectLocation.add(new bh.d("index_ProjectLocation_project_id", false, Arrays.asList("project_id")));
                final bh _infoProjectLocation = new bh("ProjectLocation", _columnsProjectLocation, _foreignKeysProjectLocation, _indicesProjectLocation);
                final bh _existingProjectLocation = bh.a(_db, "ProjectLocation");
                if (!_infoProjectLocation.equals(_existingProjectLocation)) {
                    return new sg.b(false, "ProjectLocation(com.midelia.auditing.data.model.db.TblProjectLocation).\n"
                            + " Expected:\n" + _infoProjectLocation + "\n"
                            + " Found:\n" + _existingProjectLocation);
                }
                final HashMap<String, bh.a> _columnsSettings = new HashMap<String, bh.a>(4);
                _columnsSettings.put("id", new bh.a("id", "INTEGER", false, 1, null, 1));
                _columnsSettings.put("user_id", new bh.a("user_id", "INTEGER", true, 0, null, 1));
                _columnsSettings.put("name", new bh.a("name", "TEXT", false, 0, null, 1));
                _columnsSettings.put("value", new bh.a("value", "TEXT", false, 0, null, 1));
                final HashSet<bh.b> _foreignKeysSettings = new HashSet<bh.b>(0);
                final HashSet<bh.d> _indicesSettings = new HashSet<bh.d>(1);
                _indicesSettings.add(new bh.d("index_Settings_id", false, Arrays.asList("id")));
                final bh _infoSettings = new bh("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
                final bh _existingSettings = bh.a(_db, "Settings");
                if (!_infoSettings.equals(_existingSettings)) {
                    return new sg.b(false, "Settings(com.midelia.auditing.data.model.db.TblSetting).\n"
                            + " Expected:\n" + _infoSettings + "\n"
                            + " Found:\n" + _existingSettings);
                }
                final HashMap<String, bh.a> _columnsIssueMedia = new HashMap<String, bh.a>(10);
                _columnsIssueMedia.put("id", new bh.a("id", "INTEGER", false, 1, null, 1));
                _columnsIssueMedia.put("created_date", new bh.a("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsIssueMedia.put("updated_date", new bh.a("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsIssueMedia.put("Is_deleted", new bh.a("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsIssueMedia.put("issue_id", new bh.a("issue_id", "INTEGER", true, 0, null, 1));
                _columnsIssueMedia.put("media_type", new bh.a("media_type", "TEXT", false, 0, null, 1));
                _columnsIssueMedia.put("media_name", new bh.a("media_name", "TEXT", false, 0, null, 1));
                _columnsIssueMedia.put("latitude", new bh.a("latitude", "INTEGER", true, 0, null, 1));
                _columnsIssueMedia.put("longitude", new bh.a("longitude", "INTEGER", true, 0, null, 1));
                _columnsIssueMedia.put("media_original_created_date", new bh.a("media_original_created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                final HashSet<bh.b> _foreignKeysIssueMedia = new HashSet<bh.b>(1);
                // Deleting a ProjectIssue cascades to its media rows. Combined with the Project to
                // ProjectIssue cascade, deleting a project removes media two levels down. issue_id
                // is NOT NULL, so media cannot exist without an issue.
                _foreignKeysIssueMedia.add(new bh.b("ProjectIssue", "CASCADE", "NO ACTION", Arrays.asList("issue_id"), Arrays.asList("id")));
                final HashSet<bh.d> _indicesIssueMedia = new HashSet<bh.d>(2);
                _indicesIssueMedia.add(new bh.d("index_IssueMedia_id", false, Arrays.asList("id")));
                _indicesIssueMedia.add(new bh.d("index_IssueMedia_issue_id", false, Arrays.asList("issue_id")));
                final bh _infoIssueMedia = new bh("IssueMedia", _columnsIssueMedia, _foreignKeysIssueMedia, _indicesIssueMedia);
                final bh _existingIssueMedia = bh.a(_db, "IssueMedia");
                if (!_infoIssueMedia.equals(_existingIssueMedia)) {
                    return new sg.b(false, "IssueMedia(com.midelia.auditing.data.model.db.TblIssueMedia).\n"
                            + " Expected:\n" + _infoIssueMedia + "\n"
                            + " Found:\n" + _existingIssueMedia);
                }
                final HashMap<String, bh.a> _columnsIssueComment = new HashMap<String, bh.a>(7);
                _columnsIssueComment.put("id", new bh.a("id", "INTEGER", false, 1, null, 1));
                _columnsIssueComment.put("created_date", new bh.a("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsIssueComment.put("updated_date", new bh.a("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsIssueComment.put("Is_deleted", new bh.a("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsIssueComment.put("issue_id", new bh.a("issue_id", "INTEGER", true, 0, null, 1));
                _columnsIssueComment.put("comment", new bh.a("comment", "TEXT", false, 0, null, 1));
                _columnsIssueComment.put("comments_date", new bh.a("comments_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                final HashSet<bh.b> _foreignKeysIssueComment = new HashSet<bh.b>(1);
                // Same cascade as IssueMedia: comments go with their issue, and through it with
                // the project. issue_id is NOT NULL.
                _foreignKeysIssueComment.add(new bh.b("ProjectIssue", "CASCADE", "NO ACTION", Arrays.asList("issue_id"), Arrays.asList("id")));
                final HashSet<bh.d> _indicesIssueComment = new HashSet<bh.d>(2);
                _indicesIssueComment.add(new bh.d("index_IssueComment_id", false, Arrays.asList("id")));
                _indicesIssueComment.add(new bh.d("index_IssueComment_issue_id", false, Arrays.asList("issue_id")));
                final bh _infoIssueComment = new bh("IssueComment", _columnsIssueComment, _foreignKeysIssueComment, _indicesIssueComment);
                final bh _existingIssueComment = bh.a(_db, "IssueComment");
                if (!_infoIssueComment.equals(_existingIssueComment)) {
                    return new sg.b(false, "IssueComment(com.midelia.auditing.data.model.db.TblIssueComment).\n"
                            + " Expected:\n" + _infoIssueComment + "\n"
                            + " Found:\n" + _existingIssueComment);
                }
                final HashMap<String, bh.a> _columnsCommonAssignTo = new HashMap<String, bh.a>(6);
                _columnsCommonAssignTo.put("id", new bh.a("id", "INTEGER", false, 1, null, 1));
                _columnsCommonAssignTo.put("created_date", new bh.a("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonAssignTo.put("updated_date", new bh.a("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonAssignTo.put("Is_deleted", new bh.a("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsCommonAssignTo.put("user_id", new bh.a("user_id", "INTEGER", true, 0, null, 1));
                _columnsCommonAssignTo.put("title", new bh.a("title", "TEXT", false, 0, null, 1));
                final HashSet<bh.b> _foreignKeysCommonAssignTo = new HashSet<bh.b>(0);
                final HashSet<bh.d> _indicesCommonAssignTo = new HashSet<bh.d>(1);
                _indicesCommonAssignTo.add(new bh.d("index_CommonAssignTo_id", false, Arrays.asList("id")));
                final bh _infoCommonAssignTo = new bh("CommonAssignTo", _columnsCommonAssignTo, _foreignKeysCommonAssignTo, _indicesCommonAssignTo);
                final bh _existingCommonAssignTo = bh.a(_db, "CommonAssignTo");
                if (!_infoCommonAssignTo.equals(_existingCommonAssignTo)) {
                    return new sg.b(false, "CommonAssignTo(com.midelia.auditing.data.model.db.TblCommonAssignTo).\n"
                            + " Expected:\n" + _infoCommonAssignTo + "\n"
                            + " Found:\n" + _existingCommonAssignTo);
                }
                final HashMap<String, bh.a> _columnsCommonDescription = new HashMap<String, bh.a>(6);
                _columnsCommonDescription.put("id", new bh.a("id", "INTEGER", false, 1, null, 1));
                _columnsCommonDescription.put("created_date", new bh.a("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonDescription.put("updated_date", new bh.a("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonDescription.put("Is_deleted", new bh.a("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsCommonDescription.put("user_id", new bh.a("user_id", "INTEGER", true, 0, null, 1));
                _columnsCommonDescription.put("title", new bh.a("title", "TEXT", false, 0, null, 1));
                final HashSet<bh.b> _foreignKeysCommonDescription = new HashSet<bh.b>(0);
                final HashSet<bh.d> _indicesCommonDescription = new HashSet<bh.d>(1);
                _indicesCommonDescription.add(new bh.d("index_CommonDescription_id", false, Arrays.asList("id")));
                final bh _infoCommonDescription = new bh("CommonDescription", _columnsCommonDescription, _foreignKeysCommonDescription, _indicesCommonDescription);
                final bh _existingCommonDescription = bh.a(_db, "CommonDescription");
                if (!_infoCommonDescription.equals(_existingCommonDescription)) {
                    return new sg.b(false, "CommonDescription(com.midelia.auditing.data.model.db.TblCommonDescription).\n"
                            + " Expected:\n" + _infoCommonDescription + "\n"
                            + " Found:\n" + _existingCommonDescription);
                }
                final HashMap<String, bh.a> _columnsCommonPriority = new HashMap<String, bh.a>(7);
                _columnsCommonPriority.put("id", new bh.a("id", "INTEGER", false, 1, null, 1));
                _columnsCommonPriority.put("created_date", new bh.a("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonPriority.put("updated_date", new bh.a("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonPriority.put("Is_deleted", new bh.a("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsCommonPriority.put("user_id", new bh.a("user_id", "INTEGER", true, 0, null, 1));
                _columnsCommonPriority.put("title", new bh.a("title", "TEXT", false, 0, null, 1));
                _columnsCommonPriority.put("color", new bh.a("color", "TEXT", false, 0, null, 1));
                final HashSet<bh.b> _foreignKeysCommonPriority = new HashSet<bh.b>(0);
                final HashSet<bh.d> _indicesCommonPriority = new HashSet<bh.d>(1);
                _indicesCommonPriority.add(new bh.d("index_CommonPriority_id", false, Arrays.asList("id")));
                final bh _infoCommonPriority = new bh("CommonPriority", _columnsCommonPriority, _foreignKeysCommonPriority, _indicesCommonPriority);
                final bh _existingCommonPriority = bh.a(_db, "CommonPriority");
                if (!_infoCommonPriority.equals(_existingCommonPriority)) {
                    return new sg.b(false, "CommonPriority(com.midelia.auditing.data.model.db.TblCommonPriority).\n"
                            + " Expected:\n" + _infoCommonPriority + "\n"
                            + " Found:\n" + _existingCommonPriority);
                }
                final HashMap<String, bh.a> _columnsCommonStatus = new HashMap<String, bh.a>(7);
                _columnsCommonStatus.put("id", new bh.a("id", "INTEGER", false, 1, null, 1));
                _columnsCommonStatus.put("created_date", new bh.a("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonStatus.put("updated_date", new bh.a("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonStatus.put("Is_deleted", new bh.a("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsCommonStatus.put("user_id", new bh.a("user_id", "INTEGER", true, 0, null, 1));
                _columnsCommonStatus.put("title", new bh.a("title", "TEXT", false, 0, null, 1));
                _columnsCommonStatus.put("color", new bh.a("color", "TEXT", false, 0, null, 1));
                final HashSet<bh.b> _foreignKeysCommonStatus = new HashSet<bh.b>(0);
                final HashSet<bh.d> _indicesCommonStatus = new HashSet<bh.d>(1);
                _indicesCommonStatus.add(new bh.d("index_CommonStatus_id", false, Arrays.asList("id")));
                final bh _infoCommonStatus = new bh("CommonStatus", _columnsCommonStatus, _foreignKeysCommonStatus, _indicesCommonStatus);
                final bh _existingCommonStatus = bh.a(_db, "CommonStatus");
                if (!_infoCommonStatus.equals(_existingCommonStatus)) {
                    return new sg.b(false, "CommonStatus(com.midelia.auditing.data.model.db.TblCommonStatus).\n"
                            + " Expected:\n" + _infoCommonStatus + "\n"
                            + " Found:\n" + _existingCommonStatus);
                }
                final HashMap<String, bh.a> _columnsReport = new HashMap<String, bh.a>(9);
                _columnsReport.put("id", new bh.a("id", "INTEGER", false, 1, null, 1));
                _columnsReport.put("created_date", new bh.a("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsReport.put("updated_date", new bh.a("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsReport.put("Is_deleted", new bh.a("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsReport.put("name", new bh.a("name", "TEXT", false, 0, null, 1));
                _columnsReport.put("date", new bh.a("date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsReport.put("fileSize", new bh.a("fileSize", "TEXT", false, 0, null, 1));
                _columnsReport.put("filePath", new bh.a("filePath", "TEXT", false, 0, null, 1));
                _columnsReport.put("type", new bh.a("type", "INTEGER", true, 0, null, 1));
                final HashSet<bh.b> _foreignKeysReport = new HashSet<bh.b>(0);
                final HashSet<bh.d> _indicesReport = new HashSet<bh.d>(1);
                _indicesReport.add(new bh.d("index_Report_id", false, Arrays.asList("id")));
                final bh _infoReport = new bh("Report", _columnsReport, _foreignKeysReport, _indicesReport);
                final bh _existingReport = bh.a(_db, "Report");
                if (!_infoReport.equals(_existingReport)) {
                    return new sg.b(false, "Report(com.midelia.auditing.data.model.db.TblReport).\n"
                            + " Expected:\n" + _infoReport + "\n"
                            + " Found:\n" + _existingReport);
                }
                final HashMap<String, bh.a> _columnsCommonTag = new HashMap<String, bh.a>(7);
                _columnsCommonTag.put("id", new bh.a("id", "INTEGER", false, 1, null, 1));
                _columnsCommonTag.put("created_date", new bh.a("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonTag.put("updated_date", new bh.a("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonTag.put("Is_deleted", new bh.a("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsCommonTag.put("user_id", new bh.a("user_id", "INTEGER", true, 0, null, 1));
                _columnsCommonTag.put("title", new bh.a("title", "TEXT", false, 0, null, 1));
                _columnsCommonTag.put("color", new bh.a("color", "TEXT", false, 0, null, 1));
                final HashSet<bh.b> _foreignKeysCommonTag = new HashSet<bh.b>(0);
                final HashSet<bh.d> _indicesCommonTag = new HashSet<bh.d>(2);
                _indicesCommonTag.add(new bh.d("index_CommonTag_id", false, Arrays.asList("id")));
                _indicesCommonTag.add(new bh.d("index_CommonTag_title", false, Arrays.asList("title")));
                final bh _infoCommonTag = new bh("CommonTag", _columnsCommonTag, _foreignKeysCommonTag, _indicesCommonTag);
                final bh _existingCommonTag = bh.a(_db, "CommonTag");
                if (!_infoCommonTag.equals(_existingCommonTag)) {
                    return new sg.b(false, "CommonTag(com.midelia.auditing.data.model.db.TblCommonTag).\n"
                            + " Expected:\n" + _infoCommonTag + "\n"
                            + " Found:\n" + _existingCommonTag);
                }
                final HashMap<String, bh.a> _columnsCommonTitle = new HashMap<String, bh.a>(6);
                _columnsCommonTitle.put("id", new bh.a("id", "INTEGER", false, 1, null, 1));
                _columnsCommonTitle.put("created_date", new bh.a("created_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonTitle.put("updated_date", new bh.a("updated_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", 1));
                _columnsCommonTitle.put("Is_deleted", new bh.a("Is_deleted", "INTEGER", true, 0, null, 1));
                _columnsCommonTitle.put("user_id", new bh.a("user_id", "INTEGER", true, 0, null, 1));
                _columnsCommonTitle.put("title", new bh.a("title", "TEXT", false, 0, null, 1));
                final HashSet<bh.b> _foreignKeysCommonTitle = new HashSet<bh.b>(0);
                final HashSet<bh.d> _indicesCommonTitle = new HashSet<bh.d>(1);
                _indicesCommonTitle.add(new bh.d("index_CommonTitle_id", false, Arrays.asList("id")));
                final bh _infoCommonTitle = new bh("CommonTitle", _columnsCommonTitle, _foreignKeysCommonTitle, _indicesCommonTitle);
                final bh _existingCommonTitle = bh.a(_db, "CommonTitle");
                if (!_infoCommonTitle.equals(_existingCommonTitle)) {
                    return new sg.b(false, "CommonTitle(com.midelia.auditing.data.model.db.TblCommonTitle).\n"
                            + " Expected:\n" + _infoCommonTitle + "\n"
                            + " Found:\n" + _existingCommonTitle);
                }
                // Reached only after all thirteen tables have matched; the message is null because
                // there is nothing to report.
                return new sg.b(true, null);
            }
        }, "e8e3c2445fef5cde74619378a867ba3f", "e78820eafb93bfcc9988a471d3fbe717");
        // The context and name are read from the configuration before the context is checked. A
        // null context stops construction here with IllegalArgumentException, before the helper is
        // built.
        final Context _context = config.b;
        final String _name = config.c;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory must be the framework helper factory; the helper is built directly.
        final nh _factory = (nh) config.a;
        return new mh(_context, _name, _openCallback, false);
    }

    @Override
    public qg d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new qg(this, _shadowTablesMap, _viewTables, "Project","ProjectIssue","ProjectLocation","Settings","IssueMedia","IssueComment","CommonAssignTo","CommonDescription","CommonPriority","CommonStatus","Report","CommonTag","CommonTitle");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> h() {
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
        _typeConvertersMap.put(CommonTagDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CommonTitleDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SyncDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TagDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AnswerDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(NoteDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AttachmentDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TakePhotoDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends wg>> g() {
        return new HashSet<Class<? extends wg>>();
    }

    @Override
    public List<xg> f() {
        return Arrays.asList(new xg[0]);
    }

    /**
     * Double-checked lazy creation. The unlocked read serves the common case once the DAO exists,
     * and the re-check under the lock means racing threads build only one CommonAssignToDao_Impl.
     * The lock is this object, so other code synchronizing on the database instance shares the
     * monitor. The method name differs from the field name; both stand as declared.
     */
    @Override
    public CommonAssignToDao commonAssignedTo() {
        if (commonAssignToDao != null) {
            return commonAssignToDao;
        } else {
            synchronized(this) {
                if(commonAssignToDao == null) {
                    commonAssignToDao = new CommonAssignToDao_Impl(this);
                }
                return commonAssignToDao;
            }
        }
    }

    /**
     * Same double-checked pattern as commonAssignedTo; one CommonDescriptionDao_Impl per database
     * object.
     */
    @Override
    public CommonDescriptionDao commonDescriptionDao() {
        if (commonDescriptionDao != null) {
            return commonDescriptionDao;
        } else {
            synchronized(this) {
                if(commonDescriptionDao == null) {
                    commonDescriptionDao = new CommonDescriptionDao_Impl(this);
                }
                return commonDescriptionDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one CommonPriorityDao_Impl per database object.
     */
    @Override
    public CommonPriorityDao commonPriorityDao() {
        if (commonPriorityDao != null) {
            return commonPriorityDao;
        } else {
            synchronized(this) {
                if(commonPriorityDao == null) {
                    commonPriorityDao = new CommonPriorityDao_Impl(this);
                }
                return commonPriorityDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one CommonStatusDao_Impl per database object.
     */
    @Override
    public CommonStatusDao commonStatusDao() {
        if (commonStatusDao != null) {
            return commonStatusDao;
        } else {
            synchronized(this) {
                if(commonStatusDao == null) {
                    commonStatusDao = new CommonStatusDao_Impl(this);
                }
                return commonStatusDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one CommonTagDao_Impl per database object.
     */
    @Override
    public CommonTagDao commonTagDao() {
        if (commonTagDao != null) {
            return commonTagDao;
        } else {
            synchronized(this) {
                if(commonTagDao == null) {
                    commonTagDao = new CommonTagDao_Impl(this);
                }
                return commonTagDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one CommonTitleDao_Impl per database object.
     */
    @Override
    public CommonTitleDao commonTitleDao() {
        if (commonTitleDao != null) {
            return commonTitleDao;
        } else {
            synchronized(this) {
                if(commonTitleDao == null) {
                    commonTitleDao = new CommonTitleDao_Impl(this);
                }
                return commonTitleDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one IssueCommentDao_Impl per database object.
     */
    @Override
    public IssueCommentDao issueCommentDao() {
        if (issueCommentDao != null) {
            return issueCommentDao;
        } else {
            synchronized(this) {
                if(issueCommentDao == null) {
                    issueCommentDao = new IssueCommentDao_Impl(this);
                }
                return issueCommentDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one IssueMediaDao_Impl per database object.
     */
    @Override
    public IssueMediaDao issueMediaDao() {
        if (issueMediaDao != null) {
            return issueMediaDao;
        } else {
            synchronized(this) {
                if(issueMediaDao == null) {
                    issueMediaDao = new IssueMediaDao_Impl(this);
                }
                return issueMediaDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one ProjectDao_Impl per database object.
     */
    @Override
    public ProjectDao projectDao() {
        if (projectDao != null) {
            return projectDao;
        } else {
            synchronized(this) {
                if(projectDao == null) {
                    projectDao = new ProjectDao_Impl(this);
                }
                return projectDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one ProjectIssueDao_Impl per database object.
     */
    @Override
    public ProjectIssueDao projectIssueDao() {
        if (projectIssueDao != null) {
            return projectIssueDao;
        } else {
            synchronized(this) {
                if(projectIssueDao == null) {
                    projectIssueDao = new ProjectIssueDao_Impl(this);
                }
                return projectIssueDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one ProjectLocationDao_Impl per database object.
     */
    @Override
    public ProjectLocationDao projectLocationDao() {
        if (projectLocationDao != null) {
            return projectLocationDao;
        } else {
            synchronized(this) {
                if(projectLocationDao == null) {
                    projectLocationDao = new ProjectLocationDao_Impl(this);
                }
                return projectLocationDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one ReportDao_Impl per database object.
     */
    @Override
    public ReportDao reportDao() {
        if (reportDao != null) {
            return reportDao;
        } else {
            synchronized(this) {
                if(reportDao == null) {
                    reportDao = new ReportDao_Impl(this);
                }
                return reportDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one SettingsDao_Impl per database object.
     */
    @Override
    public SettingsDao settingsDao() {
        if (settingsDao != null) {
            return settingsDao;
        } else {
            synchronized(this) {
                if(settingsDao == null) {
                    settingsDao = new SettingsDao_Impl(this);
                }
                return settingsDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one SyncDao_Impl per database object. No table in a() is named
     * for it.
     */
    @Override
    public SyncDao syncDao() {
        if (syncDao != null) {
            return syncDao;
        } else {
            synchronized(this) {
                if(syncDao == null) {
                    syncDao = new SyncDao_Impl(this);
                }
                return syncDao;
            }
        }
    }

    /**
     * Same double-checked pattern; one TakePhotoDao_Impl per database object. No table in a() is
     * named for it.
     */
    @Override
    public TakePhotoDao takePhotoDao() {
        if (takePhotoDao != null) {
            return takePhotoDao;
        } else {
            synchronized(this) {
                if(takePhotoDao == null) {
                    takePhotoDao = new TakePhotoDao_Impl(this);
                }
                return takePhotoDao;
            }
        }
    }
}
