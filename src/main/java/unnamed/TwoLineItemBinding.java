/*
 * Holds two TextViews in a ConstraintLayout and has no bound variables or observables.
 * executeBindings only clears history, setVariable returns true for any id without storing the
 * object, and onFieldChange always returns false. invalidateAll still sets bit 0x1 and requests a
 * rebind, so hasPendingBindings reports true until that pass runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrivex.R;

public class TwoLineItemBinding extends ViewDataBinding {

    public final TextView bottomText;
    public final TextView topText;
  
  public final ConstraintLayout rootLayout;
  public static final SparseIntArray viewIdMap;
  
  static {
    // bottomText and topText fill slots 1 and 2, and slot 0 is the root, so mapBindings is asked
    // for 3 slots.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.bottomText, 1);
    viewIdMap.put(R.id.topText, 2);
  }
  
  
  public TwoLineItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private TwoLineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
        this.bottomText = (TextView) bindings[1];
        this.topText = (TextView) bindings[2];
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tagging the root with this binding lets the data binding library find it from the view.
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  
  @Override
  public boolean setVariable(int localFieldId, Object object) {
    boolean x = true;
    return x;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      history = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (history != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      history = 0x1L;
    }
    requestRebind();
  }
  // dirty flag
  public long history = -1;
}
