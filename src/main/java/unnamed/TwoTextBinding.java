/*
 * Binding base for a two-text layout. The TextViews passed in are not kept; only the component,
 * root and field count reach ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  public TwoTextBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, TextView textView2) {
    super(bindingComponent, root, localFieldCount);
  }
}
