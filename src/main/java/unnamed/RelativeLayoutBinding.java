/*
 * Data-binding base for a layout with left and right RelativeLayout panels and a PanelViewModel
 * that subclasses attach through setViewModel. Of the three layouts passed to the constructor, the
 * first becomes leftPanel and the third becomes rightPanel.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	public final RelativeLayout leftPanel;
	public final RelativeLayout rightPanel;
	public PanelViewModel viewModel;

	static {
		DEFAULT_VALUE = 0;
	}

	public RelativeLayoutBinding(Object obj, View view, int i, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3) {
        super(obj, view, i);
        this.leftPanel = relativeLayout;
        this.rightPanel = relativeLayout3;
    }

    public abstract void setViewModel(PanelViewModel panelViewModel);
}
