/*
 * Data binding for the image mark-up toolbar. It maps the inflated layout's views into the
 * AppBarBinding fields, attaches twelve ClickHandler listeners to toolbar views on the first
 * binding pass, and routes each click to the current view model's view. The constructor calls
 * invalidateAll, which raises flag 0x2 and requests a rebind, and executeBindings then attaches
 * the listeners. Each listener carries a source id that onClick switches on to pick an
 * ImageMarkUpActions or LineSizeCallback method. The view model is read at click time, so a new
 * one takes effect on the next click without re-binding any view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.custom.ImageMarkUpView;
import com.midelia.auditing.ui.imagemarkup.ImageMarkUpViewModel;

public class ImageMarkUpToolsBinding extends AppBarBinding implements ClickHandler.ClickCallback {

    /**
     * Maps fourteen view ids to slots 13 to 26 of the 27-slot bindings array. Slots 0 to 12 hold
     * the root and the views that mapBindings finds through their layout binding tags, which the
     * constructor clears afterwards.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.valrivex.R.id.btn_undo, 13);
        VIEW_IDS.put(com.valrivex.R.id.btn_redo, 14);
        VIEW_IDS.put(com.valrivex.R.id.btn_color_palette, 15);
        VIEW_IDS.put(com.valrivex.R.id.spinner_select_stroke, 16);
        VIEW_IDS.put(com.valrivex.R.id.custom_layout, 17);
        VIEW_IDS.put(com.valrivex.R.id.ll_RotateMoveText, 18);
        VIEW_IDS.put(com.valrivex.R.id.layout_Rotate, 19);
        VIEW_IDS.put(com.valrivex.R.id.btn_text_tool, 20);
        VIEW_IDS.put(com.valrivex.R.id.btn_arrow_tool, 21);
        VIEW_IDS.put(com.valrivex.R.id.btn_line_tool, 22);
        VIEW_IDS.put(com.valrivex.R.id.btn_draw_tool, 23);
        VIEW_IDS.put(com.valrivex.R.id.btn_circle_tool, 24);
        VIEW_IDS.put(com.valrivex.R.id.btn_rect_tool, 25);
        VIEW_IDS.put(com.valrivex.R.id.btn_crop_tool, 26);
    }

    public final LinearLayout rootLayout;
    public final View.OnClickListener undoClickListener;
    public final View.OnClickListener clearClickListener;
    public final View.OnClickListener colorClickListener;
    public final View.OnClickListener textToolClickListener;
    public final View.OnClickListener sizeClickListener;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener rotateClickListener;
    public final View.OnClickListener redoClickListener;
    public final View.OnClickListener cropClickListener;
    public final View.OnClickListener lineClickListener;
    public final View.OnClickListener drawClickListener;
    public final View.OnClickListener sizeSpinnerClickListener;
    // 0x1: view model changed, 0x2: click listeners still to be bound
    public long mDirtyFlags = -1L;

    public ImageMarkUpToolsBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count, covering indexes 0 to 26. The highest index in VIEW_IDS is 26, so
        // every id-mapped view fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
    }

    private ImageMarkUpToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the AppBarBinding constructor's parameter order. For example,
        // bindings[21] is the view with id btn_arrow_tool, per VIEW_IDS. The 0 passed as the
        // observable-field count matches onFieldChange, which handles no fields.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[26], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[13],
                (ImageMarkUpView) bindings[17], (LinearLayout) bindings[12], (LinearLayout) bindings[19], (LinearLayout) bindings[7],
                (LinearLayout) bindings[10], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[9],
                (LinearLayout) bindings[11], (LinearLayout) bindings[2], (RelativeLayout) bindings[18], (LinearLayout) bindings[6],
                (LinearLayout) bindings[1], (AppCompatSpinner) bindings[16]);
        // Tags that mapBindings used to find views are cleared, so the views carry no layout tag
        // once bound.
        this.textToolLayout.setTag(null);
        this.sizeSpinnerView.setTag(null);
        this.undoView.setTag(null);
        this.filterToolLayout.setTag(null);
        this.colorView.setTag(null);
        this.rotateView.setTag(null);
        this.textToolView.setTag(null);
        this.brushToolLayout.setTag(null);
        this.cropView.setTag(null);
        this.drawToolLayout.setTag(null);
        this.shapeToolLayout.setTag(null);
        this.redoView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this instance lets later binding lookups on the same root return
        // this object instead of building another.
        root.setTag(com.valrivex.R.id.dataBinding, this);
        // The second argument is the source id that onClick switches on. For example,
        // undoClickListener carries 12, which reaches case 12 and onUndoClick.
        undoClickListener = new ClickHandler(this, 12);
        clearClickListener = new ClickHandler(this, 2);
        colorClickListener = new ClickHandler(this, 10);
        textToolClickListener = new ClickHandler(this, 8);
        sizeClickListener = new ClickHandler(this, 6);
        closeClickListener = new ClickHandler(this, 5);
        rotateClickListener = new ClickHandler(this, 3);
        redoClickListener = new ClickHandler(this, 1);
        cropClickListener = new ClickHandler(this, 11);
        lineClickListener = new ClickHandler(this, 9);
        drawClickListener = new ClickHandler(this, 7);
        sizeSpinnerClickListener = new ClickHandler(this, 4);
        // The constructor needs this call to raise 0x2. Without it, executeBindings would never
        // attach the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((ImageMarkUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ImageMarkUpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses to swap the flags out,
            // so a change made during that swap is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. Flags raised after this point
            // are left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 is tested, so a view-model change (0x1) re-binds nothing here. The pairing of
        // views and listeners is fixed here; for example, drawToolLayout gets clearClickListener,
        // which leads to onClearClick.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textToolLayout.setOnClickListener(closeClickListener);
            this.sizeSpinnerView.setOnClickListener(sizeSpinnerClickListener);
            this.undoView.setOnClickListener(undoClickListener);
            this.filterToolLayout.setOnClickListener(drawClickListener);
            this.colorView.setOnClickListener(colorClickListener);
            this.rotateView.setOnClickListener(rotateClickListener);
            this.textToolView.setOnClickListener(textToolClickListener);
            this.brushToolLayout.setOnClickListener(lineClickListener);
            this.cropView.setOnClickListener(cropClickListener);
            this.drawToolLayout.setOnClickListener(clearClickListener);
            this.shapeToolLayout.setOnClickListener(sizeClickListener);
            this.redoView.setOnClickListener(redoClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reports pending work while any flag is set, including 0x2 between construction
            // and the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops a pending 0x1. That flag has no effect in
            // executeBindings anyway.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel into a local once, then does nothing if the view model or its
        // getView() result is null. Otherwise it casts the view to the callback type and calls a
        // single method.
        switch (sourceId) {
            case 1: {
                final BaseViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((viewModel.getView()) != null) {
                        ((ImageMarkUpActions) viewModel.getView()).onRedoClick();
                    }
                }
                break;
            }
            case 2: {
                final BaseViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((viewModel.getView()) != null) {
                        ((ImageMarkUpActions) viewModel.getView()).onClearClick();
                    }
                }
                break;
            }
            case 3: {
                final BaseViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((viewModel.getView()) != null) {
                        ((ImageMarkUpActions) viewModel.getView()).onRotateClick();
                    }
                }
                break;
            }
            // This is the only case that casts the view to LineSizeCallback instead of
            // ImageMarkUpActions. It is also the only one that forwards the clicked View.
            case 4: {
                final BaseViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((viewModel.getView()) != null) {
                        ((LineSizeCallback) viewModel.getView()).onSizeClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                final BaseViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((viewModel.getView()) != null) {
                        ((ImageMarkUpActions) viewModel.getView()).onCloseClick();
                    }
                }
                break;
            }
            case 6: {
                final BaseViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((viewModel.getView()) != null) {
                        ((ImageMarkUpActions) viewModel.getView()).onSizeToolClick();
                    }
                }
                break;
            }
            case 7: {
                final BaseViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((viewModel.getView()) != null) {
                        ((ImageMarkUpActions) viewModel.getView()).onDrawClick();
                    }
                }
                break;
            }
            case 8: {
                final BaseViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((viewModel.getView()) != null) {
                        ((ImageMarkUpActions) viewModel.getView()).onTextToolClick();
                    }
                }
                break;
            }
            case 9: {
                final BaseViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((viewModel.getView()) != null) {
                        ((ImageMarkUpActions) viewModel.getView()).onLineClick();
                    }
                }
                break;
            }
            case 10: {
                final BaseViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((viewModel.getView()) != null) {
                        ((ImageMarkUpActions) viewModel.getView()).onColorClick();
                    }
                }
                break;
            }
            case 11: {
                final BaseViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((viewModel.getView()) != null) {
                        ((ImageMarkUpActions) viewModel.getView()).onCropClick();
                    }
                }
                break;
            }
            case 12: {
                final BaseViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((viewModel.getView()) != null) {
                        ((ImageMarkUpActions) viewModel.getView()).onUndoClick();
                    }
                }
                break;
            }
            // Source ids outside 1 to 12 are ignored. All twelve handlers created in the
            // constructor use ids in that range.
            default:
                break;
        }
    }
}
