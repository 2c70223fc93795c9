/*
 * Binds the company name and address fields both ways to the view model's two observable strings,
 * and gives both fields the model's focus listener. Model values reach the fields through
 * executeBindings, which reads each string only when its own bit, the model bit or the full-rebind
 * bit is set. Typed text goes back through the two inverse listeners. Observable changes arrive in
 * onFieldChange as local field 0 (name) or 1 (address), as registered by updateRegistration, and
 * each marks only that field for rebinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.midelia.auditing.ui.company_setting.CompanySettingViewModel;
import com.valrivex.BR;
import com.valrivex.R;

/**
 * Binding for content_company_setting: index 0 the root, 1 the company name, 2 the company address,
 * each bound both ways to the view model's field of that name and given its focus listener.
 * Dirty bits: 0x1 companyName, 0x2 companyAddress, 0x4 view model, 0x8 full rebind.
 */
public class CompanySettingContentBinding extends ViewDataBinding {
    /**
     * Null, so no views are looked up by id; all three come from the binding slots.
     */
    public static final SparseIntArray viewIdMap = null;

    public final LinearLayout rootLayout;
    public final TextInputEditText etCompanyName;
    public final TextInputEditText etCompanyAddress;
    public CompanySettingViewModel viewModel;
    /**
     * Runs on each text change of the name field and copies the text into companyName. It does
     * nothing while there is no model or the field is null.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newVal = TextViewBindingAdapter.getTextString(etCompanyName);
            CompanySettingViewModel model = CompanySettingContentBinding.this.viewModel;
            if (model != null && model.companyName != null) {
                model.companyName.set(newVal);
            }
        }
    };
    /**
     * Same as nameListener, for the address field and companyAddress.
     */
    public InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newVal = TextViewBindingAdapter.getTextString(etCompanyAddress);
            CompanySettingViewModel model = CompanySettingContentBinding.this.viewModel;
            if (model != null && model.companyAddress != null) {
                model.companyAddress.set(newVal);
            }
        }
    };
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public CompanySettingContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private CompanySettingContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches companyName and slot 1 watches companyAddress.
        super(bindingComponent, root, 2);
        this.etCompanyName = (TextInputEditText) bindings[1];
        this.etCompanyName.setTag(null);
        this.etCompanyAddress = (TextInputEditText) bindings[2];
        this.etCompanyAddress.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on local fields 0 and 1 is taken; anything else reports no change.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Slot 0 sets 0x1 and slot 1 sets 0x2, so a name change rebinds only the name field.
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CompanySettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CompanySettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 makes every block of executeBindings run, which re-registers both fields of the
            // new model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // set fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        CompanySettingViewModel model = viewModel;
        String name = null;
        String address = null;
        // 0xd is 0x1|0x4|0x8, so the name is re-read on a name change, a new model or a full
        // rebind. Example: after setViewModel the flags are 0x4 and all blocks run; after a name
        // change they are 0x1, so only this block and the name setText run.
        if ((dirtyFlags & 0xdL) != 0L) {
            ObservableField<String> field = model != null ? model.companyName : null;
            // With no model the field is null, and slot 0 then watches nothing.
            updateRegistration(0, field);
            if (field != null) {
                name = field.get();
            }
        }
        // 0xe is 0x2|0x4|0x8, the address counterpart of the name mask.
        if ((dirtyFlags & 0xeL) != 0L) {
            ObservableField<String> field = model != null ? model.companyAddress : null;
            updateRegistration(1, field);
            if (field != null) {
                address = field.get();
            }
        }
        // 0xc means the listeners and text watchers change only with a new model or a full rebind,
        // never on a text change.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.etCompanyName.setOnFocusChangeListener(model != null ? model.focusChangeListener : null);
            this.etCompanyAddress.setOnFocusChangeListener(model != null ? model.focusChangeListener : null);
            TextViewBindingAdapter.setTextWatcher(this.etCompanyName, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.etCompanyAddress, null, null, null, addressListener);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.etCompanyName, name);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.etCompanyAddress, address);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
