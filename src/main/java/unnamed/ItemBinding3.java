/*
 * Base data binding for a report list item. It keeps the item's left, center and right panels, its
 * footer, its title, subtitle and value texts, and a ReportItemViewModel that subclasses assign
 * through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding3 extends ViewDataBinding {

  public static final int INITIAL_VALUE;

  public final LinearLayout footer;

  public final RelativeLayout leftPanel;

  public final RelativeLayout centerPanel;

  public final RelativeLayout rightPanel;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  public ReportItemViewModel viewModel;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * Views are passed by position in an order that differs from the field order: panels, checkbox,
   * footer, then title, subtitle and value; a subclass must match it.
   */
  public ItemBinding3(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout leftPanel,
      RelativeLayout centerPanel,
      RelativeLayout rightPanel,
      AppCompatImageView reportItemCheckbox,
      LinearLayout footer,
      TextView titleText,
      TextView subtitleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.footer = footer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public abstract void setViewModel(ReportItemViewModel viewModel);
}
