/*
 * Data binding for the location list screen. It keeps the breadcrumb input, the sort switch, the
 * status title, the locations RecyclerView and the loading layout in step with ObservableFields
 * and an ObservableList on LocationViewModel. The five observed fields are registered by index in
 * executeBindings. A change to any of them reaches onFieldChange, which raises a dirty bit, and
 * the next executeBindings pass updates only the views that depend on the raised bits. Two
 * InverseBindingListeners write user edits back to the breadcrumb and isSortDescending fields.
 * Clicks on the floating button go through ClickHandler to the view model's ProgressCallbacks.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.project_details.location.LocationViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class LocationBinding extends FragmentLocationBinding implements ClickHandler.ClickCallback {

    /**
     * Only tilSort is found by id, in slot 7 of the 8-slot array. Slots 0 to 6 are views that
     * mapBindings locates by their binding tags.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.valrivex.R.id.tilSort, 7);
    }

    public final CoordinatorLayout coordinatorLayout;
    public final Switch sortSwitch;
    public final TextView statusText;
    public final View.OnClickListener clickListener;
    /**
     * This is the two-way path from the breadcrumb text view back to viewModel.breadcrumb. It is
     * installed by the initial binding pass.
     */
    public InverseBindingListener textChangedListener;
    /**
     * This is cached across passes: executeBindings reuses the instance and only retargets its
     * value at the current view model.
     */
    public LocationBinding.SwitchCheckListener switchListener;
    /**
     * This is set to the breadcrumb string last pushed into breadcrumbInput, once at the end of
     * each pass that touched the breadcrumb.
     */
    public String previousKey;
    /**
     * This is the two-way path from sortSwitch's checked state back to viewModel.isSortDescending.
     */
    public InverseBindingListener checkedListener;
    // 0x1..0x10: observed fields changed, 0x20: view model changed, 0x40: initial binding
    public long mDirtyFlags = -1L;

    public LocationBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7, the highest being tilSort's 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private LocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching local ids 0 to 4 in onFieldChange and in
        // the updateRegistration calls.
        super(bindingComponent, root, 5, (AutoCompleteTextView) bindings[2], (FloatingActionButton) bindings[6],
                (RecyclerView) bindings[5], (LinearLayout) bindings[1], (TextInputLayout) bindings[7]);
        // This copies the current text into viewModel.breadcrumb and silently does nothing if the
        // view model or that field is null. The field change then raises 0x10, and the next pass
        // writes the same text back into the input.
        textChangedListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String textValue = TextViewBindingAdapter.getTextString(LocationBinding.this.breadcrumbInput);
                final LocationViewModel viewModel = LocationBinding.this.mViewModel;
                final boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    final ObservableField<String> breadcrumb = viewModel.breadcrumb;
                    final boolean breadcrumbViewModelJavaLangObjectNull = (breadcrumb) != (null);
                    if (breadcrumbViewModelJavaLangObjectNull) {
                        breadcrumb.set(textValue);
                    }
                }
            }
        };
        // This works like the text listener: it reads isChecked from sortSwitch and stores it in
        // isSortDescending. It does nothing when the view model or field is null.
        checkedListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                boolean isCheckedValue = LocationBinding.this.sortSwitch.isChecked();
                final LocationViewModel viewModel = LocationBinding.this.mViewModel;
                final boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    final ObservableField<Boolean> isSortDescending = viewModel.isSortDescending;
                    final boolean isSortDescendingViewModelJavaLangObjectNull = (isSortDescending) != (null);
                    if (isSortDescendingViewModelJavaLangObjectNull) {
                        isSortDescending.set(isCheckedValue);
                    }
                }
            }
        };
        this.breadcrumbInput.setTag(null);
        this.fabButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.sortSwitch = (Switch) bindings[3];
        this.sortSwitch.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.locationsList.setTag(null);
        this.loadingLayout.setTag(null);
        // This ties the root view to this binding instance for later lookups.
        root.setTag(com.valrivex.R.id.dataBinding, this);
        // Source id 1 is given, but onClick ignores the id because this is the only handler.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. It raises 0x20, which every group mask in
        // executeBindings includes, so all views are refreshed.
        if (1 == variableId) {
            this.mViewModel = (LocationViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            return false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the indexes passed to updateRegistration in executeBindings. For
        // example, id 3 is isLoading and raises 0x8. An unknown id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRootTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelLocations((ObservableList) object, fieldId);
            case 2:
                return onChangeViewModelIsSortDescending((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelIsLoading((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelBreadcrumb((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRootTitle(ObservableField viewModelRootTitle, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField reports on set. Other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocations(ObservableList viewModelLocations, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSortDescending(ObservableField viewModelIsSortDescending, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableField viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBreadcrumb(ObservableField viewModelBreadcrumb, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so changes arriving during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationViewModel viewModel = mViewModel;
        String viewModelRootTitleGet;
        ObservableList<Location> viewModelLocations;
        boolean viewModelIsSortDescendingGet;
        String viewModelBreadcrumbGet;
        LocationBinding.SwitchCheckListener viewModelSwitchListener;
        int loadingVisibility;

        // 0x7f covers bits 0x1 to 0x40. Each group mask below includes 0x60, so the initial pass
        // and a view-model change run every group. For example, a rootTitle change alone gives
        // 0x1, and only the 0x61 group runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField viewModelRootTitle;
                if (viewModel != null) {
                    viewModelRootTitle = viewModel.rootTitle;
                } else {
                    viewModelRootTitle = null;
                }
                // This registers field slot 0 on the current rootTitle object, replacing any
                // earlier one. With a null object, the slot is left with no registration.
                updateRegistration(0, viewModelRootTitle);
                if (viewModelRootTitle != null) {
                    viewModelRootTitleGet = (String) viewModelRootTitle.get();
                } else {
                    viewModelRootTitleGet = null;
                }
            } else {
                viewModelRootTitleGet = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelLocations = viewModel.locations;
                } else {
                    viewModelLocations = null;
                }
                updateRegistration(1, viewModelLocations);
            } else {
                viewModelLocations = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField viewModelIsSortDescending;
                if (viewModel != null) {
                    viewModelIsSortDescending = viewModel.isSortDescending;
                } else {
                    viewModelIsSortDescending = null;
                }
                updateRegistration(2, viewModelIsSortDescending);
                // safeUnbox turns a missing field or a null value into false, so the switch shows
                // unchecked.
                viewModelIsSortDescendingGet = safeUnbox(viewModelIsSortDescending != null ? (Boolean) viewModelIsSortDescending.get() : null);
            } else {
                viewModelIsSortDescendingGet = false;
            }
            long loadingDirty = dirtyFlags & 0x68L;
            if (loadingDirty != 0) {
                ObservableField viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                updateRegistration(3, viewModelIsLoading);
                boolean viewModelIsLoadingGet = safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.get() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= viewModelIsLoadingGet ? 0x100L : 0x80L;
                }
                // True shows the loading layout. False, a null value or a missing view model hides
                // it with GONE.
                if (!viewModelIsLoadingGet) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                // 0 equals View.VISIBLE, but it is only used when bit 0x8, 0x20 or 0x40 is set. In
                // that case the branch above has already computed the value.
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField viewModelBreadcrumb;
                if (viewModel != null) {
                    viewModelBreadcrumb = viewModel.breadcrumb;
                } else {
                    viewModelBreadcrumb = null;
                }
                updateRegistration(4, viewModelBreadcrumb);
                if (viewModelBreadcrumb != null) {
                    viewModelBreadcrumbGet = (String) viewModelBreadcrumb.get();
                } else {
                    viewModelBreadcrumbGet = null;
                }
            } else {
                viewModelBreadcrumbGet = null;
            }
            // A listener is only built when a view model exists. Otherwise null is passed to
            // setListeners, so switch toggles stop reaching the view model.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelSwitchListener = switchListener;
                if (viewModelSwitchListener == null) {
                    viewModelSwitchListener = new LocationBinding.SwitchCheckListener();
                    this.switchListener = viewModelSwitchListener;
                }
                viewModelSwitchListener.value = viewModel;
            } else {
                viewModelSwitchListener = null;
            }
        } else {
            viewModelRootTitleGet = null;
            viewModelLocations = null;
            viewModelBreadcrumbGet = null;
            viewModelSwitchListener = null;
            loadingVisibility = 0;
            viewModelIsSortDescendingGet = false;
        }

        // This is computed once because the breadcrumb bits are needed twice: for setText here and
        // for previousKey at the end.
        long breadcrumbDirty = dirtyFlags & 0x70L;
        if (breadcrumbDirty != 0) {
            TextViewBindingAdapter.setText(breadcrumbInput, viewModelBreadcrumbGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // These are attached only on the initial pass (0x40). They read the view model when
            // events occur, so they need no refresh when the view model changes.
            TextViewBindingAdapter.setTextWatcher(breadcrumbInput, null, null, null, textChangedListener);
            this.fabButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // This runs for isSortDescending changes and on full passes.
            CompoundButtonBindingAdapter.setChecked(this.sortSwitch, viewModelIsSortDescendingGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both listeners are set together. The first calls setSortDescending and the second
            // writes the checked value into isSortDescending.
            CompoundButtonBindingAdapter.setListeners(this.sortSwitch, viewModelSwitchListener, this.checkedListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelRootTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // If the RecyclerView has no adapter yet, the new list is not applied until the next
            // change to locations.
            LocationAdapter adapter = (LocationAdapter) locationsList.getAdapter();
            if (adapter != null) {
                List<Location> items = adapter.items;
                if (items != null) {
                    items.clear();
                }
                if (adapter.items == null) {
                    adapter.items = new ArrayList<>();
                }
                adapter.items.addAll(viewModelLocations);
                // originalItems gets its own copy of the refilled list, so later edits to items
                // leave it unchanged.
                adapter.originalItems = new ArrayList<>(adapter.items);
                adapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
        if (breadcrumbDirty != 0) {
            // This records what was just written, or null when the view model or field is absent.
            previousKey = viewModelBreadcrumbGet;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces all bits with 0x40, the initial-pass bit, which every group mask also
            // matches.
            mDirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Every click, whatever its id, calls onFinish on the view model's view cast to
        // ProgressCallbacks. A null view model or view makes the click a no-op.
        final BaseViewModel viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            if ((viewModel.getView()) != null) {
                ((ProgressCallbacks) viewModel.getView()).onFinish();
            }
        }
    }

    /**
     * This forwards switch toggles to value.setSortDescending. value is assigned by
     * executeBindings before the listener is installed on the switch.
     */
    public static class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
        public LocationViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            value.setSortDescending(arg1);
        }
    }
}
