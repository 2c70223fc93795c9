/*
 * Declares a data-binding base for an image markup layout that keeps the included app-bar binding
 * and the toolbar given at construction. It passes the binding component, root view and local
 * field count to ViewDataBinding, and leaves setViewModel for subclasses to implement.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.imagemarkup.ImageMarkUpViewModel;

public abstract class ImageMarkUpBinding extends ViewDataBinding {
   public final AppBarBinding includedBinding;
   public ImageMarkUpViewModel viewModel;
   public final Toolbar toolbar;

   public ImageMarkUpBinding(Object bindingComponent, View root, int localFieldCount, AppBarBinding includedBinding, Toolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.includedBinding = includedBinding;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(ImageMarkUpViewModel viewModel);
}
