/*
 * Screen that adds, edits or copies one entry of one of six lookup lists: tags, statuses,
 * priorities, issue titles, assignees and issue descriptions. createIntent packs the list type,
 * the action type and a default name into extras, and setupViews reads them back, seeds the
 * adapter with the default name, builds the toolbar title and wires the RecyclerView. Pressing
 * done does one of two things: with action 0 it hands every adapter item to the view model for
 * insertion, and with actions 1 and 2 it looks up the first item by name. Outcomes come back
 * through the CrudSetupView methods finishWithResult and showDuplicateError.
 */
package com.midelia.auditing.ui.crud_common_setup;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.custom.WrapContentLinearLayoutManager;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import unnamed.ActivityCrudCommonBinding;
import unnamed.BaseActivity;
import unnamed.CrudCommonActivityBinding;
import unnamed.CrudCommonSetupAdapter;
import unnamed.CrudSetupLookupConsumer;
import unnamed.CrudSetupView;
import unnamed.SpacingItemDecoration;

/**
 * adapter and viewModel are not assigned in this class, so both must be set before setupViews or
 * the menu handlers run; type and actionType start at 0 and are replaced from the intent extras.
 */
public class CrudCommonSetupActivity extends BaseActivity<CrudCommonActivityBinding, CrudCommonSetupViewModel> implements CrudSetupView {
    public CrudCommonSetupAdapter adapter;
    public CrudCommonSetupViewModel viewModel;
    public LinearLayoutManager layoutManager;
    public int type = 0;
    public int actionType = 0;
    public String defaultValue;

    /**
     * The extra keys written here must match the ones setupViews reads: type, action_type and
     * default_value.
     */
    public static Intent createIntent(Context packageContext, int type, int actionType, String defaultValue) {
        Intent starter = new Intent(packageContext, CrudCommonSetupActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("action_type", actionType);
        starter.putExtra("default_value", defaultValue);
        return starter;
    }

    /**
     * Called through CrudSetupView once a save succeeds; it hides the loading indicator that the
     * done action showed, sets result code -1 and closes the screen.
     */
    @Override
    public void finishWithResult() {
        this.hideLoading();
        this.setResult(-1);
        this.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_common_setup, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This id closes the screen without setting a result.
            case 16908332:
                this.finish();
                break;
            case R.id.action_done:
                // The loading indicator is shown before the item list is checked and is hidden
                // again by finishWithResult or showDuplicateError.
                this.showLoading();
                List<String> items = this.adapter.items;
                if (items != null && !items.isEmpty()) {
                    // Action 0 inserts every item in the adapter, while actions 1 and 2 use only
                    // the first item as the new name.
                    if (this.actionType == 0) {
                        this.viewModel.addItems(this.type, items);
                    } else if (this.actionType == 1 || this.actionType == 2) {
                        String data = items.get(0);
                        // The comparison ignores case, so with default Open and entry open the
                        // duplicate error is shown and no lookup runs; a null defaultValue never
                        // matches, so the lookup runs.
                        if (!data.equalsIgnoreCase(this.defaultValue)) {
                            Observable<List<Long>> network;
                            // The list type picks the repository query that returns the ids of
                            // existing entries with this name; a type outside 1 to 6 throws.
                            switch (this.type) {
                                case 1:
                                    network = this.viewModel.repository.findTagIdsByName(data);
                                    break;
                                case 2:
                                    network = this.viewModel.repository.findStatusIdsByName(data);
                                    break;
                                case 3:
                                    network = this.viewModel.repository.findPriorityIdsByName(data);
                                    break;
                                case 4:
                                    network = this.viewModel.repository.findIssueTitleIdsByName(data);
                                    break;
                                case 5:
                                    network = this.viewModel.repository.findAssigneeIdsByName(data);
                                    break;
                                case 6:
                                    network = this.viewModel.repository.findIssueDescriptionIdsByName(data);
                                    break;
                                default:
                                    throw new IllegalStateException("Unexpected value: " + this.type);
                            }

                            // The query runs on the io scheduler and delivers on the ui scheduler,
                            // and the subscription is kept in the view model's disposables.
                            // CrudSetupLookupConsumer receives the ids together with the action,
                            // type, new name and old name. Errors go to RxJava's missing-handler
                            // path because no local handler is given.
                            this.viewModel.disposables.add(network.subscribeOn(this.viewModel.schedulers.io()).observeOn(this.viewModel.schedulers.ui())
                                    .subscribe(new CrudSetupLookupConsumer(this.viewModel, this.actionType, this.type, data, this.defaultValue), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                        } else if (this.viewModel.getView() != null) {
                            this.viewModel.getView().showDuplicateError();
                        }
                    }
                }
        }

        // super runs for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public CrudCommonSetupViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crud_common;
    }

    @Override
    public void setupViews() {
        this.viewModel.attachView(this);
        // Missing extras fall back to 0 for type and action type; getStringExtra returns null when
        // default_value is absent.
        this.type = this.getIntent().getIntExtra("type", this.type);
        this.actionType = this.getIntent().getIntExtra("action_type", 0);
        this.defaultValue = this.getIntent().getStringExtra("default_value");
        this.adapter.actionType = this.actionType;
        this.adapter.type = this.type;
        ArrayList<String> values = new ArrayList<>();
        // Seeds the list with one row holding the default name; in edit and copy mode the done
        // action reads the first row back as the new name.
        values.add(this.defaultValue);
        if (this.adapter.items == null) {
            this.adapter.items = new ArrayList<>();
        }
        this.adapter.items.addAll(values);
        this.adapter.notifyDataSetChanged();
        String title = "";
        // The title is the mode word, a space and the list name, for example the edit string plus
        // the status string for action 1 and type 2; an unknown action or type leaves that part
        // empty.
        switch (this.actionType) {
            case 0:
                title = this.getString(R.string.add_new);
                break;
            case 1:
                title = this.getString(R.string.edit);
                break;
            case 2:
                title = this.getString(R.string.copy);
        }

        switch (this.type) {
            case 1:
                title = title + " " + this.getString(R.string.tags);
                break;
            case 2:
                title = title + " " + this.getString(R.string.status);
                break;
            case 3:
                title = title + " " + this.getString(R.string.priority);
                break;
            case 4:
                title = title + " " + this.getString(R.string.issue_title);
                break;
            case 5:
                title = title + " " + this.getString(R.string.assign_to);
                break;
            case 6:
                title = title + " " + this.getString(R.string.issues_description);
        }

        // The binding's toolbar has to be installed as the action bar before getSupportActionBar
        // can return it for the title and the up button.
        this.setSupportActionBar(((ActivityCrudCommonBinding) this.binding).toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle(title);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Items are laid out top to bottom and not reversed, and index errors during layout are
        // swallowed by this manager.
        this.layoutManager = new WrapContentLinearLayoutManager(this);
        this.layoutManager.setOrientation(1);
        this.layoutManager.setReverseLayout(false);
        ((ActivityCrudCommonBinding) this.binding).layoutContent.recyclerView.setLayoutManager(this.layoutManager);
        ((ActivityCrudCommonBinding) this.binding).layoutContent.recyclerView.setHasFixedSize(true);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_from_bottom);
        ((ActivityCrudCommonBinding) this.binding).layoutContent.recyclerView.addItemDecoration(new SpacingItemDecoration(2));
        ((ActivityCrudCommonBinding) this.binding).layoutContent.recyclerView.setLayoutAnimation(controller);
        ((ActivityCrudCommonBinding) this.binding).layoutContent.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void showDuplicateError() {
        // Hides the loading indicator from the done action, because the screen stays open after
        // this error.
        this.hideLoading();
        this.showAlertDialog(this.getString(R.string.alert), "Item Already exists.", this.getString(R.string.ok), null, null);
    }

    public int getToolbarMode() {
        return 1;
    }

    @Override
    public void inject() {
        generatedComponent().injectCrudCommonSetupActivity(this);
    }
}
