package com.midelia.auditing.ui.base;

import java.lang.ref.WeakReference;

import unnamed.AppContext;
import unnamed.SchedulerProvider;
import unnamed.iu2;
import unnamed.ud;

/**
 * Base for screen view models. N is the view type the model reports to, and one disposables
 * container is shared by subclasses.
 */
public abstract class BaseViewModel<N> extends ud {

    public final AppContext repository;
    public final SchedulerProvider schedulers;
    public iu2 disposables;

    /**
     * A weak reference, so this model does not keep the screen alive.
     */
    public WeakReference<N> view;

    public BaseViewModel(AppContext repository,
                         SchedulerProvider schedulers) {
        super();
        this.repository = repository;
        this.schedulers = schedulers;
        this.disposables = new iu2();
    }

    @Override
    public void a() {
        disposables.e();
    }

    public AppContext getRepository() {
        return repository;
    }

    /**
     * Valid only after attachView. It returns null once the view has been collected, so callers
     * check the result.
     */
    public N getView() {
        return view.get();
    }

    public void attachView(N view) {
        this.view = new WeakReference<>(view);
    }

}
