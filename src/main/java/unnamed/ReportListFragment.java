/*
 * Fragment that lists reports in a RecyclerView through a PdfListAdapter fed by the view model's
 * reports LiveData. Typing in the menu's SearchView swaps that LiveData for a tag-filtered paged
 * list, or back to the full list when the query is empty, and re-observes it. Selecting rows
 * starts a contextual action mode whose title is the selected count and whose delete item asks for
 * confirmation. onViewCreated must run before selection or searching, since it creates the adapter
 * and action mode callback those paths use.
 */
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

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.create_report.CreateReportActivity;
import com.midelia.auditing.ui.custom.WrapContentLinearLayoutManager;
import com.midelia.auditing.ui.main.reports.ReportViewModel;
import com.valrivex.R;

public class ReportListFragment extends BaseFragment<FragmentReportBinding, ReportViewModel> implements ReportView, ReportActions, SearchView.OnQueryTextListener {

    public static final String TAG = ReportListFragment.class.getSimpleName();
    /**
     * Created lazily by getViewModel; onViewCreated, refresh and onQueryTextChange read this field
     * directly, so it must already be set when they run.
     */
    public ReportViewModel viewModel;
    public PdfListAdapter adapter;
    /**
     * Non-null only while the contextual bar is shown; toggleSelection starts it and
     * onDestroyActionMode resets it.
     */
    public ActionMode actionMode;
    public ActionModeController actionModeCallback;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    public void setupOptionsMenu() {
        // Without this call onCreateOptionsMenu is not invoked and the search field never appears.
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
            // Returning false tells the framework the menu was not changed after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            // Animated icons play their animation when tapped, whatever the action.
            Drawable drawable = item.getIcon();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
            switch (item.getItemId()) {
                case R.id.action_delete:
                    ReportListFragment.this.showAlertDialog(getString(R.string.alert),
                            getString(R.string.delete_msg),
                            getString(R.string.ok),
                            getString(R.string.cancel),
                            new DeleteReportsDialogListener(ReportListFragment.this));
                    return true;
                default:
                    // Unhandled items return false so the framework can process them.
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

            // Clearing the reference makes the next toggleSelection start a fresh action mode.
            actionMode = null;
            adapter.selectionEnabled = true;
            adapter.selectedItems.clear();
            adapter.expandedItems.clear();
            adapter.notifyDataSetChanged();
            // Once the rows have been redrawn, taps open reports again instead of selecting them.
            binding.recyclerView.post(() -> adapter.selectionEnabled = false);
        }
    }

    @Override
    public final void toggleSelection(int position) {

        if (actionMode == null) {
            // The first selection opens the contextual bar; later toggles reuse it.
            actionMode = baseActivity.startSupportActionMode(actionModeCallback);
        }
        PdfListAdapter adapter = this.adapter;
        PdfListAdapter.expandedPosition = position;
        // Each position is toggled in both sparse arrays together, so selection and expansion stay
        // in step. Example: tapping rows 2 and 5 gives a title of "2"; tapping both again empties
        // the set and finishes the mode.
        if (adapter.selectedItems.get(position, false)) {
            adapter.selectedItems.delete(position);
            adapter.expandedItems.delete(position);
        } else {
            adapter.selectedItems.put(position, true);
            adapter.expandedItems.put(position, true);
        }
        adapter.notifyItemChanged(position);
        int selectedCount = this.adapter.selectedItems.size();
        if (selectedCount == 0) {
            // Finishing triggers onDestroyActionMode, which clears both arrays and refreshes every
            // row.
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

        // Each call adds a new observer to the current reports LiveData, feeding every emitted
        // list to the adapter.
        getViewModel().reports.observe(getViewLifecycleOwner(), adapter::submitList);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Clearing first stops items from being added twice when the menu is rebuilt.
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
        // The old LiveData's observers are removed before it is replaced, so stale results stop
        // reaching the adapter.
        viewModel.reports.removeObservers(getViewLifecycleOwner());
        if (TextUtils.isEmpty(s)) {
            viewModel.reports = viewModel.loadReports();
        } else {
            // Pages of ten with ten prefetched and placeholders on; loading starts at key 0.
            PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10)
                    .setEnablePlaceholders(true).setInitialLoadSizeHint(10).build();
            CommonTagQuery factory = new CommonTagQuery(s, viewModel.repository, false);
            viewModel.reports = new LivePagedListBuilder<>(factory, config).setInitialLoadKey(0).build();
        }
        observeReports();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Filtering already happens on every keystroke, so submit is left to the SearchView's
        // default handling.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume before the view model exists nothing is reloaded.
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

        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setReverseLayout(false);

        adapter = new PdfListAdapter(this);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_bottom);

        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(adapter);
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
        // The cast selects the Parcelable overload of putExtra; a bare null would be ambiguous.
        intent.putExtra("project", (Parcelable) null);
        startActivity(intent);
    }

    @Override
    public void inject() {
        generatedComponent().injectReportListFragment(this);
    }
}
