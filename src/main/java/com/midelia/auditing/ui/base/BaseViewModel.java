/*
 * Base class for the screen view models. It holds the repository and the scheduler provider,
 * gathers every Rx subscription in one CompositeDisposable that onCleared disposes, and keeps the
 * view only through a weak reference.
 */
package com.midelia.auditing.ui.base;

import java.lang.ref.WeakReference;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.AppContext;
import unnamed.SchedulerProvider;

public abstract class BaseViewModel<N> extends ViewModel {

    public final AppContext repository;
    public final SchedulerProvider schedulers;
    public CompositeDisposable disposables;

    /**
     * Stays null until attachView is called, so getView throws NullPointerException before that.
     * Once the view is garbage-collected, getView returns null, which is why callers check it.
     */
    public WeakReference<N> view;

    public BaseViewModel(AppContext repository,
                         SchedulerProvider schedulers) {
        super();
        this.repository = repository;
        this.schedulers = schedulers;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onCleared() {
        // After dispose, any subscription added to this CompositeDisposable is disposed at once.
        disposables.dispose();
    }

    public AppContext getRepository() {
        return repository;
    }

    public N getView() {
        return view.get();
    }

    public void attachView(N view) {
        this.view = new WeakReference<>(view);
    }

}
