/*
 * Shows projects in a list that can be sorted, searched, dragged into a new order and
 * multi-selected for deletion. The view model's projects live data drives the list: each emission
 * is sorted by the current sort key and direction and handed to the adapter. Changes that need
 * fresh data, such as a new sort key, a returning activity or a finished delete, call
 * searchProjects with an empty query. A long click starts a contextual action mode, and the
 * selection is kept in the adapter's sparse arrays. The delete item copies that selection into
 * projects and asks for confirmation. Search text only filters the adapter's current items.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.add_project.AddProjectActivity;
import com.midelia.auditing.ui.custom.WrapContentLinearLayoutManager;
import com.midelia.auditing.ui.main.projects.ProjectViewModel;
import com.midelia.auditing.ui.project_details.ProjectDetailsActivity;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ProjectListFragment extends BaseFragment<FragmentProjectBinding, ProjectViewModel>
        implements ProjectListView, SearchView.OnQueryTextListener,
        ItemLongClickListener, ItemClickListener<ReportData> {

    public static final String TAG = ProjectListFragment.class.getSimpleName();
    /**
     * Non-null only while the selection action mode is showing; onDestroyActionMode sets it back
     * to null.
     */
    public ActionMode actionMode;
    public SelectionActionModeCallback actionCallback;

    public ProjectListAdapter adapter;
    public ProjectViewModel viewModel;
    public LinearLayoutManager layoutManager;
    /**
     * In the shown code this is set only from the action mode's delete item, so it holds the
     * selection waiting for deletion, not the displayed list.
     */
    public List<ReportData> projects;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Starts as the literal "created_date"; sortProjects treats any value other than the title,
     * job reference or start date constants as creation date order.
     */
    public String sortOrder = "created_date";


    @Override
    public void setupOptionsMenu() {
        setHasOptionsMenu(true);
    }

    public void reloadProjects() {
        // Re-runs the view model's search with an empty query; the same refresh is used after a
        // sort change and when an activity returns.
        viewModel.searchProjects("");
    }

    public void setProjects(List<ReportData> projects) {
        Log.d(TAG, projects.toString());
        this.projects = projects;
    }

    @Override
    public void onAddProjectClick() {
        // Ends any running selection before leaving the screen.
        finishActionMode();
        Context context = getContext();
        String tag = AddProjectActivity.TAG;
        Intent intent = new Intent(context, AddProjectActivity.class);
        // The project extra is explicitly null; request code 1 makes onActivityResult refresh only
        // on RESULT_OK.
        intent.putExtra("project", (Parcelable) null);
        startActivityForResult(intent, 1);
    }

    public void deleteSelectedProjects() {
        // Does nothing on a null or empty selection.
        if (projects != null && !projects.isEmpty()) {
            // The deletion runs on the view model's io scheduler and the reload on its ui
            // scheduler; the subscription is kept in the view model's disposables, and an error is
            // only logged, leaving the list unchanged.
            viewModel.disposables.add(Observable.just(projects).flatMap(new DeleteProjectFunction(viewModel))
                    .subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui())
                    .subscribe(ids -> reloadProjects(), throwable -> Log.e(TAG, "deleteSelectedProjects", throwable)));
        }
    }

    @Override
    public ProjectViewModel getViewModel() {
        if (viewModel == null) {
            // Created lazily on first use; onViewCreated goes through this getter before the rest
            // of the class reads the field directly.
            viewModel = new ViewModelProvider(this).get(ProjectViewModel.class);
        }

        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().attachView(this);
        viewModel.searchProjects("");
        // The constructor ignores its argument, so passing null has no effect.
        actionCallback = new SelectionActionModeCallback(null);
        // Each emission toggles the empty layout and passes a sorted copy to the adapter, which is
        // created further down in this method.
        viewModel.projects.observe(getViewLifecycleOwner(), projects -> {
            binding.executePendingBindings();
            binding.emptyLayout.setVisibility(projects.isEmpty() ?
                    View.VISIBLE : View.GONE);
            adapter.filterList(sortProjects(projects));
        });

        layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setReverseLayout(false);
        // Starts with no items; this fragment serves as both the click listener and the long-click
        // listener.
        adapter = new ProjectListAdapter(new ArrayList<>(), this, this);
        binding.projectList.setLayoutManager(layoutManager);
        binding.projectList.setHasFixedSize(true);

        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(this.getContext(),
                        R.anim.layout_animation_from_bottom);

        binding.projectList.addItemDecoration(new SpacingItemDecoration(10));
        // The touch helper works on the adapter, which enables drag gestures on the list.
        ItemTouchCallback touchCallback = new ItemTouchCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(binding.projectList);

        binding.projectList.setLayoutAnimation(controller);
        binding.projectList.setAdapter(adapter);
        binding.projectList.addOnScrollListener(new ExtendedFabScrollListener(this));

        // The label order must match the case indices in the click listener below: 0 title, 1 job
        // reference, 2 created date, 3 start date.
        String[] sorts = new String[]{
                getString(R.string.title),
                getString(R.string.job_reference),
                getString(R.string.created_date),
                getString(R.string.project_start_date)
        };

        ArrayAdapter<String> sortAdapter = new ArrayAdapter<>(requireContext(),
                R.layout.dropdown_menu_popup_item, sorts);
        binding.sortDropdown.setAdapter(sortAdapter);
        // The first label shown matches the starting creation date sort.
        binding.sortDropdown.setText(getString(R.string.created_date), false);
        binding.sortDropdown.setOnItemClickListener((parent, view1, i, l) -> {
            switch (i) {
                case 0: // title
                    sortOrder = Constants.SORT_ORDER_TITLE;
                    break;
                case 1: // job ref
                    sortOrder = Constants.SORT_ORDER_JOB_REF;
                    break;
                case 2: // created date
                    sortOrder = Constants.SORT_ORDER_CREATED_DATE;
                    break;
                case 3: // start date
                    sortOrder = Constants.SORT_ORDER_PROJECT_START_DATE;
                    break;
            }
            // Sorting happens only in the observer, so a fresh search is needed for the new order
            // to appear; for example, picking index 1 sets SORT_ORDER_JOB_REF and then reloads.
            viewModel.searchProjects("");
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears existing items so the project menu is not added on top of them.
        menu.clear();
        inflater.inflate(R.menu.menu_project, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search));

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search restores the items that were hidden when it opened.
                setOtherItemsVisible(menu, searchItem, true);
                return true;
            }
        });
        searchView.setOnSearchClickListener(
                view -> setOtherItemsVisible(menu, searchItem, false));
        searchView.setOnCloseListener(() -> {
            setOtherItemsVisible(menu, searchItem, true);
            // Returning false lets the SearchView carry out its default close handling after the
            // items are restored.
            return false;
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Items are compared by reference, so only the search item itself keeps its visibility.
     */
    public final void setOtherItemsVisible(Menu menu, MenuItem searchItem, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);

            if (item != searchItem) {
                item.setVisible(visible);
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already runs on each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Filters the adapter's current items without a new query, so the sort order is kept.
        adapter.searchFilter.filter(query);
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            // When the fragment is hidden, any selection is ended and the loading flag is cleared.
            finishActionMode();
            viewModel.isLoading.set(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Code 1 is the add screen; code 3 is not started in this class but follows the same
            // rule: refresh only on RESULT_OK.
            case 1:
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.searchProjects("");
                }
                break;

            // Code 2 is the details screen, which refreshes whatever the result code is.
            case 2:
                viewModel.searchProjects("");
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finishActionMode();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_order) {
            // sortProjects reads this flag, so the new direction shows on the next list the
            // observer sorts.
            viewModel.setSortDescending(!viewModel.sortDescending.get());
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project;
    }

    /** Orders the projects by the chosen sort, ascending or, when the order switch is on, descending. */
    public final List<ReportData> sortProjects(List<ReportData> projects) {
        Comparator<ReportData> comparator;
        switch (sortOrder) {
            case Constants.SORT_ORDER_TITLE:
                // String.valueOf turns a null title into the text "null", so such a project sorts
                // among titles starting with "nu".
                comparator = Comparator.comparing(item -> String.valueOf(item.project.projectTitle).toLowerCase());
                break;
            case Constants.SORT_ORDER_JOB_REF:
                comparator = Comparator.comparing(item -> String.valueOf(item.project.projectRef).toLowerCase());
                break;
            case Constants.SORT_ORDER_PROJECT_START_DATE:
                // Projects with no start date come first when ascending; reversing the whole
                // comparator moves them last when descending.
                comparator = Comparator.comparing(item -> item.project.projectStartDate, Comparator.nullsFirst(Comparator.<Date>naturalOrder()));
                break;
            default:
                comparator = Comparator.comparing(item -> item.project.createdDate, Comparator.nullsFirst(Comparator.<Date>naturalOrder()));
                break;
        }
        // Sorts a copy so the list passed in by the caller is left in its original order.
        List<ReportData> sorted = new ArrayList<>(projects);
        // A null flag counts as ascending; the sort is stable, so projects with equal keys keep
        // their incoming order.
        Collections.sort(sorted, Boolean.TRUE.equals(viewModel.sortDescending.get()) ? comparator.reversed() : comparator);
        return sorted;
    }

    /** Opens the project with its locations and snags. */
    @Override
    public void onItemClick(ReportData item, int position) {
        Intent intent = new Intent(getContext(), ProjectDetailsActivity.class);
        intent.putExtra("project", (Parcelable) item);
        // Request code 2 makes onActivityResult refresh whatever result comes back.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onItemLongClick(int position) {
        toggleSelection(position);
    }

    /** Stores the dragged order: each project's position becomes its order. */
    @Override
    public void onItemsMoved(List<ReportData> items) {
        // Copied so later changes to the adapter's list cannot affect the background loop.
        List<ReportData> moved = new ArrayList<>(items);
        viewModel.disposables.add(Observable.fromCallable(() -> {
            for (int i = 0; i < moved.size(); i++) {
                // The list index becomes the stored value: for example, the third project after a
                // drag gets 2.
                viewModel.repository.setSelectedIds(moved.get(i).project.id, i);
            }
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(done -> { }, throwable -> Log.e(TAG, "onItemsMoved", throwable)));
    }

    /**
     * Finishing the mode triggers SelectionActionModeCallback.onDestroyActionMode, which nulls actionMode and clears
     * the selection.
     */
    public final void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    public final void toggleSelection(int position) {
        if (actionMode == null) {
            // The action mode is started on the first selection and reused for later toggles.
            actionMode = baseActivity.startSupportActionMode(actionCallback);
        }

        // Sets a static field, so it is shared by every adapter instance.
        ProjectListAdapter.currentSelectedIndex = position;
        // Toggles the position in both sparse arrays together, so a row's selection state and
        // animation state stay in step.
        if (adapter.selectedItems.get(position, false)) {
            adapter.selectedItems.delete(position);
            adapter.animationItems.delete(position);
        } else {
            adapter.selectedItems.put(position, true);
            adapter.animationItems.put(position, true);
        }
        adapter.notifyItemChanged(position);
        int count = adapter.selectedItems.size();

        if (count == 0) {
            // Deselecting the last item ends the mode, and onDestroyActionMode then clears the
            // selection.
            actionMode.finish();
        } else {
            // The count is placed directly before the string: three items give "3" followed by the
            // selected text.
            actionMode.setTitle(count + getString(R.string.selected));
            actionMode.invalidate();
        }
    }

    public class SelectionActionModeCallback implements ActionMode.Callback {

        /**
         * The listener argument is not stored or used.
         */
        public SelectionActionModeCallback(DeleteConfirmListener o) {
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_action_mode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False tells the action mode that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            Drawable icon = item.getIcon();
            // An animatable icon plays its animation on every click, whichever item was clicked.
            if (icon instanceof Animatable) {
                ((Animatable) icon).start();
            }

            // Only delete is handled here. It keeps the selected projects and asks for
            // confirmation; DeleteConfirmListener acts on the answer.
            switch (item.getItemId()) {
                case R.id.action_delete:
                    setProjects(adapter.getSelectedItems());
                    ProjectListFragment.this.showAlertDialog(getString(R.string.alert), getString(R.string.delete_msg),
                            getString(R.string.ok), getString(R.string.cancel), new DeleteConfirmListener(ProjectListFragment.this));
                    return true;
            }
            // Any other item is left unhandled.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            actionMode = null;
            // The flag stays true through the full rebind caused by notifyDataSetChanged, and the
            // posted task turns it off again once that pass has run.
            adapter.resetAnimations = true;
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            binding.projectList.post(() -> adapter.resetAnimations = false);
        }
    }

    @Override
    public void inject() {
        // Fills this fragment's injected members from the generated component.
        generatedComponent().injectProjectListFragment(this);
    }
}
