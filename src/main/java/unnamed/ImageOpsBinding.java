/*
 * Data-binding base for an image-operations layout that stores no views; subclasses implement
 * setViewModel to attach an ImageOpsViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.image_ops.ImageOpsViewModel;

public abstract class ImageOpsBinding  extends ViewDataBinding {

	public ImageOpsViewModel viewModel;

	public ImageOpsBinding( Object obj, View view, int i ) {
        super(obj, view, i);
    }

    public abstract void setViewModel( ImageOpsViewModel imageOpsViewModel );
}
