/*
 * Binds a screen whose root coordinator layout holds an included content layout and a toolbar, and
 * hands the screen's view model down to the included binding. Views are looked up once by
 * mapBindings in the public constructor. The static tables put the include in slot 1 and the
 * toolbar in slot 2, leaving slot 0 for the root. Changes are recorded as bits in dirtyFlags under
 * the instance lock. setVariable and invalidateAll set bits and request a rebind, while
 * onFieldChange only sets a bit. executeBindings takes and clears the bits, then forwards the view
 * model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.midelia.auditing.ui.other_apps.OtherAppsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrivex.R;

public class OtherAppsBinding2 extends OtherAppsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIdMap;

    static {
        // The include is recorded against the root in slot 0 and puts the content_other_app
        // binding into slot 1.
        INCLUDES.setIncludes(0, new String[]{"content_other_app"},
                new int[]{1},
                new int[]{R.layout.content_other_app});
        viewIdMap = new SparseIntArray();
        // The toolbar is found by its id and placed in slot 2.
        viewIdMap.put(R.id.toolbar, 2);
    }

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 alone.
     */
    public long dirtyFlags = -1;

    public OtherAppsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, viewIdMap));
    }

    // takes the views mapped once by mapBindings
    private OtherAppsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ContentOtherAppBinding) bindings[1],
                (MaterialToolbar) bindings[2]);
        ViewDataBinding binding = this.appBar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the root view's tag used during lookup, then stores this binding on the root
        // under R.id.dataBinding.
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included app bar binding, is observed; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        ContentOtherAppBinding appBarBinding = (ContentOtherAppBinding) object;
        // fieldId 0 marks the whole included binding as changed, recorded as bit 0x1; other field
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model and sets bit 0x2; any other id returns false, so the
        // caller knows it was not accepted.
        if (1 == variableId) {
            this.viewModel = (OtherAppsViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
        // Flags are copied and reset inside the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OtherAppsViewModel viewModel = super.viewModel;

        // Mask 0x6 covers a new view model (0x2) and a full invalidation (0x4). After construction
        // the flags are 0x4, so the view model, possibly null, is passed down. A change flagged
        // only as 0x1 skips this, but the include still executes below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.appBar.setViewModel(viewModel);
        }
        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any earlier bits with 0x4, which still matches the 0x6
            // mask in executeBindings.
            dirtyFlags = 0x4L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }
}
