/*
 * Base data binding for a row on the more screen that keeps the row's container layout and a
 * MoreViewModel that subclasses assign through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.main.more.MoreViewModel;

public abstract class MoreItemBinding2 extends ViewDataBinding {

  public final RelativeLayout container;

  public MoreViewModel mViewModel;

  public MoreItemBinding2(Object _bindingComponent,
      View _root, int _localFieldCount,
      TextView itemText1,
      ImageView itemIcon,
      ImageView itemBadge,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(MoreViewModel vm);
}
