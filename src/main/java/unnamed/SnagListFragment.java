/*
 * Shows the snags of one project area in a list, with search, sorting, multi-select deletion, and
 * bulk photo import that turns picked images into new snags. onViewCreated wires up the view
 * model, the RecyclerView adapter, the touch helper and the sort dropdown, then starts the first
 * loadSnags. The view model's snagsLiveData then feeds the list through SnagListObserver.
 * Selection lives in the adapter's flippedPositions and is mirrored by a support ActionMode, which
 * is started lazily and torn down by ActionModeCallback. Child screens and pickers report back
 * through photoPickerLauncher or onActivityResult, and each successful path either reloads the
 * list or calls viewModel.importSnags with the loading indicator shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.midelia.auditing.ui.custom.WrapContentLinearLayoutManager;
import com.midelia.auditing.ui.project_details.snag.SnagViewModel;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.ObservableField;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

public class SnagListFragment extends BaseFragment<SnagBinding, SnagViewModel> implements SnagRepository, SearchView.OnQueryTextListener, ItemClickListener<MediaBundle>, ItemLongClickListener, ProjectDetailsListener {
    public static final String TAG = SnagListFragment.class.getSimpleName();
    public SnagViewModel viewModel;
    /**
     * Area currently shown: 0, with the name "Root", until setArea picks another one. The id and
     * name are passed to loads, adds and imports.
     */
    public long areaId = 0L;
    public String areaName = "Root";
    public ReportData project;
    public SnagListAdapter adapter;
    /**
     * Files gathered by the Android 13+ photo picker callback. The list is cleared before each
     * launch, so the count check in the callback compares only the current batch.
     */
    public List<PhotoItem> pickedImages = new ArrayList<>();
    /**
     * Latest list handed over through setSnags; deleteSelectedSnags works on this list.
     */
    public List<MediaBundle> snags;
    /**
     * Non-null only while the selection bar is shown. onDestroyActionMode sets it back to null, so
     * the next toggleSelection starts a fresh one.
     */
    public ActionMode actionMode;
    public ActionModeCallback actionModeCallback;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Sort key passed to the loadSnags calls here. It matches the created-date label that the sort
     * dropdown shows at start.
     */
    public String sortBy = "issue_created_date";
    /**
     * Receives the result of the MediaStore.ACTION_PICK_IMAGES launch; a null or non-OK result
     * does nothing.
     */
    public ActivityResultLauncher<Intent> photoPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult activityResult) {
            if (activityResult == null) return;

            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                try {
                    Intent mData = activityResult.getData();
                    // The system picker returns its selection as ClipData, so a result without
                    // ClipData is ignored.
                    if (mData != null && mData.getClipData() != null) {
                        int itemCount = mData.getClipData().getItemCount();
                        for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                            Uri fileUri = mData.getClipData().getItemAt(itemIndex).getUri();
                            // Each Uri is resolved to a file path through FileHelper, and items
                            // whose path comes back empty are skipped.
                            String filePath = FileHelper.getPath(requireContext(), fileUri);
                            String fileName = FileHelper.getFileName(filePath);
                            if (!TextUtils.isEmpty(filePath)) {
                                PhotoItem photoItem = new PhotoItem();
                                photoItem.name = fileName;
                                photoItem.path = filePath;
                                pickedImages.add(photoItem);
                            }
                        }
                        // The import runs only when every picked item resolved to a path. For
                        // example, with 3 items picked and one empty path the list holds 2, so
                        // nothing is imported.
                        if (itemCount == pickedImages.size()) {
                            showLoading();
                            viewModel.importSnags(pickedImages, project.project.id, areaId, areaName);
                        }
                    }
                } catch (Exception ex) {
                    // Failures while reading the picked items are printed and the pick is
                    // otherwise dropped.
                    ex.printStackTrace();
                }
            }
        }
    });


    @Override
    public void setSnags(List<MediaBundle> snags) {
        this.snags = snags;
    }

    @Override
    public void setupOptionsMenu() {
        // Lets the fragment contribute menu_snag, which onCreateOptionsMenu inflates.
        setHasOptionsMenu(true);
    }

    public int getSpanCount() {
        return 1;
    }

    @Override
    public SnagViewModel getViewModel() {
        // Created lazily and cached, so onViewCreated must call this before any code reads the
        // viewModel field directly.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SnagViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onActionComplete() {
        // Clears the indicator raised by showLoading before imports, then reloads so the list
        // reflects the finished action. Without a project there is nothing to reload.
        hideLoading();
        if (project != null) {
            viewModel.loadSnags(project.project.id, areaId, sortBy);
        }
    }


    /**
     * Shows or hides every item of menu except menuItem, so the toolbar can be cleared while the
     * search field is open.
     */
    public final void setOtherItemsVisible(Menu menu, MenuItem menuItem, boolean isVisible) {
        for (int itemIndex = 0; itemIndex < menu.size(); itemIndex++) {
            MenuItem item = menu.getItem(itemIndex);
            if (item != menuItem) {
                item.setVisible(isVisible);
            }
        }
    }

    public void setArea(long areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
        // Reloads only once the view model exists and a project is known. Before that, the stored
        // area is used by the first load in onViewCreated.
        if (viewModel != null) {
            if (project != null) {
                viewModel.loadSnags(project.project.id, areaId, sortBy);
            }
        }
    }

    @Override
    public void onAddClick() {
        // Any open selection is closed before leaving. Request code 1 makes onActivityResult
        // reload the list when the add screen returns RESULT_OK.
        finishActionMode();
        startActivityForResult(AddSnagActivity.createIntent(getContext(), project, areaId, areaName, null), 1);
    }

    @Override
    public void deleteSelectedSnags() {
        SnagViewModel viewModel = this.viewModel;
        List<MediaBundle> snags = this.snags;
        // A null or empty list skips the work. Otherwise DeleteSnagFunction runs on the io
        // scheduler and the result is observed on the ui scheduler, with the subscription kept in
        // the view model's disposables.
        if (snags != null && !snags.isEmpty()) {
            // SnagStateObserver reloads the list once the rows are gone.
            viewModel.disposables.add(Observable.just(snags).map(new DeleteSnagFunction(viewModel))
                    .subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui())
                    .subscribe(new SnagStateObserver(viewModel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
    }

    /**
     * A row tap opens the snag for editing (request code 2).
     */
    @Override
    public void onItemClick(MediaBundle item, int position) {
        finishActionMode();
        startActivityForResult(AddSnagActivity.createIntent(getContext(), project, areaId, areaName, item), 2);
    }

    /**
     * The snag order is not stored, so a drag only changes the rows on screen.
     */
    @Override
    public void onItemsMoved(List<MediaBundle> items) {
    }

    /**
     * A long press selects or unselects the row.
     */
    @Override
    public void onItemLongClick(int position) {
        toggleSelection(position);
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Returning false leaves submit handling to the SearchView; filtering already happens as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each text change refilters the adapter through its filter, and returning true marks the
        // change as handled.
        adapter.filter.filter(newText);
        return true;
    }

    public final void finishActionMode() {
        // Does nothing when no selection bar is open.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * Flips the selection of one row and keeps the action mode in step. The first selection starts
     * it, and the last deselection finishes it, which clears the adapter through
     * onDestroyActionMode.
     */
    public final void toggleSelection(int flippedPosition) {
        if (actionMode == null) {
            actionMode = baseActivity.startSupportActionMode(actionModeCallback);
        }
        SnagListAdapter adapter = this.adapter;
        // expandedPosition is static on SnagListAdapter, so it records the last toggled row for
        // every adapter instance.
        SnagListAdapter.expandedPosition = flippedPosition;
        // flippedPositions and revealedPositions change together: a selected row is present in
        // both, and an unselected row in neither.
        if (adapter.flippedPositions.get(flippedPosition, false)) {
            adapter.flippedPositions.delete(flippedPosition);
            adapter.revealedPositions.delete(flippedPosition);
        } else {
            adapter.flippedPositions.put(flippedPosition, true);
            adapter.revealedPositions.put(flippedPosition, true);
        }
        // Only the toggled row is rebound.
        adapter.notifyItemRangeChanged(flippedPosition, 1, null);
        int selectedCount = this.adapter.flippedPositions.size();
        if (selectedCount == 0) {
            actionMode.finish();
        } else {
            // The title is the count followed directly by the selected string; for example, 3 rows
            // give "3" plus that text, with no separator added here.
            actionMode.setTitle(selectedCount + getString(R.string.selected));
            actionMode.invalidate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 1 and 2 come from the add and edit screens. Code 3 comes from the ImagePicker
        // started in onOptionsItemSelected on devices below Android 13.
        switch (requestCode) {
            case 1:
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    if (project != null) {
                        viewModel.loadSnags(project.project.id, areaId, sortBy);
                    }
                }
                break;
            case 3:
                // The legacy picker's images become PhotoItem entries carrying name and path,
                // which are imported into the current project and area with the loading indicator
                // shown.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    List<Image> images = ImagePicker.getImages(data);
                    if (images != null && !images.isEmpty()) {
                        showLoading();
                        SnagViewModel viewModel = this.viewModel;
                        long projectId = this.project.project.id;
                        List<PhotoItem> photos = new ArrayList<>();
                        for (Image image : images) {
                            PhotoItem photoItem = new PhotoItem();
                            photoItem.name = image.getName();
                            photoItem.path = image.getPath();
                            photos.add(photoItem);
                        }
                        viewModel.importSnags(photos, projectId, areaId, areaName);
                    }
                }
                break;
        }
        // super runs for every request code, including ones not handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first prevents duplicate items when the menu is created again.
        menu.clear();
        inflater.inflate(R.menu.menu_snag, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search));
        // Collapsing the search action brings the other toolbar items back, and expansion is
        // always allowed.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                setOtherItemsVisible(menu, searchItem, true);
                return true;
            }
        });
        // Opening the search field hides the other items and closing it shows them again.
        // Returning false lets the SearchView run its own close handling.
        searchView.setOnSearchClickListener(view -> setOtherItemsVisible(menu, searchItem, false));
        searchView.setOnCloseListener(() -> {
            setOtherItemsVisible(menu, searchItem, true);
            return false;
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends any open selection when the fragment is destroyed.
        finishActionMode();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment ends the selection and sets isSortDescending to false, so the list
        // uses the non-descending order when shown again.
        if (hidden) {
            finishActionMode();
            viewModel.isSortDescending.set(Boolean.FALSE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.action_order:
                ObservableField<Boolean> descendingOrder = viewModel.isSortDescending;
                // A null value counts as false, so the first tap sets descending to true and each
                // later tap inverts it.
                descendingOrder.set(!Boolean.TRUE.equals(descendingOrder.get()));
                break;
            case R.id.action_add_all:
                // Cleared before launching so the photo picker callback counts only this batch.
                pickedImages.clear();
                // Android 13 and later use the system photo picker, limited to 10 images. Older
                // versions use the ImagePicker library, whose result arrives in onActivityResult
                // with request code 3.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.setType("image/*");
                    intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 10);
                    photoPickerLauncher.launch(intent, null);
                } else {
                    ArrayList<Image> selectionList = new ArrayList<>();
                    ImagePicker frb = ImagePicker.create(this);
                    frb.returnMode(ReturnMode.NONE);
                    frb.folderMode(true);

                    String title = getString(R.string.add_photo);
                    frb.toolbarFolderTitle(title);
                    String tapToSelect = getString(R.string.tapToSelect);
                    frb.toolbarImageTitle(tapToSelect);
                    String done = getString(R.string.done);
                    frb.toolbarDoneButtonText(done);

                    int mToolbarIconTintColor = ContextCompat.getColor(getContext(), R.color.toolBarIconColor);
                    frb.toolbarArrowColor(mToolbarIconTintColor);

                    frb.includeVideo(false);
                    frb.enableLog(false);

                    // Starts with an empty pre-selection, in multi-select mode, without camera or
                    // video.
                    frb.origin(selectionList);
                    frb.multi();
                    frb.theme(R.style.ImagePickerTheme);

                    frb.showCamera(false);
                    frb.start(3);
                }

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getViewModel runs first, so the viewModel field is set before loadSnags below reads it.
        getViewModel().attachView(this);
        actionModeCallback = new ActionModeCallback();
        project = getArguments() == null ? null : getArguments().getParcelable("project");
        if (project != null) {
            // The load can start before the adapter exists, because the snagsLiveData observer
            // registered further down receives the latest value once it becomes active, as
            // LiveData does for new observers.
            viewModel.loadSnags(project.project.id, areaId, sortBy);
        }
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setReverseLayout(false);
        adapter = new SnagListAdapter(this, this, this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_bottom);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(10));

        ItemTouchCallback callback = new ItemTouchCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setLayoutAnimation(animation);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new OnScrollChangedListener(this));
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed even
        // if the fragment remains.
        getViewModel().snagsLiveData.observe(getViewLifecycleOwner(), new SnagListObserver(this));

        // Labels for the sort dropdown. SortOptionClickListener reacts to a choice, and the
        // initial text matches the default sortBy.
        String[] sortOptionArray = new String[]{getString(R.string.title), getString(R.string.assign_to), getString(R.string.status), getString(R.string.created_date), getString(R.string.fix_by_date), getString(R.string.priority), getString(R.string.tag)};
        ArrayAdapter sortOptionAdapter = new ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, sortOptionArray);
        binding.sortView.setAdapter(sortOptionAdapter);
        binding.sortView.setText(getString(R.string.created_date), false);
        binding.sortView.setOnItemClickListener(new SortOptionClickListener(this));
        binding.sortView.setSelection(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_snag;
    }

    /**
     * Callbacks for the selection bar that toggleSelection starts.
     */
    public class ActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_action_mode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed when invalidate is
            // called.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Runs the icon's animation, when it is animatable, before handling the click.
            Drawable icon = item.getIcon();
            if (icon instanceof Animatable) {
                ((Animatable) icon).start();
            }
            if (item.getItemId() == R.id.action_delete) {
                // Delete asks for confirmation first; SnagMediaListener receives the dialog's
                // answer.
                showAlertDialog(getString(R.string.alert), getString(R.string.delete_msg), getString(R.string.ok), getString(R.string.cancel), new SnagMediaListener(SnagListFragment.this));
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing actionMode lets toggleSelection start a new bar next time. The selection is
            // emptied and the whole list rebound, and ActionModeExitRunnable is posted to run
            // after that pass.
            actionMode = null;
            adapter.multiSelect = true;
            adapter.flippedPositions.clear();
            adapter.notifyDataSetChanged();
            binding.recyclerView.post(new ActionModeExitRunnable(adapter));
        }
    }

    @Override
    public void inject() {
        generatedComponent().injectSnagListFragment(this);
    }
}
