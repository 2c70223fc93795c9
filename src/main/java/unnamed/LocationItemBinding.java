/*
 * Binds one Location to the row's name and its two count texts. setVariable stores the model and
 * sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the flags under
 * the lock before writing the texts, so any pending change rewrites all three. btnMore is only
 * mapped here; LocationAdapter sets its click handling.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrivex.R;

/**
 * Binding of adapter_location: a location row with its name and the counts of its child locations
 * and snags. Variable 1 is the row's Location.
 */
public class LocationItemBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // btnMore is found by id at slot 4; slots 0 to 3 come from the layout's binding tags.
        VIEW_IDS.put(R.id.btnMore, 4);
    }

    public final LinearLayout rootLayout;
    public final TextView locationName;
    public final TextView locationCount;
    public final TextView issueCount;
    public final ImageView btnMore;
    public Location model;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1;

    public LocationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private LocationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationName = (TextView) bindings[1];
        this.locationName.setTag(null);
        this.locationCount = (TextView) bindings[2];
        this.locationCount.setTag(null);
        this.issueCount = (TextView) bindings[3];
        this.issueCount.setTag(null);
        this.btnMore = (ImageView) bindings[4];
        // Tags the root with this binding so the binding can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bit 1; the rebind still happens because the
            // mask 3 covers both bits.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 == variableId) {
            this.model = (Location) value;
            synchronized (this) {
                // Example: after invalidateAll (2), setting a model gives 3. Once executeBindings
                // clears the flags to 0, a new model gives 1. Both values pass the mask 3 test.
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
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
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Location model = this.model;
        String name = null;
        String locations = null;
        String issues = null;
        // With no model, the three strings stay null and the texts are cleared.
        if ((flags & 3L) != 0 && model != null) {
            name = model.projectLocation != null ? model.projectLocation.locationName : null;
            // Counts are shown as plain decimal text, so 0 becomes "0".
            locations = String.valueOf(model.locationCount);
            issues = String.valueOf(model.issueCount);
        }
        if ((flags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.locationName, name);
            TextViewBindingAdapter.setText(this.locationCount, locations);
            TextViewBindingAdapter.setText(this.issueCount, issues);
        }
    }
}
