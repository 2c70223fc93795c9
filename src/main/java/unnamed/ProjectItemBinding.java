/*
 * Fills one project card from a ReportData: the title and reference come from its project, and the
 * location and issue counts are shown as text. Setting the row's data sets dirty bit 1 and asks
 * for a rebind. invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock, then writes all four texts when either bit is set. No field is observed, so later changes
 * to the row's values show only after the row is set again or invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrivex.BR;
import com.valrivex.R;

/**
 * Binding for adapter_project, one row of the projects tab: the project's title and reference and
 * the counts of its locations and snags.
 */
public class ProjectItemBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings fills only the root and the views tagged for binding, five slots in
     * all.
     */
    public static final SparseIntArray sViewsWithIds;

    public final CardView cardView;
    public final TextView title;
    public final TextView reference;
    public final TextView locationCount;
    public final TextView snagCount;
    public ReportData mViewModel;
    /**
     * Starts with every bit set, so nothing counts as clean before construction ends;
     * invalidateAll then narrows it to the full-rebind bit 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public ProjectItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the card and slots 1 to 4 are the four texts; clearing each tag drops the marker
     * mapBindings used to find that view.
     */
    private ProjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.reference = (TextView) bindings[2];
        this.reference.setTag(null);
        this.locationCount = (TextView) bindings[3];
        this.locationCount.setTag(null);
        this.snagCount = (TextView) bindings[4];
        this.snagCount.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a fresh card shows its row once bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because the full-rebind bit already makes
            // executeBindings write every text that a pending data bit would.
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
            setViewModel((ReportData) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ReportData viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that lands during the
            // writes sets a fresh bit and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReportData viewModel = this.mViewModel;
        String projectTitle = null;
        String projectRef = null;
        String locations = null;
        String snags = null;
        // Mask 3 covers both the data bit and the full-rebind bit. Example: a row with a null
        // project and counts 2 and 5 shows an empty title and reference with the texts 2 and 5; a
        // null row clears all four texts.
        if ((dirtyFlags & 3L) != 0 && viewModel != null) {
            ProjectRecord project = viewModel.project;
            if (project != null) {
                projectTitle = project.projectTitle;
                projectRef = project.projectRef;
            }
            locations = String.valueOf(viewModel.locationCount);
            snags = String.valueOf(viewModel.issueCount);
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.title, projectTitle);
            TextViewBindingAdapter.setText(this.reference, projectRef);
            TextViewBindingAdapter.setText(this.locationCount, locations);
            TextViewBindingAdapter.setText(this.snagCount, snags);
        }
    }
}
