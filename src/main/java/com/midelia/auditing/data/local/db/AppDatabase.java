package com.midelia.auditing.data.local.db;

import unnamed.AppDatabase2;
import unnamed.BaseDao;
import unnamed.BaseSettingsDao;
import unnamed.EntityDao;
import unnamed.EntryStore;
import unnamed.EventDao;
import unnamed.EventDao2;
import unnamed.EventDao3;
import unnamed.LocationDao;
import unnamed.LogDao;
import unnamed.PendingDao;
import unnamed.ProjectDao;
import unnamed.ProjectDao2;
import unnamed.ReportDao;
import unnamed.SyncDao;
import unnamed.UserDao;

/**
 * Look up a DAO by its return type, not its accessor name; for example templateDao() yields a
 * ProjectDao2 and syncDao() a UserDao. Change types and names together.
 */
public abstract class AppDatabase extends AppDatabase2 {

    public abstract ProjectDao projectDao();

    public abstract ProjectDao2 templateDao();

    public abstract EntityDao userDao();

    public abstract EventDao signatureDao();

    public abstract EventDao2 locationDao();

    public abstract EventDao3 attachmentDao();

    public abstract LocationDao tagDao();

    public abstract PendingDao inspectionDao();

    public abstract LogDao checklistDao();

    public abstract BaseDao answerDao();

    public abstract ReportDao reportDao();

    public abstract BaseSettingsDao settingsDao();

    public abstract EntryStore noteDao();

    public abstract SyncDao photoDao();

    public abstract UserDao syncDao();

}
