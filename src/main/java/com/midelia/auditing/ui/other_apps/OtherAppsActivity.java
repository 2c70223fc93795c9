/*
 * Shows the list published by OtherAppsViewModel.appList in a vertical RecyclerView, with a
 * toolbar whose Up button closes the activity. getViewModel lazily fetches the activity-scoped
 * view model and caches it in the viewModel field. setupViews reads that field and the adapter
 * field directly, so getViewModel must have run and adapter must hold the adapter before
 * setupViews is called. Observing appList ties list updates to this activity's lifecycle.
 */
package com.midelia.auditing.ui.other_apps;

import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.custom.WrapContentLinearLayoutManager;
import com.valrivex.R;

import unnamed.AppListObserver;
import unnamed.BaseActivity;
import unnamed.OtherAppsAdapter;
import unnamed.OtherAppsBinding;
import unnamed.SpacingItemDecoration;

public class OtherAppsActivity extends BaseActivity<OtherAppsBinding, OtherAppsViewModel> {
    public static final int DEFAULT_VALUE = 0;
    public OtherAppsViewModel viewModel;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the activity; the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public OtherAppsViewModel getViewModel() {
        if (viewModel != null) {
            return viewModel;
        } else {
            // ViewModelProvider returns the same instance for this activity across configuration
            // changes, so the loaded list survives rotation.
            viewModel = new ViewModelProvider(this).get(OtherAppsViewModel.class);
            return viewModel;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_app;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void setupViews() {
        viewModel.attachView(this);

        final String title = getString(R.string.our_other_apps);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setReverseLayout(false);
        binding.appBar.recyclerView.setLayoutManager(linearLayoutManager);
        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        binding.appBar.recyclerView.setHasFixedSize(true);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(OtherAppsActivity.this, R.anim.layout_animation_from_bottom);
        RecyclerView.ItemDecoration divider = new SpacingItemDecoration(2);
        binding.appBar.recyclerView.addItemDecoration(divider);
        binding.appBar.recyclerView.setLayoutAnimation(controller);
        binding.appBar.recyclerView.setAdapter(adapter);
        // The observer is stopped and removed with this activity's lifecycle, so updates never
        // reach a destroyed screen.
        viewModel.appList.observe(this, new AppListObserver(this));
    }

    public OtherAppsAdapter adapter;

    @Override
    public void inject() {
        generatedComponent().injectOtherAppsActivity(this);
    }
}
