/*
 * Data-binding base for an other-apps screen that holds a nested ContentOtherAppBinding app bar, a
 * MaterialToolbar and a settable OtherAppsViewModel; ViewDataBinding owns the root view and the
 * binding lifecycle.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.other_apps.OtherAppsViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class OtherAppsBinding extends ViewDataBinding {
    public final ContentOtherAppBinding appBar;
    public final MaterialToolbar toolbar;
    public OtherAppsViewModel viewModel;

    public OtherAppsBinding(Object obj, View view, int i, ContentOtherAppBinding appBarBinding, MaterialToolbar materialToolbar) {
        super(obj, view, i);
        this.appBar = appBarBinding;
        this.toolbar = materialToolbar;
    }
}
