package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.widget.SearchView;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.create_report.CreateReportActivity;
import com.midelia.auditing.ui.custom.WrapContentLinearLayoutManager;
import com.midelia.auditing.ui.main.reports.ReportViewModel;
import com.valrivex.R;

import java.util.concurrent.Executor;

public class ReportListFragment extends BaseFragment implements ReportNavigator, ReportActions, SearchView.OnQueryTextListener {

    public static final String TAG = ReportListFragment.class.getSimpleName();
    public ReportViewModel viewModel;
    public PdfListAdapter adapter;
    public ActionMode actionMode;
    public ActionModeController actionModeCallback;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public void enableOptionsMenu() {
        setHasOptionsMenu(true);
    }

    public class ActionModeController implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_action_mode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            Drawable drawable = item.getIcon();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
            switch (item.getItemId()) {
                case R.id.action_delete:
                    ((BaseFragment) ReportListFragment.this).showAlertDialog(getString(R.string.alert),
                            getString(R.string.delete_msg),
                            getString(R.string.ok),
                            getString(R.string.cancel),
                            new DeleteReportsDialogListener(ReportListFragment.this));
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

            actionMode = null;
            adapter.selectionEnabled = true;
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            ((FragmentReportBinding) binding).recyclerView.post(new ActionModeExitRunnable(this));
        }
    }

    public final void toggleSelection(int position) {

        if (actionMode == null) {
            actionMode = baseActivity.startSupportActionMode(actionModeCallback);
        }
        PdfListAdapter adapter = this.adapter;
        PdfListAdapter.currentSelectedIndex = position;
        if (adapter.selectedItems.get(position, false)) {
            adapter.selectedItems.delete(position);
            adapter.animatedItems.delete(position);
        } else {
            adapter.selectedItems.put(position, true);
            adapter.animatedItems.put(position, true);
        }
        adapter.notifyItemChanged(position);
        int selectedCount = this.adapter.selectedItems.size();
        if (selectedCount == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(String.valueOf(selectedCount));
            actionMode.invalidate();
        }
    }

    @Override
    public ReportViewModel getViewModel() {

        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ReportViewModel.class);
        }
        return viewModel;
    }

    public final void observeReports() {

        getViewModel().reports.observe(getViewLifecycleOwner(), new ReportListObserver(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        menu.clear();
        inflater.inflate(R.menu.menu_report, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public boolean onQueryTextChange(String s) {

        ReportViewModel viewModel = this.viewModel;
        viewModel.reports.removeObservers(this);
        if (TextUtils.isEmpty(s)) {
            viewModel.reports = viewModel.loadReports();
        } else {
            PagedList.Config config = new PagedList.Config(10, 10, true, 10, Integer.MAX_VALUE);
            ReportSearchDataSourceFactory factory = new ReportSearchDataSourceFactory(s, viewModel.repository, false);
            Executor ioThreadExecutor = ArchTaskExecutor.getIOThreadExecutor();
            Integer initialKey = 0;
            Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();
            viewModel.reports = new PagedListLiveData(ioThreadExecutor, initialKey, factory, config,
                    mainThreadExecutor, ioThreadExecutor).liveData;
        }
        observeReports();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.reports = viewModel.loadReports();
            observeReports();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.attachView(this);

        actionModeCallback = new ActionModeController();

        FragmentReportBinding binding = (FragmentReportBinding) this.binding;
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setReverseLayout(false);

        adapter = new PdfListAdapter(this);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_bottom);

        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(adapter);

        ((FragmentReportBinding) this.binding).recyclerView.addOnItemTouchListener(new ReportItemTouchListener(this));
    }

    @Override
    public void refresh() {
        viewModel.reports = viewModel.loadReports();
        observeReports();
    }

    @Override
    public void openCreateReport() {
        Context context = getContext();
        Intent intent = new Intent(context, CreateReportActivity.class);
        intent.putExtra("project", (Parcelable) null);
        startActivity(intent);
    }
}
