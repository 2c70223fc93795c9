package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midelia.auditing.ui.add_project.AddProjectActivity;
import com.midelia.auditing.ui.custom.WrapContentLinearLayoutManager;
import com.midelia.auditing.ui.main.projects.ProjectViewModel;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists projects with a sort dropdown, search filtering and a multi-select action mode used for
 * deletion.
 */
public class ProjectListFragment extends BaseHiltFragment2<FragmentProjectBinding>
        implements ProjectListView, ProjectListListener, SearchView.OnQueryTextListener,
        ItemLongClickListener, ItemClickListener {

    public static final String TAG = ProjectListFragment.class.getSimpleName();
    public b1 actionMode;
    public SelectionActionModeCallback actionCallback;

    public ProjectListAdapter adapter;
    public ProjectViewModel viewModel;
    public LinearLayoutManager layoutManager;
    public List<ListItem2> projects;
    public pf itemTouchHelper;
    /**
     * The initial value matches the dropdown's starting text and selection, "created date" at
     * position 2.
     */
    public String sortOrder = "created_date";


    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void setupMenu() {
        setHasOptionsMenu(true);
    }

    @Override
    public void reloadProjects() {
        showLoading();
        viewModel.searchProjects(sortOrder);
    }

    /**
     * This only stores the list. The adapter is fed by the viewModel.projects observer in
     * onViewCreated.
     */
    @Override
    public void setProjects(List projects) {
        de0.l(TAG, projects.toString());
        this.projects = projects;
    }

    @Override
    public void openAddProject() {
        finishActionMode();
        Context context = getContext();
        String tag = AddProjectActivity.TAG;
        Intent intent = new Intent(context, AddProjectActivity.class);
        // A null "project" extra is passed. Request code 1 is refreshed in onActivityResult only
        // on RESULT_OK.
        intent.putExtra("project", (Parcelable) null);
        startActivityForResult(intent, 1);
    }

    @Override
    public void deleteSelectedProjects() {
        // Works on the list last passed to setProjects. A null or empty list does nothing.
        // Deletion runs on the io scheduler and the result is handled on the ui scheduler.
        if (projects != null && !projects.isEmpty()) {
            viewModel.compositeDisposable.c(new pv2<>(projects).b(new DeleteProjectFunction(viewModel))
                    .j(viewModel.schedulerProvider.io()).f(viewModel.schedulerProvider.ui())
                    .h(new ProjectsDeletedConsumer(viewModel), uu2.d, uu2.b, uu2.c));
        }
    }

    @Override
    public ProjectViewModel getViewModel() {
        // Created lazily. onViewCreated calls this first, so the viewModel field is set before it
        // is used directly.
        if (viewModel == null) {
            viewModel = new vd(this).a(ProjectViewModel.class);
        }

        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view must be attached before the first search, which reports back through this
        // fragment.
        getViewModel().attachView(this);
        viewModel.searchProjects(sortOrder);
        actionCallback = new SelectionActionModeCallback(null);
        viewModel.projects.e(getViewLifecycleOwner(), projects -> {
            ((FragmentProjectBinding) viewDataBinding).executePendingBindings();
            ((FragmentProjectBinding) viewDataBinding).emptyView.setVisibility(projects.isEmpty() ?
                    View.VISIBLE : View.GONE);
            adapter.filterList((List<ListItem2>) projects);
        });

        layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.D1(1);
        layoutManager.E1(false);
        adapter = new ProjectListAdapter(new ArrayList<>(), this,
                this, this);
        ((FragmentProjectBinding) viewDataBinding).projectList.setLayoutManager(layoutManager);
        ((FragmentProjectBinding) viewDataBinding).projectList.setHasFixedSize(true);

        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(this.getContext(),
                        R.anim.layout_animation_from_bottom);

        ((FragmentProjectBinding) viewDataBinding).projectList.f(new SpacingItemDecoration(10));
        ItemTouchCallback touchCallback = new ItemTouchCallback(adapter);
        itemTouchHelper = new pf(touchCallback);
        itemTouchHelper.i(((FragmentProjectBinding) viewDataBinding).projectList);

        ((FragmentProjectBinding) viewDataBinding).projectList.setLayoutAnimation(controller);
        ((FragmentProjectBinding) viewDataBinding).projectList.setAdapter(adapter);
        ((FragmentProjectBinding) viewDataBinding).projectList.g(new ExtendedFabScrollListener(this));

        // The order of this array must match the switch cases 0 to 3 in the click listener below.
        String[] sorts = new String[]{
                getString(R.string.title),
                getString(R.string.job_reference),
                getString(R.string.created_date),
                getString(R.string.project_start_date)
        };

        ArrayAdapter<String> sortAdapter = new ArrayAdapter<>(requireContext(),
                R.layout.dropdown_menu_popup_item, sorts);
        ((FragmentProjectBinding) viewDataBinding).sortDropdown.setAdapter(sortAdapter);
        ((FragmentProjectBinding) viewDataBinding).sortDropdown.setText(getString(R.string.created_date), false);
        ((FragmentProjectBinding) viewDataBinding).sortDropdown.setOnItemClickListener((parent, view1, i, l) -> {
            // Any other index leaves sortOrder unchanged but still triggers a search.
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
            viewModel.searchProjects(sortOrder);
        });
        ((FragmentProjectBinding) viewDataBinding).sortDropdown.setSelection(2);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so that re-creating the menu does not add duplicate items.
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
                setOtherItemsVisible(menu, searchItem, true);
                return true;
            }
        });
        searchView.setOnSearchClickListener(
                view -> setOtherItemsVisible(menu, searchItem, false));
        searchView.setOnCloseListener(() -> {
            setOtherItemsVisible(menu, searchItem, true);
            // Returning false lets SearchView run its default close behaviour after the other
            // items are restored.
            return false;
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Shows or hides every item except the search item, so an expanded search has the bar to
     * itself.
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
        // Submit is left to SearchView. Filtering already happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        adapter.searchFilter.filter(query);
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding the fragment ends any selection and clears the loading flag.
        if (hidden) {
            finishActionMode();
            viewModel.isLoading.h(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 1 and 3 refresh only on RESULT_OK, code 2 refreshes on any result, and other codes
        // are ignored.
        switch (requestCode) {
            case 1:
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.searchProjects(sortOrder);
                }
                break;

            case 2:
                viewModel.searchProjects(sortOrder);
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
            viewModel.isLoading.h(!yd.D((Boolean) viewModel.isLoading.k));
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project;
    }

    @Override
    public void onDataCleared() {
        // do nothing
    }

    /**
     * Finishing the mode triggers SelectionActionModeCallback.b, which nulls actionMode and clears
     * the selection.
     */
    public final void finishActionMode() {
        if (actionMode != null) {
            actionMode.a();
        }
    }

    /**
     * The first toggle starts the action mode, and toggling the last selected item off finishes
     * it. The title joins the count and the string directly, e.g. 3 with "selected" gives
     * "3selected".
     */
    public final void toggleSelection(int position) {
        if (actionMode == null) {
            actionMode = baseActivity.startSupportActionMode(actionCallback);
        }

        // This is a static field, so every ProjectListAdapter sees the last toggled position.
        ProjectListAdapter.currentSelectedIndex = position;
        if (adapter.selectedItems.get(position, false)) {
            adapter.selectedItems.delete(position);
            adapter.animationItems.delete(position);
        } else {
            adapter.selectedItems.put(position, true);
            adapter.animationItems.put(position, true);
        }
        adapter.j.d(position, 1, null);
        int count = adapter.selectedItems.size();

        if (count == 0) {
            actionMode.a();
        } else {
            actionMode.m(count + getString(R.string.selected));
            actionMode.g();
        }
    }

    public class SelectionActionModeCallback implements b1.a {

        /**
         * The argument is ignored; onViewCreated passes null.
         */
        public SelectionActionModeCallback(DeleteConfirmListener o) {
        }

        @Override
        public boolean d(b1 mode, Menu menu) {
            MenuInflater inflater = mode.d();
            inflater.inflate(R.menu.menu_action_mode, menu);
            return true;
        }

        @Override
        public boolean a(b1 mode, Menu menu) {
            return false;
        }

        @Override
        public boolean c(b1 mode, MenuItem item) {
            Drawable icon = item.getIcon();
            if (icon instanceof Animatable) {
                ((Animatable) icon).start();
            }

            // Only delete is handled here. It just asks for confirmation, and
            // DeleteConfirmListener acts on the answer.
            switch (item.getItemId()) {
                case R.id.action_delete:
                    ProjectListFragment.this.showAlertDialog(getString(R.string.alert), getString(R.string.delete_msg),
                            getString(R.string.ok), getString(R.string.cancel), new DeleteConfirmListener(ProjectListFragment.this));
                    return true;
            }
            return false;
        }

        @Override
        public void b(b1 mode) {
            // actionMode is cleared so the next toggle starts a new mode. The reset task is
            // posted, so it runs after the current callbacks return.
            actionMode = null;
            adapter.resetAnimations = true;
            adapter.selectedItems.clear();
            adapter.j.b();
            ((FragmentProjectBinding) viewDataBinding).projectList.post(new SelectionResetTask(this));
        }
    }

}
