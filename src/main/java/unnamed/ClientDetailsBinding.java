/*
 * Keeps the client details form and the add-project view model in step. executeBindings reads the
 * dirty bits and registers the three observable fields, so their changes set bits through
 * onFieldChange. It then writes text and the logo only for the parts marked. The two inverse
 * listeners copy typed text back into the fields, and logo taps reach onClick through a
 * ClickHandler.
 */
package unnamed;

import android.text.TextUtils;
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
 * Binding of inc_client_details: client name (viewModel.notes) and company (viewModel.contact)
 * typed both ways, and the logo (viewModel.logo), whose tap adds one or opens its options. Dirty
 * bits: 0x1 notes, 0x2 contact, 0x4 logo, 0x8 view model, 0x10 full rebind.
 */
public class ClientDetailsBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    /**
     * Only the two text input layouts are found by id, in slots 4 and 5; slots 0 to 3 hold the
     * root, the two edit texts and the logo.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tilClientName, 4);
        VIEW_IDS.put(R.id.tilClientCompany, 5);
    }

    public final LinearLayout rootLayout;
    public final TextInputEditText etClientName;
    public final TextInputEditText etClientCompany;
    public final RoundRectCornerImageView ivLogo;
    public final TextInputLayout tilClientName;
    public final TextInputLayout tilClientCompany;
    public final View.OnClickListener logoClickListener;
    public AddProjectViewModel viewModel;
    public long dirtyFlags = -1;

    /**
     * Runs on each text change in the name box; without a view model or a notes field, the typed
     * text is simply not stored.
     */
    public InverseBindingListener clientNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddProjectViewModel viewModel = ClientDetailsBinding.this.viewModel;
            if (viewModel != null && viewModel.notes != null) {
                viewModel.notes.set(TextViewBindingAdapter.getTextString(etClientName));
            }
        }
    };

    public InverseBindingListener clientCompanyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddProjectViewModel viewModel = ClientDetailsBinding.this.viewModel;
            if (viewModel != null && viewModel.contact != null) {
                viewModel.contact.set(TextViewBindingAdapter.getTextString(etClientCompany));
            }
        }
    };

    public ClientDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ClientDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, matching registration slots 0 to 2 in executeBindings.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etClientName = (TextInputEditText) bindings[1];
        this.etClientName.setTag(null);
        this.etClientCompany = (TextInputEditText) bindings[2];
        this.etClientCompany.setTag(null);
        this.ivLogo = (RoundRectCornerImageView) bindings[3];
        this.ivLogo.setTag(null);
        this.tilClientName = (TextInputLayout) bindings[4];
        this.tilClientCompany = (TextInputLayout) bindings[5];
        root.setTag(R.id.dataBinding, this);
        // Id 1 is what onClick receives; onClick does not branch on it, since this binding has one
        // clickable view.
        logoClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 makes every block in executeBindings run, including the one-time listener
            // wiring.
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
            // Because 0x8 is in every field mask, a new view model re-reads all three fields and
            // re-attaches its focus listener.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) on one of the three registered slots is handled;
        // anything else returns false.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Slot n sets bit 1 << n: notes 0 gives 0x1, contact 1 gives 0x2, logo 2 gives 0x4.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-rebind sets
            // fresh bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AddProjectViewModel viewModel = this.viewModel;
        String clientName = null;
        String clientCompany = null;
        String logo = null;
        // 0x19 means notes, view model or full rebind. After only a contact change (0x2), this
        // block and the name text are skipped.
        if ((flags & 0x19L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.notes : null;
            // Re-registering with the current field moves observation to it when the view model
            // changes; a null field unregisters slot 0.
            updateRegistration(0, field);
            clientName = field != null ? field.get() : null;
        }
        if ((flags & 0x1aL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.contact : null;
            updateRegistration(1, field);
            clientCompany = field != null ? field.get() : null;
        }
        if ((flags & 0x1cL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.logo : null;
            updateRegistration(2, field);
            logo = field != null ? field.get() : null;
        }
        if ((flags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etClientName, clientName);
        }
        if ((flags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etClientCompany, clientCompany);
        }
        if ((flags & 0x1cL) != 0) {
            // A missing logo is passed as an empty string, with ic_image_1 handed over as the
            // drawable argument.
            ImageUtils.loadImageWithGlide(this.ivLogo, logo != null ? logo : "",
                    AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.ic_image_1));
        }
        // Focus listeners are set only when a view model exists; with null they stay as they were.
        if ((flags & 0x18L) != 0 && viewModel != null) {
            this.etClientName.setOnFocusChangeListener(viewModel.focusListener);
            this.etClientCompany.setOnFocusChangeListener(viewModel.focusListener);
        }
        // Text watchers and the click listener are attached only on a full rebind, so they are
        // wired once rather than on each field change.
        if ((flags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etClientName, null, null, null, clientNameListener);
            TextViewBindingAdapter.setTextWatcher(this.etClientCompany, null, null, null, clientCompanyListener);
            this.ivLogo.setOnClickListener(logoClickListener);
        }
    }

    /**
     * A tap on the logo: with none yet the photo source is asked for (slot 3), otherwise its
     * options are shown.
     */
    @Override
    public void onClick(int sourceId, View view) {
        AddProjectViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // TextUtils.isEmpty treats both null and an empty string as no logo.
            if (TextUtils.isEmpty(viewModel.logo.get())) {
                viewModel.showMessage(3);
            } else {
                viewModel.showFieldError(view, 3);
            }
        }
    }
}
