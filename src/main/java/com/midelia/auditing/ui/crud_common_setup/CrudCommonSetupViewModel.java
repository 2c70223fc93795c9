/*
 * Turns a batch of names for one lookup list into new stored entries. addItems maps the list type
 * 1 to 6 to four pieces: that list's stored stream, a title getter, a factory and an insert call.
 * It passes them to the generic saveNew pipeline, whose subscription is kept in the inherited
 * disposables. A type outside 1 to 6 does nothing.
 */
package com.midelia.auditing.ui.crud_common_setup;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import unnamed.AppContext;
import unnamed.Assignee;
import unnamed.CommonStatus;
import unnamed.CommonStatus2;
import unnamed.CrudSetupResultConsumer;
import unnamed.CrudSetupView;
import unnamed.EventRecord2;
import unnamed.ExcludedNamesFilter;
import unnamed.IssueDescription;
import unnamed.IssueTitle;
import unnamed.SchedulerProvider;

public class CrudCommonSetupViewModel extends BaseViewModel<CrudSetupView> {
    public CrudCommonSetupViewModel(AppContext repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * Each case supplies the same four pieces for a different entity class; for type 3, for
     * example, the stored priorities are EventRecord2 objects that are read through getTitle and
     * created through setTitle.
     */
    public void addItems(int type, List<String> items) {
        switch (type) {
            case 1:
                saveNew(items, this.repository.getTags(), CommonStatus::getTitle, name -> {
                    CommonStatus tag = new CommonStatus();
                    tag.setTitle(name);
                    return tag;
                }, this.repository::addTags);
                return;
            case 2:
                saveNew(items, this.repository.getStatuses(), CommonStatus2::getTitle, name -> {
                    CommonStatus2 status = new CommonStatus2();
                    status.setTitle(name);
                    return status;
                }, this.repository::addStatuses);
                return;
            case 3:
                saveNew(items, this.repository.getPriorities(), EventRecord2::getTitle, name -> {
                    EventRecord2 priority = new EventRecord2();
                    priority.setTitle(name);
                    return priority;
                }, this.repository::addPriorities);
                return;
            case 4:
                saveNew(items, this.repository.getIssueTitles(), IssueTitle::getTitle, name -> {
                    IssueTitle title = new IssueTitle();
                    title.setTitle(name);
                    return title;
                }, this.repository::addIssueTitles);
                return;
            case 5:
                saveNew(items, this.repository.getAssignees(), Assignee::getTitle, name -> {
                    Assignee assignee = new Assignee();
                    assignee.setTitle(name);
                    return assignee;
                }, this.repository::addAssignees);
                return;
            case 6:
                saveNew(items, this.repository.getIssueDescriptions(), IssueDescription::getTitle, name -> {
                    IssueDescription description = new IssueDescription();
                    description.setTitle(name);
                    return description;
                }, this.repository::addIssueDescriptions);
                return;
            default:
        }
    }

    /**
     * The given names are combined with the type's stored list; names already stored (in any case)
     * are dropped and the rest are inserted as new entries. The result reaches the view through
     * CrudSetupResultConsumer.
     */
    public final <T> void saveNew(List<String> items, Observable<List<T>> stored, Function<T, String> title,
                                  Function<String, T> create, Function<List<T>, Observable<List<Long>>> insert) {
        // These no-op callbacks fill the remaining subscribe slots. The one named onNext is passed
        // last, which is the on-subscribe slot. Errors go to RxJava's missing-handler path instead
        // of a local handler.
        Consumer<Object> onNext = Functions.emptyConsumer();
        Action onComplete = Functions.EMPTY_ACTION;
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        // Observable.just emits the batch once, so zipWith pairs it with only the first stored
        // list and the chain runs at most once. The stored entries are reduced to their titles
        // before ExcludedNamesFilter combines the two lists. The final id list from insert is
        // delivered on the ui scheduler to CrudSetupResultConsumer, which holds this view model.
        this.disposables.add(Observable.just(items)
                .zipWith(stored.map(list -> {
                    List<String> titles = new ArrayList<>();
                    for (T entry : list) {
                        titles.add(title.apply(entry));
                    }
                    return titles;
                }), ExcludedNamesFilter.INSTANCE)
                .map(names -> {
                    // Each remaining name becomes one new entity through the factory; an empty
                    // name list gives an empty entity list, which flatMap still passes to insert.
                    List<T> entries = new ArrayList<>();
                    for (String name : names) {
                        entries.add(create.apply(name));
                    }
                    return entries;
                })
                .flatMap(insert)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new CrudSetupResultConsumer(this), onError, onComplete, onNext));
    }
}
