/*
 * Data binding for a snag list screen: it shows the view model's snags in the RecyclerView's
 * SnagListAdapter, ties the sort text and the descending switch to observable fields in both
 * directions, hides the filter layout unless refresh is true, and sends FAB clicks to onAddClick.
 * Observable changes and setVariable set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and updates only the affected views.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.project_details.snag.SnagViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.List;

public class SnagBinding extends FragmentSnagBinding implements ClickHandler.ClickCallback {
    /**
     * Only tilSort has an id without a binding expression; it lands in slot 6.
     */
    public static final SparseIntArray sViewsWithIds;

    public final View.OnClickListener mCallback;

    public String mCachedSort;

    /**
     * Inverse binding that copies sortView's text into selectedPath while a view model and field
     * are set.
     */
    public InverseBindingListener mSortTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(SnagBinding.this.sortView);
            SnagViewModel snagViewModel = SnagBinding.this.viewModel;
            if (snagViewModel != null) {
                ObservableField<String> observableValue = snagViewModel.selectedPath;
                if (observableValue != null)
                    observableValue.set(str);
            }
        }
    };

    /**
     * Reused listener that forwards switch changes to setSortDescending.
     */
    public ToggleCheckListener mSortListener;

    /**
     * Inverse binding for the switch, boxing its checked state into isSortDescending.
     */
    public InverseBindingListener mSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean bool = SnagBinding.this.mSwitch.isChecked();
            SnagViewModel snagViewModel = SnagBinding.this.viewModel;
            if (snagViewModel != null) {
                ObservableField<Boolean> observableValue = snagViewModel.isSortDescending;
                if (observableValue != null)
                    observableValue.set(bool);
            }
        }
    };

    /**
     * Bits: 0x1 snags, 0x2 isSortDescending, 0x4 refresh, 0x8 selectedPath, 0x10 view model
     * replaced, 0x20 full rebind; -1 keeps everything dirty until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public final CoordinatorLayout mRoot;

    public final Switch mSwitch;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tilSort, 6);
    }

    public SnagBinding(DataBindingComponent paramBindingComponent, View paramView) {
        // Maps 7 views: the tagged slots 0 to 5 and tilSort in slot 6.
        this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 7, null, sViewsWithIds));
    }

    private SnagBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // The 4 is the count of observable slots, matching registration ids 0 to 3.
        super(paramBindingComponent, paramView, 4, (AutoCompleteTextView)paramArrayOfObject[2], (FloatingActionButton)paramArrayOfObject[5], (RecyclerView)paramArrayOfObject[4], (LinearLayout)paramArrayOfObject[1], (TextInputLayout)paramArrayOfObject[6]);
        this.sortView.setTag(null);
        this.fabAdd.setTag(null);
        this.mRoot = (CoordinatorLayout)paramArrayOfObject[0];
        this.mRoot.setTag(null);
        this.mSwitch = (Switch)paramArrayOfObject[3];
        this.mSwitch.setTag(null);
        this.recyclerView.setTag(null);
        this.filterLayout.setTag(null);
        // Storing the binding in the root view's tag lets it be found again from that view.
        paramView.setTag(R.id.dataBinding, this);
        // Only fabAdd uses this callback, with id 1.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * As in the other handlers, only property id 0 sets a dirty bit; here a list change sets 0x1
     * so the adapter's items are rebuilt.
     */
    private boolean onChangeViewModelList(ObservableList paramItemCollection, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeViewModelRefresh(ObservableField paramObservableValue, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeViewModelSearch(ObservableField paramObservableValue, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeViewModelSort(ObservableField paramObservableValue, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone drives every branch of executeBindings, because each field mask includes
            // it.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Local ids: 0 the snags list, 1 isSortDescending, 2 refresh, 3 selectedPath; unknown ids
        // return false.
        switch (paramInt1) {
            default:
                return false;
            case 3:
                return onChangeViewModelSort((ObservableField)paramObject, paramInt2);
            case 2:
                return onChangeViewModelRefresh((ObservableField)paramObject, paramInt2);
            case 1:
                return onChangeViewModelSearch((ObservableField)paramObject, paramInt2);
            case 0:
                break;
        }
        return onChangeViewModelList((ObservableList)paramObject, paramInt2);
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        boolean bool = true;
        // Only id 1 sets the view model; the 0x10 bit makes every field be reread from it.
        if (1 == paramInt) {
            this.viewModel = (SnagViewModel)paramObject;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public final void onClick(int paramInt, View paramView) {
        boolean bool;
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            bool = true;
        } else {
            bool = false;
        }
        // Without a view model or view nothing happens; otherwise the view is cast to
        // SnagRepository for onAddClick.
        if (bool &&
          baseViewModel.getView() != null)
            ((SnagRepository)baseViewModel.getView()).onAddClick();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // Reading and clearing the flags under one lock means changes arriving mid-pass set
            // new bits for the next pass.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SnagViewModel snagViewModel = this.viewModel;
        ObservableList<MediaBundle> itemCollection;
        String str;
        ToggleCheckListener toggleCheckListener;
        int i;
        boolean bool;
        if ((l & 0x3FL) != 0L) {
            // Each mask pairs the field's bit with 0x10 and 0x20. For example, after setVariable l
            // = 0x10, and 0x31 & 0x10 is nonzero, so the list is reread and its observer
            // re-registered.
            if ((l & 0x31L) != 0L) {
                if (snagViewModel != null) {
                    itemCollection = snagViewModel.snags;
                } else {
                    itemCollection = null;
                }
                updateRegistration(0, itemCollection);
            } else {
                itemCollection = null;
            }
            if ((l & 0x32L) != 0L) {
                ObservableField observableValue;
                if (snagViewModel != null) {
                    observableValue = snagViewModel.isSortDescending;
                } else {
                    observableValue = null;
                }
                updateRegistration(1, observableValue);
                // safeUnbox turns a null Boolean, coming from a missing view model, field or
                // value, into false.
                bool = safeUnbox(observableValue != null ? (Boolean)observableValue.get() : null);
            } else {
                bool = false;
            }
            long l1 = l & 0x34L;
            if (l1 != 0L) {
                ObservableField observableValue;
                if (snagViewModel != null) {
                    observableValue = snagViewModel.refresh;
                } else {
                    observableValue = null;
                }
                updateRegistration(2, observableValue);
                boolean bool2 = safeUnbox(observableValue != null ? (Boolean)observableValue.get() : null);
                if (l1 != 0L) {
                    l |= bool2 ? 128L : 64L;
                }
                // refresh true gives 0 (View.VISIBLE) and false or null gives 8 (View.GONE) for
                // filterLayout.
                if (!bool2) {
                    i = 8;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if ((l & 0x38L) != 0L) {
                ObservableField observableValue;
                if (snagViewModel != null) {
                    observableValue = snagViewModel.selectedPath;
                } else {
                    observableValue = null;
                }
                updateRegistration(3, observableValue);
                if (observableValue != null) {
                    str = (String)observableValue.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // The toggle listener is reused and only its viewModel is swapped; without a view
            // model it stays null, so setListeners detaches it.
            if ((l & 0x30L) != 0L && snagViewModel != null) {
                toggleCheckListener = this.mSortListener;
                if (toggleCheckListener == null) {
                    toggleCheckListener = new ToggleCheckListener();
                    this.mSortListener = toggleCheckListener;
                }
                toggleCheckListener.viewModel = snagViewModel;
            } else {
                toggleCheckListener = null;
            }
        } else {
            itemCollection = null;
            str = null;
            toggleCheckListener = null;
            i = 0;
            bool = false;
        }
        long sortDirty = l & 0x38L;
        if (sortDirty != 0L)
            TextViewBindingAdapter.setText(this.sortView, str);
        // The text watcher and the FAB click do not depend on the view model, so they are set only
        // on a full rebind; the watcher carries only the inverse listener and no before, on or
        // after callbacks.
        if ((l & 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.sortView, null, null, null, this.mSortTextListener);
            this.fabAdd.setOnClickListener(this.mCallback);
        }
        if ((l & 0x32L) != 0L)
            CompoundButtonBindingAdapter.setChecked(this.mSwitch, bool);
        if ((l & 0x30L) != 0L)
            CompoundButtonBindingAdapter.setListeners(this.mSwitch, toggleCheckListener, this.mSwitchListener);
        // The list is copied into the adapter rather than handed over: items is cleared or
        // created, then filled from the observable list, and allItems gets a separate copy of it.
        // If no adapter is attached yet, the list is not applied in this pass.
        if ((l & 0x31L) != 0L) {
            SnagListAdapter snagListAdapter = (SnagListAdapter)this.recyclerView.getAdapter();
            if (snagListAdapter != null) {
                List<MediaBundle> list1 = snagListAdapter.items;
                if (list1 != null)
                    list1.clear();
                if (snagListAdapter.items == null)
                    snagListAdapter.items = new ArrayList<>();
                snagListAdapter.items.addAll(itemCollection);
                snagListAdapter.allItems = new ArrayList<>(snagListAdapter.items);
                snagListAdapter.notifyDataSetChanged();
            }
        }
        if ((l & 0x34L) != 0L)
            this.filterLayout.setVisibility(i);
        // mCachedSort keeps the text last bound to sortView.
        if (sortDirty != 0L)
            this.mCachedSort = str;
    }

    /**
     * Forwards the switch's checked state to setSortDescending.
     */
    public static class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
        public SnagViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
            this.viewModel.setSortDescending(param1Boolean);
        }
    }
}
