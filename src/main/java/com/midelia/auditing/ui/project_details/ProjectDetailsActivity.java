/*
 * Two-tab screen for one project: tab 0 shows LocationListFragment and tab 1 shows
 * SnagListFragment, both given the intent's "project" parcelable as arguments. Fragments stay
 * added once created and are hidden or shown on tab switches, so their state persists. onResult
 * moves the snag list to a chosen area, and back presses walk up the location fragment's
 * navigation stack before leaving.
 */
package com.midelia.auditing.ui.project_details;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.valrivex.R;

import unnamed.BaseActivity;
import unnamed.LocationListFragment;
import unnamed.ProjectLocation;
import unnamed.ReportData;
import unnamed.ResultCallback;
import unnamed.SnagListFragment;
import unnamed.TabbedScreenBinding;

public class ProjectDetailsActivity extends BaseActivity<TabbedScreenBinding, ProjectDetailsViewModel> implements TabLayout.OnTabSelectedListener,
        ResultCallback {
    public static final int DEFAULT_VALUE = 0;
    public ProjectDetailsViewModel viewModel;
    public ReportData project;
    public LocationListFragment locationsFragment;
    public SnagListFragment snagsFragment;
    /**
     * Up goes through onBackPressed, so it also steps up the location hierarchy first.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_project_details;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public ProjectDetailsViewModel getViewModel() {
        // Returns the field unchanged; this class never assigns it, so it must be set before
        // setupViews calls attachView.
        return viewModel;
    }

    @Override
    public void setupViews() {
        viewModel.attachView(this);
        // When project is null, showTab sets the toolbar title from a string resource instead.
        project = getIntent().getParcelableExtra("project");
        if (project != null) {
            setToolbarTitles(project.project.projectTitle, project.project.projectRef);
        }
        // After recreation the fragment manager may already hold fragments under these tags;
        // reusing them keeps the fields pointing at the fragments the manager actually shows.
        Fragment restoredLocations = getSupportFragmentManager().findFragmentByTag(LocationListFragment.TAG);
        locationsFragment = restoredLocations instanceof LocationListFragment
                ? (LocationListFragment) restoredLocations : new LocationListFragment();
        Fragment restoredSnags = getSupportFragmentManager().findFragmentByTag(SnagListFragment.TAG);
        snagsFragment = restoredSnags instanceof SnagListFragment
                ? (SnagListFragment) restoredSnags : new SnagListFragment();
        // Resets the snag list to area 0, including on a restored fragment.
        snagsFragment.setArea(0, "Root");
        TabLayout tabs = binding.tabs;
        tabs.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.colorPrimary));
        tabs.addOnTabSelectedListener(this);
        // Shows the locations tab directly, since adding the listener does not report the initial
        // tab.
        showTab(0);
    }

    public final void showTab(int tab) {
        // Positions other than 0 and 1 do nothing.
        switch (tab) {
            case 0:
                if (project == null) {
                    setToolbarTitles(getString(R.string.locations), null);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("project", project);
                replaceFragment(locationsFragment, bundle, LocationListFragment.TAG);
                break;
            case 1:
                if (project == null) {
                    setToolbarTitles(getString(R.string.snags_list), null);
                }
                Bundle bundle1 = new Bundle();
                bundle1.putParcelable("project", project);
                replaceFragment(snagsFragment, bundle1, SnagListFragment.TAG);
                break;
        }
    }

    public final void setToolbarTitles(String projectName, String projectRef) {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(projectName);
            getSupportActionBar().setSubtitle(projectRef);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void replaceFragment(Fragment fragment, Bundle bundle, String tag) {
        // Hide the current primary fragment, then add or re-show the one for this tag.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment selectedFragment = getSupportFragmentManager().getPrimaryNavigationFragment();
        if (selectedFragment != null) {
            transaction.hide(selectedFragment);
        }
        // If the tag is already added, the fragment passed in is ignored and the added one is
        // shown.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (currentFragment == null) {
            currentFragment = fragment;
            transaction.add(R.id.frame_container, currentFragment, tag);
        } else {
            transaction.show(currentFragment);
        }

        currentFragment.setArguments(bundle);
        // Marking it primary is how the next call finds it to hide. Example: switching 0 to 1
        // hides the locations fragment and adds the snags fragment; switching back hides snags and
        // shows locations.
        transaction.setPrimaryNavigationFragment(currentFragment);
        transaction.setReorderingAllowed(true);
        transaction.commit();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showTab(tab.getPosition());
    }

    /**
     * Points the snag list at the chosen node id and title.
     */
    @Override
    public void onResult(long nodeId, String title) {
        if (snagsFragment != null) {
            snagsFragment.setArea(nodeId, title);
        }
    }

    @Override
    public void onBackPressed() {
        // Step back up the location hierarchy before leaving the screen.
        boolean consumed = true;
        // consumed stays true, so super.onBackPressed leaves the screen, unless a location is
        // popped. Example: with stack [A, B], back pops B, makes B's parent current, shows B's
        // branch title, notifies the listener and reloads; with an empty stack the activity
        // handles back normally.
        if (locationsFragment != null) {
            consumed = true;
            if (locationsFragment.navigationStack != null) {
                if (locationsFragment.navigationStack.size() != 0) {
                    ProjectLocation poppedLocation = locationsFragment.navigationStack.pop();
                    locationsFragment.currentLocationId = poppedLocation.parentId;
                    if (poppedLocation.locationBranch != locationsFragment.viewModel.rootTitle.get()) {
                        locationsFragment.viewModel.rootTitle.set(poppedLocation.locationBranch);
                    }
                    if (locationsFragment.listener != null) {
                        locationsFragment.listener.onResult(locationsFragment.currentLocationId,
                                poppedLocation.locationBranch);
                    }
                    // Reloads the list for the new current id with the fragment's stored sort
                    // field, only when the fragment has a project.
                    if (locationsFragment.project != null) {
                        locationsFragment.viewModel.loadLocations(locationsFragment.project.project.id,
                                locationsFragment.currentLocationId, locationsFragment.sortField);
                    }
                    consumed = false;
                }
            }
        }
        if (consumed) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity so the tab layout keeps no reference to it.
        binding.tabs.removeOnTabSelectedListener(this);
    }

    @Override
    public void inject() {
        generatedComponent().injectProjectDetailsActivity(this);
    }
}
