/*
 * Full-screen launch screen. setupViews loads the repository's initial state, runs
 * DatabaseMigrationFunction on it, waits one second, and delivers the result on the UI scheduler
 * to SplashStatusListener. Any error is logged and still leads to viewModel.openNextScreen.
 * openMainScreen and openSetupScreen start the next activity and finish this one, so back does not
 * return to the splash.
 */
package com.midelia.auditing.ui.splash;

import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import com.midelia.auditing.ui.intro.IntroActivity;
import com.midelia.auditing.ui.main.MainActivity;
import com.valrivex.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppLogger;
import unnamed.BaseActivity;
import unnamed.DatabaseMigrationFunction;
import unnamed.SplashActivityBinding;
import unnamed.SplashStatusListener;
import unnamed.SplashView;

public class SplashActivity extends BaseActivity<SplashActivityBinding, SplashViewModel> implements SplashView {

    public SplashViewModel viewModel;

    public static final String TAG = SplashActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public SplashViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setupViews() {
        // Hides the status bar while the splash is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        viewModel.attachView(this);

        CompositeDisposable disposables = viewModel.disposables;
        // The legacy database migration runs on the repository's initial state.
        Observable<Boolean> observable = viewModel.repository.loadInitialState()
                .flatMap(new DatabaseMigrationFunction(viewModel, this));
        TimeUnit unit = TimeUnit.SECONDS;
        // delay emits on this computation scheduler. observeOn then moves delivery back to the UI
        // scheduler.
        Scheduler scheduler = Schedulers.computation();
        // Delays the startup chain by one second before delivering the result
        disposables.add(observable.delay(1L, unit, scheduler)
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .subscribe(new SplashStatusListener(viewModel), throwable -> {
                    // A failed start still moves on to the next screen.
                    AppLogger.logError(TAG, throwable, "Splash");
                    viewModel.openNextScreen();
                }));
    }

    @Override
    public void prepareWindow() {
        setTheme(R.style.AppTheme_NoActionBar);
        // requestWindowFeature only works if it is called before the content view is set,
        // otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void openMainScreen() {
        startActivity(MainActivity.createIntent(this, 0));
        // Finishing removes the splash from the back stack.
        finish();
    }

    @Override
    public void openSetupScreen() {
        Intent intent = new Intent(this, IntroActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void inject() {
        generatedComponent().injectSplashActivity(this);
    }
}
