/*
 * Wires the report fragment's floating button to its view model. The button's listener is attached
 * once, on a full rebind; a click reads whatever view model is set at that moment. The recycler
 * view and button come from the base binding, built from slots 1 and 2, while slot 0 is the
 * coordinator root. Setting the view model only marks bit 1 and asks for a rebind, so a later view
 * model needs no new listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.midelia.auditing.ui.main.reports.ReportViewModel;
import com.valrivex.BR;

/**
 * Binding for fragment_report: the paged list of reports and the button that creates one.
 */
public class ReportFragmentBinding extends FragmentReportBinding implements ClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds;

    public final CoordinatorLayout mboundView0;
    /**
     * The single click handler, with source id 1; it forwards the button's clicks to onClick.
     */
    public final View.OnClickListener mCallback1;
    /** Bit 1: the view model was set; bit 2: full rebind. */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public ReportFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ReportFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (FloatingActionButton) bindings[2]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.fab.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first executeBindings has a listener to attach.
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            this.viewModel = (ReportViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-rebind bit attaches the listener. After setVariable the flags are 1, so
        // executeBindings changes nothing, yet the next click still sees the new view model.
        if ((dirtyFlags & 2L) != 0) {
            this.fab.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read once into a local, so the null check and the call use the same view model; sourceId
        // is ignored because only one source exists.
        ReportViewModel viewModel = this.viewModel;
        // The button opens the create-report screen through the attached view.
        if (viewModel != null && viewModel.getView() != null) {
            viewModel.getView().openCreateReport();
        }
    }
}
