package com.midelia.auditing.data.local.db;

import androidx.room.RoomDatabase;

import unnamed.CommonAssignToDao;
import unnamed.CommonDescriptionDao;
import unnamed.CommonPriorityDao;
import unnamed.CommonStatusDao;
import unnamed.CommonTagDao;
import unnamed.CommonTitleDao;
import unnamed.IssueCommentDao;
import unnamed.IssueMediaDao;
import unnamed.ProjectDao;
import unnamed.ProjectIssueDao;
import unnamed.ProjectLocationDao;
import unnamed.ProjectWithIssuesDao;
import unnamed.ProjectWithLocationsDao;
import unnamed.ReportDao;
import unnamed.SettingsDao;

/**
 * The Room database: one DAO per table, plus the two that read a project with its locations or
 * with its issues.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract ProjectDao projectDao();

    public abstract ProjectWithIssuesDao projectWithIssuesDao();

    public abstract ProjectIssueDao projectIssueDao();

    public abstract CommonTitleDao commonTitleDao();

    public abstract CommonPriorityDao commonPriorityDao();

    public abstract IssueMediaDao issueMediaDao();

    public abstract ProjectWithLocationsDao projectWithLocationsDao();

    public abstract ReportDao reportDao();

    public abstract CommonTagDao commonTagDao();

    public abstract CommonStatusDao commonStatusDao();

    public abstract CommonDescriptionDao commonDescriptionDao();

    public abstract SettingsDao settingsDao();

    public abstract ProjectLocationDao projectLocationDao();

    public abstract IssueCommentDao issueCommentDao();

    public abstract CommonAssignToDao commonAssignToDao();

}
