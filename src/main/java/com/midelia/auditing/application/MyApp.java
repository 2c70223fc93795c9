package com.midelia.auditing.application;

import android.content.Context;
import android.content.res.Configuration;

import unnamed.AppComponent;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.Analytics;
import unnamed.BaseApplication;
import unnamed.LocaleWrapper;

public class MyApp extends BaseApplication {

    /**
     * Set in onCreate and read elsewhere through MyApp.instance, so it is null until the
     * application has been created.
     */
    public static MyApp instance;
    public AppComponent appComponent;

    public AppLogger.Dependencies dependencies;

    @Override
    public void attachBaseContext(Context base) {
        Context updatedContext = ((LocaleWrapper.Delegate) null).wrap(base);
        super.attachBaseContext(updatedContext);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ((LocaleWrapper.Delegate) null).wrap(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        AppUtils.checkNotNull(dependencies);
        Analytics.getInstance().setEnabled(true);
    }


}
