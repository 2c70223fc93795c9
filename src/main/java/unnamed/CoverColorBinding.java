/*
 * Binds the cover-colour layout to a CoverColorViewModel. The model's coverEnabled flag picks
 * which one of the hint view and the custom-colour input is shown. Two click handlers either turn
 * the cover on or ask the model's view to reset. Both setViewModel and onFieldChange (when the
 * observed ObservableBoolean fires) only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and applies only the view
 * updates that the bits cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.covercolor.CoverColorViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

public class CoverColorBinding extends CoverColorBinding2 implements ClickHandler.ClickCallback {
    /**
     * Maps view ids that have no binding expression to slots in the bindings array: palette goes
     * to slot 4 and customColor to slot 5. Both are handed on to the superclass constructor.
     */
    public static final SparseIntArray coverColorIdMap = new SparseIntArray();
    public final View.OnClickListener paletteClickListener;
    public final View.OnClickListener resetClickListener;
    // one bit per observed field, then the view model, then a full rebind
    public long dirtyFlags = -1L;
    public final NestedScrollView scrollView;
    public final TextView hintView;
    public final TextInputLayout customColorLayout;
    public final Button clearButton;

    static {
        coverColorIdMap.put(R.id.palette, 4);
        coverColorIdMap.put(R.id.customColor, 5);
    }

    public CoverColorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array from root. Slots 0 to 3 hold the tagged views, and
        // slots 4 and 5 are found through coverColorIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, coverColorIdMap));
    }

    private CoverColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single localFieldId 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1,

                (com.google.android.material.textfield.TextInputEditText) bindings[5],
                (com.thebluealliance.spectrum.SpectrumPalette) bindings[4]
        );

        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.hintView = (TextView) bindings[1];
        this.hintView.setTag(null);

        this.customColorLayout = (TextInputLayout) bindings[2];
        this.customColorLayout.setTag(null);

        this.clearButton = (Button) bindings[3];
        this.clearButton.setTag(null);

        // Stores this binding on the root view so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Both listeners route back into onClick, and the source id 1 or 2 picks the branch there.
        paletteClickListener = new ClickHandler(this, 1);
        resetClickListener = new ClickHandler(this, 2);
        // Replaces the initial -1 with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsCoverEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }


    private boolean onChangeIsCoverEnabled(ObservableBoolean observableField, int fieldId) {
        // fieldId 0 means the whole observable changed, so any other property id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            {
                dirtyFlags |= 0x1L;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            setViewModel((CoverColorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CoverColorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isCoverEnableGet = false;
        boolean isCoverEnableNot = false;
        ObservableBoolean isCoverEnable = null;

        CoverColorViewModel model = viewModel;

        // 0x7 covers the field bit, the model bit and the full-rebind bit. Any of them re-reads
        // coverEnabled and re-registers slot 0, which moves the observer to the new model's field
        // when models are swapped. For example, setViewModel leaves flags at 0x2, and 0x2 & 0x7 is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            isCoverEnable = model != null ? model.coverEnabled : null;
            updateRegistration(0, isCoverEnable);
            // With no model or no field, the value stays false, so the hint is shown and the
            // custom-colour layout is hidden.
            if (isCoverEnable != null) {
                isCoverEnableGet = isCoverEnable.get();
            }
            isCoverEnableNot = !isCoverEnableGet;
        }

        // The click listeners do not depend on the model, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            hintView.setOnClickListener(paletteClickListener);


            clearButton.setOnClickListener(resetClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two views are mutually exclusive: when coverEnabled is true the hint is GONE and
            // the custom layout is VISIBLE, and the reverse holds when it is false.
            this.hintView.setVisibility(isCoverEnableNot ? View.VISIBLE : View.GONE);
            this.customColorLayout.setVisibility(!isCoverEnableGet ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. This is enough because the full-rebind bit 0x4 is part of
            // every mask checked in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                CoverColorViewModel localViewModel = viewModel;
                if (localViewModel != null) {
                    ObservableBoolean localRef = localViewModel.coverEnabled;

                    boolean oldVal = localRef.get();
                    boolean newVal = true;
                    if (newVal != oldVal) {
                        localRef.set(true);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaseViewModel localViewModel = viewModel;
                if (localViewModel != null && localViewModel.getView() != null) {
                    ((SelectionHandler) localViewModel.getView()).reset();
                }
                break;
            }
        }
    }
}
