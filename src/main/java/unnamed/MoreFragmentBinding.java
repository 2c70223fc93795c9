/*
 * Data-binding class for a layout rooted in a RelativeLayout, with a bindable MoreViewModel slot.
 * The constructor receives the text and image views too, but keeps only the RelativeLayout as
 * rootLayout. Subclasses implement setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.main.more.MoreViewModel;

public abstract class MoreFragmentBinding extends ViewDataBinding {

  @NonNull public final RelativeLayout rootLayout;

  @Bindable public MoreViewModel mViewModel;

  public MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView addFileTitle, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = relativeLayout;
  }


  public abstract void setViewModel(@Nullable MoreViewModel mViewModel);
}
