/*
 * Binds a project-list screen to a ProjectViewModel with AndroidX data binding. Model changes
 * arrive through onFieldChange, which sets bits in dirtyFlags. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose masks match. In the other
 * direction, the switch and the dropdown text write back into model.sortDescending and
 * model.filter through inverse listeners, and the switch also calls setSortDescending through
 * ProjectSortListener. The constructor maps seven layout slots, and invalidateAll then schedules
 * the first full bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.main.projects.ProjectViewModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.List;

public class ProjectFragmentBinding extends FragmentProjectBinding implements ClickHandler.ClickCallback {

    /**
     * Id-to-slot table for views found by id; it is filled once in the static block and passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

// Click Callbacks
@Override
public final void onClick(int sourceId, View callbackArg){


    // sourceId and callbackArg are ignored, so every click handled here does the same thing. When
    // a model with a view is bound, that view, cast to ProjectListView, gets onAddProjectClick;
    // otherwise the click is dropped.
    BaseViewModel model = this.viewModel;
    if ((model != null) && model.getView() != null)
    {
        ((ProjectListView) model.getView()).onAddProjectClick();
    }
}
    /**
     * Built in the constructor with this binding as callback and id 1. It is attached to fab only
     * on a full rebind, when bit 0x20 is set.
     */
    public final View.OnClickListener clickListener;
    /**
     * Inverse listener for the switch: copies its checked state into model.sortDescending,
     * skipping the write while the model or that field is null.
     */
    public InverseBindingListener switchCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean getSortDescending = switchView.isChecked();
            ProjectViewModel model = viewModel;
            if (model != null) {
                ObservableField<Boolean> modelSortDescending = model.sortDescending;
                boolean modelSortDescendingBindingsValueNull = (modelSortDescending) != null;
                if (modelSortDescendingBindingsValueNull) {


                    modelSortDescending.set(((boolean) (getSortDescending)));
                }
            }
        }
    };
    /**
     * Inverse listener for sortDropdown: copies the current text into model.filter. Through
     * registration 3, that field's change then sets bit 0x8 and comes back as a rebind.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String getSearchText = TextViewBindingAdapter.getTextString(sortDropdown);
            ProjectViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> modelFilter = model.filter;
                boolean modelFilterValueNull = (modelFilter) != null;
                if (modelFilterValueNull) {


                    modelFilter.set(((String) (getSearchText)));
                }
            }
        }
    };

    /**
     * Created lazily in executeBindings and reused across rebinds; only its value field is
     * replaced when the model changes.
     */
    public ProjectSortListener sortListener;
    /**
     * Last filter text pushed into sortDropdown, kept as the previous
     * value.
     */
    public String sortText;

    /**
     * Bits: 0x1 projectEvents, 0x2 sortDescending, 0x4 isLoading, 0x8 filter, 0x10 viewModel, 0x20
     * full rebind. The field is guarded by this and starts with every bit set, though the
     * constructor's invalidateAll overwrites it.
     */
    public long dirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;
    public final Switch switchView;

    public ProjectFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 CoordinatorLayout root, 1 LinearLayout, 2 AutoCompleteTextView, 3 Switch,
        // 4 RecyclerView, 5 fab, 6 TextInputLayout. There are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProjectFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, 0 to 3, used by updateRegistration and
        // onFieldChange.
        super((bindingComponent), (root), (4)

                , ((AutoCompleteTextView) bindings[2])
                , ((ExtendedFloatingActionButton) bindings[5])
                , ((RecyclerView) bindings[4])
                , ((LinearLayout) bindings[1])
                , ((TextInputLayout) bindings[6]));

        // mapBindings has already located these views, so their tags are cleared once each view is
        // held in a field.
        sortDropdown.setTag(null);
        fab.setTag(null);
        rootLayout = ((CoordinatorLayout) bindings[0]);
        rootLayout.setTag(null);
        switchView = ((Switch) bindings[3]);
        switchView.setTag(null);
        projectList.setTag(null);
        emptyLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);

        // Must come after every view field is assigned, because it requests the first bind, which
        // touches all of them.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object observable, int bin) {
        // Indexes must match the updateRegistration calls in executeBindings.
        switch (index) {
            case 0:
                // Each handler ORs one bit into dirtyFlags and returns true to ask for a rebind.
                // For example, a filter change sets 0x8, which matches mask 56, so the dropdown
                // text is refreshed.
                return onChangeProjectEvents(((ObservableList) observable), bin);
            case 1:
                return onChangeViewModelSortDescending(((ObservableField) observable), bin);
            case 2:
                return onChangeViewModelIsLoading(((ObservableField) observable), bin);
            case 3:
                return onChangeViewModelFilter(((ObservableField) observable), bin);
        }
        // An unknown slot reports no change, so nothing is rebound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id returns false, telling
        // the caller it was not bound.
        if (1 == (variableId)) {
            this.viewModel = ((ProjectViewModel) (variable));
            synchronized (this) {
                // 0x10 marks every model-derived value dirty, because it is part of masks 49, 56,
                // 48, 50 and 52.
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a change that lands while
            // the views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults used when a mask skips its read; each value is applied only under the same mask
        // that computed it.
        int emptyLayoutViewVISIBLEViewGONE = 0;

        ObservableList<ReportData> projectEvents = null;
        String viewModelFilterValue = null;
        boolean isLoading = false;
        ProjectSortListener androidDatabindingViewCompatAndroidDatabindingSetChecked = null;

        boolean sortDescending = false;

        ProjectViewModel model = viewModel;

        // 63 covers every bit from 0x1 to 0x20; when none is set, nothing is read.
        if ((dirtyFlags & 63L) != 0) {



            // 49 = 0x20 | 0x10 | 0x1: a full rebind, a new model or a change to the list.
            if ((dirtyFlags & 49L) != 0) {
                if (model != null) {
                    // read viewModel.projectEvents
                    projectEvents =                 model.projectEvents;
                }
                // Registration 0 watches the list; when there is no model it receives null in
                // place of the old list.
                updateRegistration(0, projectEvents);
            }
            // 56 = 0x20 | 0x10 | 0x8: a full rebind, a new model or a filter change.
            if ((dirtyFlags & 56L) != 0) {
                ObservableField<String> viewModelFilter = null;
                if (model != null) {
                    // read viewModel.filter
                    viewModelFilter =                 model.filter;
                }
                updateRegistration(3, viewModelFilter);
                if (viewModelFilter != null) {
                    viewModelFilterValue = viewModelFilter.get();
                }
            }
            // 48 = 0x20 | 0x10. The listener is prepared only when a model exists, so with a null
            // model switchView gets null for its change listener.
            if (((dirtyFlags & 48L) != 0) && (model != null)) {


                androidDatabindingViewCompatAndroidDatabindingSetChecked =         sortListener;
                if ((androidDatabindingViewCompatAndroidDatabindingSetChecked) == null) {
                    androidDatabindingViewCompatAndroidDatabindingSetChecked = new ProjectSortListener();
                    sortListener = androidDatabindingViewCompatAndroidDatabindingSetChecked;
                }
                androidDatabindingViewCompatAndroidDatabindingSetChecked.value = model;


            }
            // 50 = 0x20 | 0x10 | 0x2.
            if ((dirtyFlags & 50L) != 0) {
                ObservableField<Boolean> viewModelSortDescending = null;
                if (model != null) {
                    // read viewModel.sortDescending
                    viewModelSortDescending =                 model.sortDescending;
                }
                updateRegistration(1, viewModelSortDescending);


                // safeUnbox turns a null Boolean into false, so a missing field or value leaves
                // the switch unchecked.
                sortDescending = ViewDataBinding.safeUnbox(viewModelSortDescending != null ? viewModelSortDescending.get() : null);
            }
            // 52 = 0x20 | 0x10 | 0x4.
            if ((dirtyFlags & 52L) != 0) {
                ObservableField<Boolean> viewModelIsLoading = null;
                if (model != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading =                 model.isLoading;
                }
                updateRegistration(2, viewModelIsLoading);


                isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
                if ((dirtyFlags & 52L) != 0) {
                    if ((isLoading)) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                    // The empty layout is shown while loading: true gives View.VISIBLE and false
                    // gives View.GONE.
                    emptyLayoutViewVISIBLEViewGONE = ((isLoading) ? (View.VISIBLE) : (View.GONE));

            }
        }

        if ((dirtyFlags & 56L) != 0) {

            // Runs before sortText is updated below; the text is only set when it differs.
            TextViewBindingAdapter.setText(this.sortDropdown, viewModelFilterValue);
        }
        if ((dirtyFlags & 32L) != 0) {
            // Installed only on a full rebind, since neither the watcher nor the click listener
            // depends on the model. The before, on and after callbacks are null, and
            // searchTextListener is the text-changed inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.sortDropdown, null, null, null, searchTextListener);
            this.fab.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 50L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchView, sortDescending);
        }
        if ((dirtyFlags & 48L) != 0) {

            // Both listeners are handed over together so a single check change calls
            // setSortDescending and also copies the state into sortDescending.
            CompoundButtonBindingAdapter.setListeners(this.switchView, androidDatabindingViewCompatAndroidDatabindingSetChecked, switchCheckListener);
        }
        if ((dirtyFlags & 49L) != 0) {
            // The adapter is read from the RecyclerView, so the list update is skipped while no
            // adapter is attached.
            ProjectListAdapter adapter = (ProjectListAdapter) projectList.getAdapter();
            if (adapter != null) {
                List<ReportData> items = adapter.items;
                if (items != null) {
                    // The list is cleared in place and then refilled, so items ends up holding
                    // exactly the projectEvents content, and allItems gets its own copy of it.
                    items.clear();
                }
                if (adapter.items == null) {
                    adapter.items = new ArrayList<>();
                }
                adapter.items.addAll(projectEvents);
                adapter.allItems = new ArrayList<>(adapter.items);
                adapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 52L) != 0) {

            this.emptyLayout.setVisibility(emptyLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 56L) != 0) {
            sortText = (viewModelFilterValue);
        }
    }
// Listener Stub Implementations
    public static class ProjectSortListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Model the switch forwards to; it is set in executeBindings before the listener is
         * attached.
         */
        public ProjectViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.value.setSortDescending(isChecked);
        }
    }
    /**
     * All four handlers share one shape: field id 0 means the whole value changed, so its bit is
     * marked and true is returned; any other id is ignored.
     */
    private boolean onChangeViewModelSortDescending(final ObservableField viewModelSortDescending, int baseFieldId) {
        switch (baseFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeProjectEvents(final ObservableList projectEvents, int baseFieldId) {
        switch (baseFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(final ObservableField viewModelIsLoading, int baseFieldId) {
        switch (baseFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFilter(final ObservableField viewModelFilter, int baseFieldId) {
        switch (baseFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means some change is still waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x20, which every mask in executeBindings contains, forcing
            // a full rebind.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    static {
        // Slot 6 holds the TextInputLayout passed to the base constructor, located by this id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilSort, 6);
    }
}
