package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.splash.SplashViewModel;
import com.valrivex.BR;
import com.valrivex.R;

/**
 * Binding for activity_splash: the logo, and a progress bar shown while the view model's loading
 * flag is set (during the legacy database migration).
 */
public class SplashActivityBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    public final ImageView logo;
    public final RelativeLayout mboundView0;
    public final ProgressBar progressBar;
    public SplashViewModel mViewModel;
    /** Bit 1: viewModel.loading changed; bit 2: the view model was set; bit 4: full rebind. */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 2);
    }

    /**
     * Three slots: the root, the progress bar and the logo.
     */
    public SplashActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SplashActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the loading flag, registered at local slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        // The progress bar has no entry in sViewsWithIds; mapping finds it by its tag in slot 1,
        // and the tag is then cleared.
        this.progressBar.setTag(null);
        this.logo = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SplashViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of the loading flag reaches slot 0 with BR._all, since ObservableBoolean.set
        // reports all properties. The bit 1 set here makes the next pass refresh the bar.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SplashViewModel viewModel = this.mViewModel;
        int progressVisibility = 0;
        // Mask 7 covers all three bits, so a flag change, a new model or a full rebind each
        // recompute the bar's visibility.
        if ((dirtyFlags & 7L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            // Re-registering moves the listener to the current model's flag. After a model swap,
            // only the new flag drives the bar, and a null model clears the registration.
            updateRegistration(0, loading);
            boolean isLoading = loading != null && loading.get();
            // A null model or null flag counts as not loading. So true gives VISIBLE, and false or
            // null gives GONE.
            progressVisibility = isLoading ? View.VISIBLE : View.GONE;
            this.progressBar.setVisibility(progressVisibility);
        }
    }
}
