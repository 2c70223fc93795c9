/*
 * Two-way binding between a form section and an AddProjectViewModel. Model-to-view updates run
 * through executeBindings and are driven by dirty bits. View-to-model updates run through the two
 * inverse listeners, which are attached as text watchers. Taps on the signature image go through a
 * ClickHandler back to onClick, which hands the event to the view model's view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.midelia.auditing.ui.add_project.AddProjectViewModel;
import com.midelia.auditing.ui.custom.RoundRectCornerImageView;
import com.valrivex.R;

/**
 * Binding of inc_auditor_details: auditor name (viewModel.address) and company (viewModel.city)
 * typed both ways, and the drawn signature (viewModel.signatureImage), whose tap opens the signature
 * pad. Dirty bits: 0x1 address, 0x2 city, 0x4 signature, 0x8 view model, 0x10 full rebind.
 */
public class AuditorDetailsBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final SparseIntArray VIEW_IDS;

    static {
        // Only the two input layouts are found by id, at indices 4 and 5; indices 0 to 3 are the
        // bound views.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tilAuditorName, 4);
        VIEW_IDS.put(R.id.tilAuditorCompany, 5);
    }

    public final LinearLayout rootLayout;
    public final TextInputEditText etAuditorName;
    public final TextInputEditText etAuditorCompany;
    public final RoundRectCornerImageView ivSignature;
    public final TextInputLayout tilAuditorName;
    public final TextInputLayout tilAuditorCompany;
    /**
     * Created once with source id 1 and reused; it calls back into onClick.
     */
    public final View.OnClickListener signatureClickListener;
    public AddProjectViewModel viewModel;
    /**
     * -1 sets every bit, and the constructor then resets the flags to the full-rebind bit.
     */
    public long dirtyFlags = -1;

    /**
     * Runs on every text change of the name input and copies the text into viewModel.address.
     * Nothing happens while no model or field is set.
     */
    public InverseBindingListener auditorNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddProjectViewModel viewModel = AuditorDetailsBinding.this.viewModel;
            if (viewModel != null && viewModel.address != null) {
                viewModel.address.set(TextViewBindingAdapter.getTextString(etAuditorName));
            }
        }
    };

    public InverseBindingListener auditorCompanyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddProjectViewModel viewModel = AuditorDetailsBinding.this.viewModel;
            if (viewModel != null && viewModel.city != null) {
                viewModel.city.set(TextViewBindingAdapter.getTextString(etAuditorCompany));
            }
        }
    };

    public AuditorDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private AuditorDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 is address, 1 is city and 2 is signature, matching dirty
        // bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etAuditorName = (TextInputEditText) bindings[1];
        this.etAuditorName.setTag(null);
        this.etAuditorCompany = (TextInputEditText) bindings[2];
        this.etAuditorCompany.setTag(null);
        this.ivSignature = (RoundRectCornerImageView) bindings[3];
        this.ivSignature.setTag(null);
        this.tilAuditorName = (TextInputLayout) bindings[4];
        this.tilAuditorCompany = (TextInputLayout) bindings[5];
        root.setTag(R.id.dataBinding, this);
        signatureClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 == variableId) {
            setViewModel((AddProjectViewModel) value);
            return true;
        }
        return false;
    }

    public void setViewModel(AddProjectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only notifications with field id 0 on slots 0 to 2 are accepted. For example, a city
        // change on slot 1 sets 1L << 1 = 0x2.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AddProjectViewModel viewModel = this.viewModel;
        String auditorName = null;
        String auditorCompany = null;
        Bitmap signature = null;
        // 0x19 means address, view model or full rebind. 0x1a and 0x1c follow the same pattern for
        // city and signature, so a new view model refreshes all three.
        if ((flags & 0x19L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.address : null;
            // Registering the field makes its later changes arrive in onFieldChange for slot 0.
            updateRegistration(0, field);
            auditorName = field != null ? field.get() : null;
        }
        if ((flags & 0x1aL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.city : null;
            updateRegistration(1, field);
            auditorCompany = field != null ? field.get() : null;
        }
        if ((flags & 0x1cL) != 0) {
            ObservableField<Bitmap> field = viewModel != null ? viewModel.signatureImage : null;
            updateRegistration(2, field);
            signature = field != null ? field.get() : null;
        }
        // Views are written only under the same bits that read their values, so an untouched field
        // keeps its current text.
        if ((flags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etAuditorName, auditorName);
        }
        if ((flags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etAuditorCompany, auditorCompany);
        }
        if ((flags & 0x1cL) != 0) {
            // A null bitmap, from no model or no signature yet, shows the placeholder drawable.
            if (signature != null) {
                this.ivSignature.setImageBitmap(signature);
            } else {
                this.ivSignature.setImageDrawable(AppCompatResources.getDrawable(this.ivSignature.getContext(), R.drawable.ic_image_1));
            }
        }
        // The focus listener belongs to the view model, so it is attached again when the model
        // changes, and only while a model is set.
        if ((flags & 0x18L) != 0 && viewModel != null) {
            this.etAuditorName.setOnFocusChangeListener(viewModel.focusListener);
            this.etAuditorCompany.setOnFocusChangeListener(viewModel.focusListener);
        }
        // Attached only on a full rebind, which happens once after construction unless
        // invalidateAll runs again. The inverse listeners read this.viewModel at call time, so
        // they follow later model changes.
        if ((flags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAuditorName, null, null, null, auditorNameListener);
            TextViewBindingAdapter.setTextWatcher(this.etAuditorCompany, null, null, null, auditorCompanyListener);
            this.ivSignature.setOnClickListener(signatureClickListener);
        }
    }

    /**
     * A tap on the signature opens the signature pad.
     */
    @Override
    public void onClick(int sourceId, View view) {
        AddProjectViewModel viewModel = this.viewModel;
        // Nothing happens without a view model or a view attached to it.
        if (viewModel != null && viewModel.getView() != null) {
            ((ActionHandler) viewModel.getView()).onSignatureClick();
        }
    }
}
