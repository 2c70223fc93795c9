/*
 * Two-way binds the date-setting layout to a DateSettingViewModel: reminderSwitch mirrors
 * isFixDateShow, repeatSwitch mirrors isDateRaisedShow, and titleInput mirrors noOfDays.
 * Model-to-view updates arrive through onFieldChange or setViewModel, which set bits in dirtyFlags
 * and request a rebind. executeBindings then consumes those bits and touches only the views they
 * affect. Each widget feeds the model in two ways: an InverseBindingListener writes the widget
 * value straight into the observable field, and a holder listener forwards the change to a model
 * setter. The holders are created once and pointed at the current model on every model change or
 * full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.midelia.auditing.ui.date_setting.DateSettingViewModel;
import com.valrivex.R;

public class DateSettingBinding extends DateSettingBinding2 {
    /**
     * Maps tilFooter to slot 4 of the bindings array, which reaches the superclass as its
     * TextInputLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The last noOfDays text pushed into titleInput. It is handed to
     * ImageUtils.setTextKeepSelection together with the new value on the next text rebind.
     */
    public String boundText;

    static {
        viewIdMap.put(R.id.tilFooter, 4);
    }

    public final LinearLayout rootLayout;

    /**
     * These holders are created lazily in executeBindings and reused afterwards, and only their
     * model field is replaced when the view model changes.
     */
    public RepeatListener repeatListener;
    public TextChangeListener textChangeListener;
    public AllDayListener allDayListener;
    /**
     * Attached to reminderSwitch as its inverse listener. It copies the checked state into
     * isFixDateShow, and is skipped when there is no model or no field.
     */
    public InverseBindingListener allDaySwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newVal = reminderSwitch.isChecked();
            DateSettingViewModel model = DateSettingBinding.this.viewModel;
            if (model != null) {

                ObservableBoolean fixDateShowField = model.isFixDateShow;
                if (fixDateShowField != null) {
                    fixDateShowField.set(newVal);
                }
            }
        }
    };
    /**
     * Attached to repeatSwitch as its inverse listener. It copies the checked state into
     * isDateRaisedShow under the same null checks.
     */
    public InverseBindingListener repeatSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newVal = repeatSwitch.isChecked();
            DateSettingViewModel model = DateSettingBinding.this.viewModel;
            if (model != null) {

                ObservableBoolean isDateRaisedShowField = model.isDateRaisedShow;
                if (isDateRaisedShowField != null) {
                    isDateRaisedShowField.set(newVal);
                }
            }
        }
    };
    /**
     * Attached to titleInput through setTextWatcher. It reads the text as a String and stores it
     * in noOfDays.
     */
    public InverseBindingListener footerTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newVal = TextViewBindingAdapter.getTextString(titleInput);
            DateSettingViewModel model = DateSettingBinding.this.viewModel;
            if (model != null) {

                ObservableField<String> noOfDaysField = model.noOfDays;
                if (noOfDaysField != null) {
                    noOfDaysField.set(newVal);
                }
            }
        }
    };
    // one bit per observed field, then the view model, then a full rebind
    public long dirtyFlags = -1L;


    public DateSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 3 come from layout tags, and 4 comes from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private DateSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching localFieldIds 0 to 2.
        super(bindingComponent, root, 3,

                (androidx.appcompat.widget.SwitchCompat) bindings[2],
                (androidx.appcompat.widget.SwitchCompat) bindings[1],
                (com.google.android.material.textfield.TextInputEditText) bindings[3],
                (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        reminderSwitch.setTag(null);

        repeatSwitch.setTag(null);

        titleInput.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsFixDateShow((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIsDateRaisedShow((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeNoOfDays((ObservableField<String>) object, fieldId);
        }
        return false;
    }


    private boolean onChangeIsFixDateShow(ObservableBoolean observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeIsDateRaisedShow(ObservableBoolean observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeNoOfDays(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((DateSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DateSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is the view-model bit. It is included in every mask below, so a new model
            // refreshes all views.
            dirtyFlags |= 0x8L;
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

        DateSettingViewModel model = viewModel;
        ObservableField<String> noOfDays = null;
        String noOfDaysValue = null;

        TextChangeListener textChangeListener = null;
        ObservableBoolean isFixDateShow = null;
        boolean isFixDateShowValue = false;

        AllDayListener allDayListener = null;

        ObservableBoolean isDateRaisedShow = null;
        boolean isDateRaisedShowValue = false;


        RepeatListener repeatListener = null;

        View.OnFocusChangeListener onFocusListener = null;
        long lDirtyFlags = dirtyFlags;


        // 0x1f is every bit. Bit layout: 0x1 isFixDateShow, 0x2 isDateRaisedShow, 0x4 noOfDays,
        // 0x8 model, 0x10 full rebind.
        if ((lDirtyFlags & 0x1fL) != 0L) {


            // 0x19 is the isFixDateShow bit plus the model and full bits. If only noOfDays
            // changed, the flags are 0x4, and 0x4 & 0x19 is 0, so this field is not re-read.
            if ((lDirtyFlags & 0x19L) != 0L) {
                isFixDateShow = model != null ? model.isFixDateShow : null;
                updateRegistration(0, isFixDateShow);
                if (isFixDateShow != null) {
                    isFixDateShowValue = isFixDateShow.get();
                }
            }
            // 0x18 means only a model change or a full rebind, because the listeners depend on
            // which model is bound, not on any field value.
            if ((lDirtyFlags & 0x18L) != 0L) {


                // With no model, the holder and focus-listener locals stay null when they are
                // passed on below.
                if (model != null) {
                    repeatListener = this.repeatListener;
                    if (repeatListener == null) {
                        repeatListener = new RepeatListener();
                        this.repeatListener = repeatListener;
                    }
                    // The same holder instance is pointed at the current model, so a model swap
                    // needs no new listener objects.
                    repeatListener.model = model;
                    onFocusListener = model.focusListener;

                    textChangeListener = this.textChangeListener;
                    if (textChangeListener == null) {
                        textChangeListener = new TextChangeListener();
                        this.textChangeListener = textChangeListener;
                    }
                    textChangeListener.model = model;


                    allDayListener = this.allDayListener;
                    if (allDayListener == null) {
                        allDayListener = new AllDayListener();
                        this.allDayListener = allDayListener;
                    }
                    allDayListener.model = model;
                }
            }
            // 0x1a is the isDateRaisedShow bit plus the model and full bits, and re-registers slot
            // 1.
            if ((lDirtyFlags & 0x1aL) != 0L) {
                isDateRaisedShow = model != null ? model.isDateRaisedShow : null;
                updateRegistration(1, isDateRaisedShow);
                if (isDateRaisedShow != null) {
                    isDateRaisedShowValue = isDateRaisedShow.get();
                }
            }
            // 0x1c is the noOfDays bit plus the model and full bits, and re-registers slot 2.
            if ((lDirtyFlags & 0x1cL) != 0L) {
                noOfDays = model != null ? model.noOfDays : null;
                updateRegistration(2, noOfDays);
                if (noOfDays != null) {
                    noOfDaysValue = noOfDays.get();
                }
            }
        }


        if ((lDirtyFlags & 0x19L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, isFixDateShowValue);
        }
        if ((lDirtyFlags & 0x18L) != 0L) {
            // reminderSwitch gets RepeatListener (setFixDateShow) with the isFixDateShow inverse
            // listener. repeatSwitch gets AllDayListener (setDateRaisedShow) with the
            // isDateRaisedShow inverse listener.
            CompoundButtonBindingAdapter.setListeners(reminderSwitch, repeatListener, allDaySwitchListener);
            CompoundButtonBindingAdapter.setListeners(repeatSwitch, allDayListener, repeatSwitchListener);
            titleInput.setOnFocusChangeListener(onFocusListener);
            // TextChangeListener receives each text change, and footerTextListener runs as the
            // after-change inverse listener.
            TextViewBindingAdapter.setTextWatcher(titleInput, null, textChangeListener, null, footerTextListener);
        }
        if ((lDirtyFlags & 0x1aL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.repeatSwitch, isDateRaisedShowValue);
        }

        if ((lDirtyFlags & 0x1cL) != 0L) {
            ImageUtils.setTextKeepSelection(this.titleInput, boundText, noOfDaysValue);
        }
        // Recorded after the text is applied, so the next call receives the value that was just
        // pushed.
        if ((lDirtyFlags & 0x1cL) != 0L)
            boundText = noOfDaysValue;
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
            // 0x10 is the full-rebind bit, which every mask in executeBindings contains.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }


    /**
     * Forwards reminderSwitch changes to setFixDateShow. model is assigned in executeBindings
     * before this listener is attached.
     */
    public static class RepeatListener implements CompoundButton.OnCheckedChangeListener {

        public DateSettingViewModel model;


        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            this.model.setFixDateShow(isChecked);
        }
    }

    /**
     * Passes every titleInput text change to setNoOfDays as the raw CharSequence.
     */
    public static class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {

        public DateSettingViewModel model;


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            model.setNoOfDays(s);
        }
    }

    /**
     * Forwards repeatSwitch changes to setDateRaisedShow.
     */
    public static class AllDayListener implements CompoundButton.OnCheckedChangeListener {

        public DateSettingViewModel model;


        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            this.model.setDateRaisedShow(isChecked);
        }
    }

}
