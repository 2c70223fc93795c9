/*
 * Lists the entries of one setup category, picked by the integer "type" extra. Values 1 to 6 stand
 * for tags, status, priority, issue titles, assignees and issue descriptions. observeData runs the
 * repository query for that type into the view model's listData, and CommonSetupListObserver
 * watches listData to refresh the screen. The add button opens CrudCommonSetupActivity for a
 * result, and a delete runs through the repository; afterwards observeData loads the list again.
 * setupViews needs the viewModel field already set, since it calls attachView on it directly.
 */
package com.midelia.auditing.ui.common_setup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupActivity;
import com.midelia.auditing.ui.custom.WrapContentLinearLayoutManager;
import com.valrivex.R;

import java.util.ArrayList;

import io.reactivex.internal.functions.Functions;
import unnamed.BaseActivity;
import unnamed.CommonSetupActivityBinding;
import unnamed.CommonSetupAdapter;
import unnamed.CommonSetupItemListener;
import unnamed.CommonSetupListObserver;
import unnamed.CommonSetupNavigator;
import unnamed.CommonSetupScrollListener;
import unnamed.SpacingItemDecoration;

public class CommonSetupActivity extends BaseActivity<CommonSetupActivityBinding, CommonSetupViewModel> implements CommonSetupNavigator, CommonSetupItemListener {

    /**
     * Value used when the intent has no "type" extra. It falls to the default title, and
     * observeData then starts no query.
     */
    public static final int NO_TYPE = 0;
    public CommonSetupViewModel viewModel;

    public CommonSetupAdapter adapter;
    public LinearLayoutManager layoutManager;

    public int type = NO_TYPE;

    /**
     * Stores type under the "type" key that setupViews reads back.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, CommonSetupActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void setupViews() {
        viewModel.attachView(this);
        // Falls back to the current field value, NO_TYPE, when the extra is missing.
        type = getIntent().getIntExtra("type", type);

        String title;
        // Example: type 3 gives the toolbar the priority string, and observeData then loads
        // getPriorities. Any value outside 1 to 6 shows the app name.
        switch (type) {
            case 1:
                title = getString(R.string.tags);
                break;
            case 2:
                title = getString(R.string.status);
                break;
            case 3:
                title = getString(R.string.priority);
                break;
            case 4:
                title = getString(R.string.issue_title);
                break;
            case 5:
                title = getString(R.string.assign_to);
                break;
            case 6:
                title = getString(R.string.issues_description);
                break;
            default:
                title = getString(R.string.app_name);
                break;
        }

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Starts the load before the adapter exists. The result reaches the screen through the
        // observer, not through this method.
        observeData();

        // The adapter is created only once with an empty list and the type; later data arrives
        // through CommonSetupListObserver.
        if (adapter == null) {
            adapter = new CommonSetupAdapter<>(new ArrayList<>(), this, type);
        }

        layoutManager = new WrapContentLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setReverseLayout(false);
        binding.contentLayout.recyclerView.setLayoutManager(layoutManager);
        binding.contentLayout.recyclerView.setHasFixedSize(true);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_from_bottom);

        binding.contentLayout.recyclerView.addItemDecoration(new SpacingItemDecoration(2));
        binding.contentLayout.recyclerView.setLayoutAnimation(controller);
        binding.contentLayout.recyclerView.setAdapter(adapter);
        binding.contentLayout.recyclerView.addOnScrollListener(new CommonSetupScrollListener(this));
        binding.fab.setOnClickListener(v -> onAddClick());
    }

    /**
     * Creates the view model through ViewModelProvider on first call, so it outlives configuration
     * changes of this activity.
     */
    @Override
    public CommonSetupViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CommonSetupViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_setup;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onAddClick() {
        // Uses request code 1, with 0 and an empty string as the other arguments. onActivityResult
        // does not check the request code.
        startActivityForResult(CrudCommonSetupActivity.createIntent(this, type, 0, ""), 1);
    }

    /**
     * Hides the loading indicator that onDeleteClick showed, then loads the list again.
     */
    @Override
    public void onDataChanged() {
        hideLoading();
        observeData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Picks the query for the current type; every branch sets its result on listData on the main
     * thread. Types outside 1 to 6 start no query, but the observer is still attached.
     */
    public final void observeData() {
        switch (type) {
            case 1:
                viewModel.disposables.add(viewModel.repository.getTags()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(viewModel.listData::setValue,
                                Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer()));
                break;
            case 2:
                viewModel.disposables.add(viewModel.repository.getStatuses()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(viewModel.listData::setValue,
                                Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer()));
                break;
            case 3:
                viewModel.disposables.add(viewModel.repository.getPriorities()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(viewModel.listData::setValue,
                                Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer()));
                break;
            case 4:
                viewModel.disposables.add(viewModel.repository.getIssueTitles()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(viewModel.listData::setValue,
                                Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer()));
                break;
            case 5:
                viewModel.disposables.add(viewModel.repository.getAssignees()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(viewModel.listData::setValue,
                                Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer()));
                break;
            case 6:
                viewModel.disposables.add(viewModel.repository.getIssueDescriptions()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(viewModel.listData::setValue,
                                Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer()));
                break;
            default:
                break;
        }

        // The observer is bound to this activity's lifecycle, so it stops getting updates once the
        // activity is destroyed.
        viewModel.listData.observe(this, new CommonSetupListObserver(this));
    }

    /**
     * Deletes the entry of the current type with this title, then reloads the list.
     */
    @Override
    public void onDeleteClick(String title) {
        // Paired with hideLoading in onDataChanged, which runs when the delete emits.
        showLoading();
        viewModel.disposables.add(viewModel.repository.delete(type, title)
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .subscribe(deleted -> onDataChanged(),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK return triggers a reload, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            observeData();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void inject() {
        generatedComponent().injectCommonSetupActivity(this);
    }
}
