/*
 * Application subclass that wraps its base context through LocaleHelper, publishes itself in the
 * static instance field on creation, and turns on Firebase Messaging auto-init. Other code reads
 * MyApp.instance, so that field is null until onCreate has run.
 */
package com.midelia.auditing.application;

import android.content.Context;
import android.content.res.Configuration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import unnamed.AppComponent;
import unnamed.AppLogger;
import unnamed.BaseApplication;
import unnamed.LocaleHelper;

public class MyApp extends BaseApplication {

    public static MyApp instance;
    public AppComponent appComponent;

    public AppLogger dependencies;

    public SupportSQLiteDatabase database;

    @Override
    public void attachBaseContext(Context base) {
        Context updatedContext = LocaleHelper.wrap(base);
        super.attachBaseContext(updatedContext);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.wrap(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Throws NullPointerException, ending startup, if dependencies has not been assigned by
        // this point.
        Objects.requireNonNull(dependencies);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
    }


}
