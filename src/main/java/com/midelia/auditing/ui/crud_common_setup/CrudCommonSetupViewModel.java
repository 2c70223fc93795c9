package com.midelia.auditing.ui.crud_common_setup;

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
import unnamed.lu2;
import unnamed.m40;
import unnamed.nu2;
import unnamed.o40;
import unnamed.p40;
import unnamed.pv2;
import unnamed.q40;
import unnamed.r40;
import unnamed.s40;
import unnamed.t40;
import unnamed.u40;
import unnamed.uu2;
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
        nu2<Object> onNext = uu2.c;
        lu2 onComplete = uu2.b;
        nu2<Throwable> onError = uu2.d;
        switch (type) {
            case 1:
                this.disposables.c((new pv2<>(items)).k(this.repository.getTags(), u40.a).b(d40.a).d(new c40(this)).j(this.schedulers.io()).f(this.schedulers.ui()).h(new o40(this), onError, onComplete, onNext));
                return;
            case 2:
                this.disposables.c((new pv2<>(items)).k(this.repository.getStatuses(), r40.a).b(f40.a).d(new q40(this)).j(this.schedulers.io()).f(this.schedulers.ui()).h(new w30(this), onError, onComplete, onNext));
                return;
            case 3:
                this.disposables.c((new pv2<>(items)).k(this.repository.getPriorities(), x30.a).b(e40.a).d(new s40(this)).j(this.schedulers.io()).f(this.schedulers.ui()).h(new t40(this), onError, onComplete, onNext));
                return;
            case 4:
                this.disposables.c((new pv2<>(items)).k(this.repository.getIssueTitles(), z30.a).b(b40.a).d(new v30(this)).j(this.schedulers.io()).f(this.schedulers.ui()).h(new y30(this), onError, onComplete, onNext));
                return;
            case 5:
                this.disposables.c((new pv2<>(items)).k(this.repository.getAssignees(), a40.a).b(g40.a).d(new m40(this)).j(this.schedulers.io()).f(this.schedulers.ui()).h(new j40(this), onError, onComplete, onNext));
                return;
            case 6:
                this.disposables.c((new pv2<>(items)).k(this.repository.getIssueDescriptions(), ExcludedNamesFilter.INSTANCE).b(p40.a).d(new l40(this)).j(this.schedulers.io()).f(this.schedulers.ui()).h(new CrudSetupResultConsumer(this), onError, onComplete, onNext));
                return;
            default:
        }
    }
}
