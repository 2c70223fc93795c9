/*
 * Binds one theme row to a ThemeItemViewModel. The row's text and radio button come from the
 * model's name and selected flag. A click is routed through ClickHandler to onClick, then to the
 * model's onItemClick. setViewModel and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings clears all bits at once under the lock and applies only what they call for.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrivex.R;

/**
 * Binding of adapter_theme: the theme's name and a mark on the chosen theme; a click on the row
 * picks it. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class ThemeItemBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final RadioButton selectedMark;
    public final View.OnClickListener rowClickListener;
    public ThemeItemViewModel viewModel;
    public long dirtyFlags = -1L;

    public ThemeItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so the three slots are filled from the layout's own binding tags: 0
        // root, 1 name, 2 radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ThemeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        selectedMark = (RadioButton) bindings[2];
        selectedMark.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // sourceId 1 identifies this listener. onClick does not check it because the row is the
        // only click source.
        rowClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void setViewModel(ThemeItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The literal 1 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((ThemeItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A click that arrives before any view model is set is dropped.
        if (viewModel != null) {
            viewModel.onItemClick();
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The listener is set only on a full rebind, normally the first pass after construction.
        if ((flags & 0x2L) != 0) {
            rootLayout.setOnClickListener(rowClickListener);
        }
        // The mask 0x3 matches either bit. For example, after construction flags are 0x2, and
        // setViewModel ORs 0x1 to make 0x3. The next pass sets the listener and then the text and
        // the check state. With no view model, the views keep whatever they showed before.
        if ((flags & 0x3L) != 0 && viewModel != null) {
            nameText.setText(viewModel.name);
            selectedMark.setChecked(viewModel.selected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending 0x1. A full rebind redraws the text and check state
            // through the 0x3 mask anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
