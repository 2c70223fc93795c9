/*
 * Binds a single clickable row. Its click goes through a ClickHandler to onClick, which casts the
 * view model's view to MoreView and calls sendFeedbackEmail. invalidateAll sets bit 0x2 and
 * requests a rebind. executeBindings takes and clears history and attaches the click listener only
 * when 0x2 is set. setViewModel stores the model and sets bit 0x1, which marks pending work but
 * changes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.main.more.MoreViewModel;
import com.valrivex.R;

public class MoreItemBinding extends SettingRowBinding<MoreViewModel> implements ClickHandler.ClickCallback {
  
  public final View.OnClickListener mCallback1;
  public static final SparseIntArray viewIdMap;
  
  static {
    // Views without binding expressions fill slots 1 to 3, and slot 0 is the root RelativeLayout,
    // giving mapBindings 4 slots.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivGeneral, 1);
    viewIdMap.put(R.id.general, 2);
    viewIdMap.put(R.id.ivArrow, 3);
  }
  
  
  public MoreItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private MoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the observable count: this binding registers no observable fields, so onFieldChange
    // always returns false.
    super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
    this.rowLayout.setTag(null);
    setRootTag(root);

    // onClick ignores the id, so every click is handled the same way.
    mCallback1 = new ClickHandler(this, 1);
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
  public void setViewModel(MoreViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      history |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int localFieldId, Object object) {
    boolean x = true;
    switch (localFieldId) {
      case 1:
        setViewModel((MoreViewModel) object);
        break;
      default:
        x = false;
        break;
    }
    return x;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = history;
      history = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {

      this.rowLayout.setOnClickListener(mCallback1);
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
      history = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {

    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // Nothing happens until a view model with a non-null view is set; the view must implement
    // MoreView, or the cast throws.
    viewModelJavaLangObjectNull = (mViewModel) != (null);
    if (viewModelJavaLangObjectNull && mViewModel.getView() != null) {

      ((MoreView)
        mViewModel.getView())
      .sendFeedbackEmail();
    }
  }
  // dirty flag
  public long history = -1;
}
