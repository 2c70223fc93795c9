package com.midelia.auditing.data.local.db;

import androidx.room.RoomDatabase;

import unnamed.BaseDao;
import unnamed.BaseDescriptionDao;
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
import unnamed.SyncDao;
import unnamed.UserDao;

/**
 * The Room database: one DAO per table, plus the two that read a project with its locations or
 * with its issues. The DAO types keep their original names, so look a DAO up by its accessor:
 * commonStatusDao() yields a BaseDao, issueCommentDao() a SyncDao.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract ProjectDao projectDao();

    public abstract ProjectDao2 projectWithIssuesDao();

    public abstract EntityDao projectIssueDao();

    public abstract EventDao commonTitleDao();

    public abstract EventDao2 commonPriorityDao();

    public abstract EventDao3 issueMediaDao();

    public abstract LocationDao projectWithLocationsDao();

    public abstract PendingDao reportDao();

    public abstract LogDao commonTagDao();

    public abstract BaseDao commonStatusDao();

    public abstract BaseDescriptionDao commonDescriptionDao();

    public abstract BaseSettingsDao settingsDao();

    public abstract EntryStore projectLocationDao();

    public abstract SyncDao issueCommentDao();

    public abstract UserDao commonAssignToDao();

}
