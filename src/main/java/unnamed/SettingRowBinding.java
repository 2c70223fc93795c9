/*
 * Holds what every settings-style row binding shares: the label, the arrow, the icon, the
 * clickable layout and the tab's view model. Subclasses fill the views from their mapped bindings
 * and decide what a click does.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variable of a row of the Settings and More tabs (inc_setting_*, inc_tag, ...): an icon,
 * a label and an arrow in a clickable layout; a click asks the tab to act.
 *
 * @param <VM> the tab's view model
 */
public abstract class SettingRowBinding<VM> extends ViewDataBinding {

    public final TextView general;
    public final ImageView ivArrow;
    public final ImageView ivGeneral;
    public final RelativeLayout rowLayout;
    /**
     * Subclasses set this in setViewModel and read it when the row is clicked.
     */
    public VM mViewModel;

    public SettingRowBinding(Object bindingComponent, View root, int localFieldCount, TextView general, ImageView ivArrow,
            ImageView ivGeneral, RelativeLayout rowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.general = general;
        this.ivArrow = ivArrow;
        this.ivGeneral = ivGeneral;
        this.rowLayout = rowLayout;
    }

    public abstract void setViewModel(VM viewModel);
}
