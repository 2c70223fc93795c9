package com.midelia.auditing.ui.crud_common_setup;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.List;

import unnamed.AppContext;
import unnamed.CrudSetupResultConsumer;
import unnamed.CrudSetupView;
import unnamed.ExcludedNamesFilter;
import unnamed.SchedulerProvider;
import unnamed.a40;
import unnamed.b40;
import unnamed.c40;
import unnamed.d40;
import unnamed.e40;
import unnamed.f40;
import unnamed.g40;
import unnamed.j40;
import unnamed.l40;
import unnamed.m40;
import unnamed.o40;
import unnamed.p40;
import unnamed.q40;
import unnamed.r40;
import unnamed.s40;
import unnamed.t40;
import unnamed.u40;
import unnamed.v30;
import unnamed.w30;
import unnamed.x30;
import unnamed.y30;
import unnamed.z30;

/**
 * Holds the repository and schedulers from BaseViewModel and saves new setup entries for the six
 * list types.
 */
public class CrudCommonSetupViewModel extends BaseViewModel<CrudSetupView> {
    public CrudCommonSetupViewModel(AppContext repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * Builds one pipeline per type. Each starts from the given names, combined with that type's
     * stored list, and is held in disposables. A type outside 1 to 6 does nothing, so no result or
     * error reaches the view.
     */
    public void addItems(int type, List<String> items) {
        // These shared callbacks fill the trailing subscribe arguments for every type.
        Consumer<Object> onNext = Functions.emptyConsumer();
        Action onComplete = Functions.EMPTY_ACTION;
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        switch (type) {
            case 1:
                this.disposables.add(Observable.just(items).zipWith(this.repository.getTags(), u40.a).map(d40.a).flatMap(new c40(this)).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(new o40(this), onError, onComplete, onNext));
                return;
            case 2:
                this.disposables.add(Observable.just(items).zipWith(this.repository.getStatuses(), r40.a).map(f40.a).flatMap(new q40(this)).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(new w30(this), onError, onComplete, onNext));
                return;
            case 3:
                this.disposables.add(Observable.just(items).zipWith(this.repository.getPriorities(), x30.a).map(e40.a).flatMap(new s40(this)).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(new t40(this), onError, onComplete, onNext));
                return;
            case 4:
                this.disposables.add(Observable.just(items).zipWith(this.repository.getIssueTitles(), z30.a).map(b40.a).flatMap(new v30(this)).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(new y30(this), onError, onComplete, onNext));
                return;
            case 5:
                this.disposables.add(Observable.just(items).zipWith(this.repository.getAssignees(), a40.a).map(g40.a).flatMap(new m40(this)).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(new j40(this), onError, onComplete, onNext));
                return;
            case 6:
                this.disposables.add(Observable.just(items).zipWith(this.repository.getIssueDescriptions(), ExcludedNamesFilter.INSTANCE).map(p40.a).flatMap(new l40(this)).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(new CrudSetupResultConsumer(this), onError, onComplete, onNext));
                return;
            default:
        }
    }
}
