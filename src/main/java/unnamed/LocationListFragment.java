/*
 * Drives the location tab: onViewCreated wires the adapter, the sort dropdown and the LiveData
 * observer, then reload asks the view model for the current level. openLocation pushes the tapped
 * location onto navigationStack, moves currentLocationId to it and reports it to the host through
 * ResultCallback before reloading. Copy and delete read the whole project on the io scheduler and
 * change it, then hide the progress and reload on the ui scheduler. The search box only filters
 * rows already loaded into the adapter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;

import com.midelia.auditing.ui.custom.WrapContentLinearLayoutManager;
import com.midelia.auditing.ui.project_details.location.LocationViewModel;
import com.valrivex.R;

import java.util.Stack;

import io.reactivex.Observable;

/**
 * The locations tab of a project: one level of the location tree at a time. A tap opens a
 * location's children (back steps up again, see ProjectDetailsActivity), the add button creates a
 * location at the current level, and a row's menu copies or deletes its subtree. Each level change
 * is reported to the activity, which narrows the snag list to it.
 */
public class LocationListFragment extends BaseFragment<LocationBinding, LocationViewModel>
        implements ProgressCallbacks, SearchView.OnQueryTextListener {
    public static final String TAG = LocationListFragment.class.getSimpleName();
    public LocationViewModel viewModel;
    public ReportData project;
    public LocationAdapter adapter;
    /**
     * The opened locations, innermost on top. Empty at the project's root level.
     */
    public Stack<ProjectLocation> navigationStack = new Stack<>();
    /**
     * Id of the level being listed, passed to every load; it stays 0 until a location is opened.
     */
    public long currentLocationId = 0L;
    /**
     * The text the location query matches names against; empty matches all.
     */
    public String sortField = "";
    /**
     * Null unless the host context implements ResultCallback, in which case level changes are not
     * reported.
     */
    public ResultCallback listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    public LocationViewModel getViewModel() {
        // Created lazily and scoped to this fragment.
        if (viewModel == null) {
            // ViewModelProvider(this) ties the view model's lifetime to this fragment.
            viewModel = new ViewModelProvider(this).get(LocationViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void setupOptionsMenu() {
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ResultCallback) {
            listener = (ResultCallback) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is attached before the first load.
        getViewModel().attachView(this);
        // Without a "project" argument, project stays null, and both reload and the add button do
        // nothing.
        project = getArguments() == null ? null : getArguments().getParcelable("project");
        adapter = new LocationAdapter(this);
        binding.locationsList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        binding.locationsList.addItemDecoration(new SpacingItemDecoration(10));
        binding.locationsList.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_bottom));
        binding.locationsList.setAdapter(adapter);
        // The locations are sorted by name only; the switch picks the order.
        binding.breadcrumbInput.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.dropdown_menu_popup_item, new String[]{getString(R.string.location_name)}));
        binding.breadcrumbInput.setText(getString(R.string.location_name), false);
        // getViewLifecycleOwner stops updates when the view is destroyed, even though the fragment
        // itself may live on.
        viewModel.locationsLiveData.observe(getViewLifecycleOwner(), new LocationListObserver(this));
        reload();
    }

    public void reload() {
        if (project != null) {
            // Passes the project id, the current level id and sortField; nothing loads until
            // project is set.
            viewModel.loadLocations(project.project.id, currentLocationId, sortField);
        }
    }

    /**
     * Opens the location's level: its children are listed and the snag list follows.
     */
    public void openLocation(Location location) {
        ProjectLocation projectLocation = location.projectLocation;
        // After this push, the top of the stack is the location whose children are listed.
        navigationStack.push(projectLocation);
        currentLocationId = projectLocation.id;
        viewModel.rootTitle.set(projectLocation.locationName);
        if (listener != null) {
            // The host hears of the new level before the reload starts.
            listener.onResult(currentLocationId, projectLocation.locationName);
        }
        reload();
    }

    /**
     * The add button: a new location at the current level. The level stands in as the parent: its
     * id becomes the new location's parent id and its title the new location's branch, which is
     * the title shown again when back steps up from the new location.
     */
    @Override
    public void onFinish() {
        if (project != null) {
            ProjectLocation level = new ProjectLocation();
            level.id = currentLocationId;
            level.projectId = project.project.id;
            level.locationBranch = viewModel.rootTitle.get();
            // At the project's root currentLocationId is 0, so the level passed to the dialog has
            // id 0.
            CreateLocationDialog dialog = CreateLocationDialog.newInstance(project.project.id, level);
            dialog.show(getChildFragmentManager(), CreateLocationDialog.TAG);
        }
    }

    /**
     * Copies the location with its sub-locations, snags, media and comments next to it, named
     * "... - Copy".
     */
    public void copyLocation(ProjectLocation location) {
        long projectId = project.project.id;
        showLoading();
        // Passing the location's own parentId places the copy beside the original. fromCallable
        // and the copy both run on the io scheduler because subscribeOn applies to the whole
        // upstream chain, and the subscription goes into the view model's disposables.
        viewModel.disposables.add(Observable.fromCallable(() -> viewModel.repository.getProjectWithLocations(projectId))
                .flatMap(new LocationCopyFunction(viewModel, location, location.parentId, projectId))
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .subscribe(id -> {
                    // Both outcomes hide the progress, but only success reloads the list.
                    hideLoading();
                    reload();
                }, error -> hideLoading()));
    }

    public void confirmDelete(ProjectLocation location) {
        showAlertDialog(getString(R.string.alert), getString(R.string.delete_msg), getString(R.string.ok),
                getString(R.string.cancel), new AlertDialogHelper.Callback() {
                    @Override
                    public void onPositiveClick() {
                        deleteLocation(location);
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
    }

    /**
     * Deletes the location and every location under it.
     */
    public void deleteLocation(ProjectLocation location) {
        long projectId = project.project.id;
        showLoading();
        viewModel.disposables.add(Observable.fromCallable(() -> viewModel.repository.getProjectWithLocations(projectId))
                .map(lookup -> {
                    // deleteLocationTree runs on the io thread and gets the freshly loaded lookup
                    // of the whole project.
                    viewModel.deleteLocationTree(location, lookup);
                    return true;
                })
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .subscribe(done -> {
                    // Both outcomes hide the progress, but only success reloads the list.
                    hideLoading();
                    reload();
                }, error -> hideLoading()));
    }

    /**
     * Shows or hides every item except menuItem, to clear the toolbar while searching.
     */
    public final void setOtherItemsVisible(Menu menu, MenuItem menuItem, boolean isVisible) {
        for (int itemIndex = 0; itemIndex < menu.size(); itemIndex++) {
            MenuItem item = menu.getItem(itemIndex);
            if (item != menuItem) {
                // menuItem itself is skipped, so the search item stays visible.
                item.setVisible(isVisible);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items from stacking up when the menu is created again.
        menu.clear();
        inflater.inflate(R.menu.menu_location, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search));
        // Opening the search hides the other items, and SearchCloseListener receives the same menu
        // and item.
        searchView.setOnSearchClickListener(v -> setOtherItemsVisible(menu, searchItem, false));
        searchView.setOnCloseListener(new SearchCloseListener(this, menu, searchItem));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets SearchView run its default submit action, since filtering already
        // happened as the text changed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters only the rows already loaded for this level; no new query runs.
        adapter.filter.filter(newText);
        return true;
    }

    @Override
    public void inject() {
        generatedComponent().injectLocationListFragment(this);
    }
}
