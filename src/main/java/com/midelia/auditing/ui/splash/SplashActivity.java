package com.midelia.auditing.ui.splash;

import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.intro.IntroActivity;
import com.midelia.auditing.ui.main.MainActivity;
import com.valrivex.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.BaseSplashActivity;
import unnamed.SplashCheckStep;
import unnamed.SplashContextStep;
import unnamed.SplashErrorConsumer;
import unnamed.SplashFinalStep;
import unnamed.SplashFollowUpStep;
import unnamed.SplashNavigator;
import unnamed.SplashResultConsumer;
import unnamed.SplashSetupStep;
import unnamed.au2;
import unnamed.eu2;
import unnamed.iu2;
import unnamed.jv2;
import unnamed.sw2;
import unnamed.uu2;

public class SplashActivity extends BaseSplashActivity implements SplashNavigator {

    public SplashViewModel splashViewModel;

    public static final String TAG = SplashActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public BaseViewModel getViewModel() {
        return splashViewModel;
    }

    @Override
    public void setupViews() {
        // Fullscreen is set before the view model attaches and the startup chain begins.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        splashViewModel.attachView(this);

        iu2 disposables = splashViewModel.disposables;
        // The five steps are chained in this order on the repository's initial state, and
        // reordering them changes the startup sequence.
        au2 observable = splashViewModel.repository.loadInitialState()
                .d(new SplashSetupStep(splashViewModel))
                .d(new SplashContextStep(splashViewModel, this))
                .d(new SplashFollowUpStep(splashViewModel))
                .d(new SplashCheckStep(splashViewModel))
                .d(new SplashFinalStep(splashViewModel));
        TimeUnit unit = TimeUnit.SECONDS;
        eu2 scheduler = sw2.a_4;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Delays the startup chain by one second before delivering the result
        disposables.c(new jv2<>(observable, 1L, unit, scheduler, false)
                .j(splashViewModel.schedulers.background())
                .f(splashViewModel.schedulers.main())
                .h(new SplashResultConsumer(splashViewModel), new SplashErrorConsumer(splashViewModel), uu2.b, uu2.c));
    }

    @Override
    public void prepareWindow() {
        // Must run before the content view is set, because requestWindowFeature throws after
        // setContentView.
        setTheme(R.style.AppTheme_NoActionBar);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void openMainActivity() {
        startActivity(MainActivity.getStartIntent(this, 0));
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish();
    }

    @Override
    public void openIntroActivity() {
        int marker = IntroActivity.INIT_MARKER;
        Intent intent = new Intent(this, IntroActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish();
    }
}
