/*
 * Base data binding for the cover color screen that keeps the hex text input and the color palette
 * view passed in by a subclass, plus the CoverColorViewModel field that subclasses assign through
 * setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.covercolor.CoverColorViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.thebluealliance.spectrum.SpectrumPalette;

public abstract class CoverColorBinding2 extends ViewDataBinding {

  public CoverColorViewModel viewModel;

  public final SpectrumPalette colorPalette;

  public final TextInputEditText hexInput;

  public CoverColorBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputEditText hexInput,
      SpectrumPalette colorPalette) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hexInput = hexInput;
    this.colorPalette = colorPalette;
  }

  public abstract void setViewModel(CoverColorViewModel viewModel);
}
