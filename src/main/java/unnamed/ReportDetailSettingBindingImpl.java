/*
 * Keeps a settings screen of six text views and eleven switches in step with a
 * ReportDetailSettingViewModel in both directions. Model observables are registered under local
 * ids 0 to 16, and each change arrives through onFieldChange, which sets one dirty bit for that
 * id. executeBindings later takes those bits, reads the matching observables and pushes text and
 * checked state into the views. User edits flow back two ways: the text and check callbacks write
 * into the same observables, and the listener stubs call the model's setShow methods. Two extra
 * bits, 0x20000 for a new view model and 0x40000 for a full invalidate, force every view to
 * refresh, and all flag access holds the instance lock.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.midelia.auditing.ui.report_detail_setting.ReportDetailSettingViewModel;

/**
 * The switch fields used below are inherited. The base constructor receives the eleven
 * SwitchCompat views, while this class keeps the root layout and the six text views.
 */
public class ReportDetailSettingBindingImpl extends ReportDetailSettingBindingBase {

    // views
    public final LinearLayout rootLayout;
    /**
     * Each text view is two-way bound to one label observable: first to labelText12, second to
     * labelText10, third to labelText11, fourth to labelText13, fifth to labelText8 and sixth to
     * labelText9. executeBindings fills the view, and the view's text callback writes user edits
     * back.
     */
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;
    /**
     * Stub instances are created lazily and kept across rebinds, so executeBindings reuses each
     * one and only swaps its target view model. They stay null until a pass runs with the model
     * bit or invalidate bit set and a non-null model.
     */
    public ReportDetailSettingBindingImpl.FirstSwitchListener firstSwitchListener;
    public ReportDetailSettingBindingImpl.SecondSwitchListener secondSwitchListener;
    public ReportDetailSettingBindingImpl.ThirdSwitchListener thirdSwitchListener;
    public ReportDetailSettingBindingImpl.FourthSwitchListener fourthSwitchListener;
    public ReportDetailSettingBindingImpl.FifthSwitchListener fifthSwitchListener;
    public ReportDetailSettingBindingImpl.SixthSwitchListener sixthSwitchListener;
    public ReportDetailSettingBindingImpl.SeventhSwitchListener seventhSwitchListener;
    public ReportDetailSettingBindingImpl.EighthSwitchListener eighthSwitchListener;
    public ReportDetailSettingBindingImpl.NinthSwitchListener ninthSwitchListener;
    public ReportDetailSettingBindingImpl.TenthSwitchListener tenthSwitchListener;
    public ReportDetailSettingBindingImpl.EleventhSwitchListener eleventhSwitchListener;
    // listeners
    public InverseBindingListener firstTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reading viewModel into a local once means the null check and the later use act on
            // the same reference even if setViewModel replaces the field in between.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstTextView);
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> modelLabelText12 = model.labelText12;
                if (modelLabelText12 != null) {
                    // Setting the field notifies its observers, so the registration made under
                    // local id 0 marks bit 0x1. The next pass then writes the same text back into
                    // firstTextView.
                    modelLabelText12.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for secondTextView, writing into labelText10, which is registered under local
     * id 12 with dirty bit 0x1000.
     */
    public InverseBindingListener secondTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondTextView);
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> modelLabelText10 = model.labelText10;
                if (modelLabelText10 != null) {
                    modelLabelText10.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for thirdTextView, writing into labelText11, which is registered under local id
     * 5 with dirty bit 0x20.
     */
    public InverseBindingListener thirdTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdTextView);
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> modelLabelText11 = model.labelText11;
                if (modelLabelText11 != null) {
                    modelLabelText11.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for fourthTextView, writing into labelText13, which is registered under local
     * id 14 with dirty bit 0x4000.
     */
    public InverseBindingListener fourthTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthTextView);
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> modelLabelText13 = model.labelText13;
                if (modelLabelText13 != null) {
                    modelLabelText13.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for fifthTextView, writing into labelText8, which is registered under local id
     * 9 with dirty bit 0x200.
     */
    public InverseBindingListener fifthTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fifthTextView);
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> modelLabelText8 = model.labelText8;
                if (modelLabelText8 != null) {
                    modelLabelText8.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for sixthTextView, writing into labelText9, which is registered under local id
     * 6 with dirty bit 0x40.
     */
    public InverseBindingListener sixthTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(sixthTextView);
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> modelLabelText9 = model.labelText9;
                if (modelLabelText9 != null) {
                    modelLabelText9.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse side of firstSwitch: after a checked change it copies isChecked() into
     * projectAuditorNameShow (local id 13, bit 0x2000). CompoundButtonBindingAdapter.setListeners
     * calls it after the stub, so each toggle reaches both the model's setter and this observable.
     */
    public InverseBindingListener firstCheckCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = firstSwitch.isChecked();
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean modelProjectAuditorNameShow = model.projectAuditorNameShow;
                if (modelProjectAuditorNameShow != null) {
                    modelProjectAuditorNameShow.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse side of secondSwitch, copying its checked state into projectTotalIssueShow (local id
     * 2, bit 0x4).
     */
    public InverseBindingListener secondCheckCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = secondSwitch.isChecked();
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean modelProjectTotalIssueShow = model.projectTotalIssueShow;
                if (modelProjectTotalIssueShow != null) {
                    modelProjectTotalIssueShow.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse side of thirdSwitch, copying its checked state into projectTotalLocationShow (local
     * id 4, bit 0x10).
     */
    public InverseBindingListener thirdCheckCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = thirdSwitch.isChecked();
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean modelProjectTotalLocationShow = model.projectTotalLocationShow;
                if (modelProjectTotalLocationShow != null) {
                    modelProjectTotalLocationShow.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse side of fourthSwitch, copying its checked state into projectClientNameShow (local id
     * 16, bit 0x10000).
     */
    public InverseBindingListener fourthCheckCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = fourthSwitch.isChecked();
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean modelProjectClientNameShow = model.projectClientNameShow;
                if (modelProjectClientNameShow != null) {
                    modelProjectClientNameShow.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse side of fifthSwitch, copying its checked state into projectEndDateShow (local id 10,
     * bit 0x400).
     */
    public InverseBindingListener fifthCheckCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = fifthSwitch.isChecked();
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean modelProjectEndDateShow = model.projectEndDateShow;
                if (modelProjectEndDateShow != null) {
                    modelProjectEndDateShow.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse side of sixthSwitch, copying its checked state into projectStartDateShow (local id
     * 3, bit 0x8).
     */
    public InverseBindingListener sixthCheckCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = sixthSwitch.isChecked();
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean modelProjectStartDateShow = model.projectStartDateShow;
                if (modelProjectStartDateShow != null) {
                    modelProjectStartDateShow.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse side of seventhSwitch, copying its checked state into projectAddressShow (local id
     * 7, bit 0x80).
     */
    public InverseBindingListener seventhCheckCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = seventhSwitch.isChecked();
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean modelProjectAddressShow = model.projectAddressShow;
                if (modelProjectAddressShow != null) {
                    modelProjectAddressShow.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse side of eighthSwitch, copying its checked state into projectPhotoShow (local id 8,
     * bit 0x100).
     */
    public InverseBindingListener eighthCheckCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = eighthSwitch.isChecked();
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean modelProjectPhotoShow = model.projectPhotoShow;
                if (modelProjectPhotoShow != null) {
                    modelProjectPhotoShow.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse side of ninthSwitch, copying its checked state into projectTitleShow (local id 1,
     * bit 0x2). The local holding it is named modelPdfSpecifierShow.
     */
    public InverseBindingListener ninthCheckCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = ninthSwitch.isChecked();
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean modelPdfSpecifierShow = model.projectTitleShow;
                if (modelPdfSpecifierShow != null) {
                    modelPdfSpecifierShow.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse side of tenthSwitch, copying its checked state into projectAuditorCompanyShow (local
     * id 15, bit 0x8000). The local holding it is named modelPreparedForShow.
     */
    public InverseBindingListener tenthCheckCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = tenthSwitch.isChecked();
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean modelPreparedForShow = model.projectAuditorCompanyShow;
                if (modelPreparedForShow != null) {
                    modelPreparedForShow.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse side of eleventhSwitch, copying its checked state into projectClientCompanyShow
     * (local id 11, bit 0x800).
     */
    public InverseBindingListener eleventhCheckCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = eleventhSwitch.isChecked();
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean modelProjectClientCompanyShow = model.projectClientCompanyShow;
                if (modelProjectClientCompanyShow != null) {
                    modelProjectClientCompanyShow.set(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings collects the 18 tagged views of the inflated root, indexed 0
     * through 17, into the array that the private constructor unpacks.
     */
    public ReportDetailSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, null));
    }
    /**
     * Unpacks the mapped views by index. The eleven switch indices go to the base constructor in
     * first-to-eleventh order, and the root layout and text views are stored here. The 17 passed
     * up equals the number of local observable ids, 0 through 16, that onFieldChange and
     * updateRegistration use.
     */
    private ReportDetailSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (SwitchCompat) bindings[5]
            , (SwitchCompat) bindings[12]
            , (SwitchCompat) bindings[13]
            , (SwitchCompat) bindings[10]
            , (SwitchCompat) bindings[11]
            , (SwitchCompat) bindings[9]
            , (SwitchCompat) bindings[4]
            , (SwitchCompat) bindings[7]
            , (SwitchCompat) bindings[2]
            , (SwitchCompat) bindings[15]
            , (SwitchCompat) bindings[17]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view has its tag cleared after lookup. The root then gets this binding under
        // R.id.dataBinding, so the binding can be looked up from its root view.
        this.rootLayout.setTag(null);
        this.firstTextView = (TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[14];
        this.secondTextView.setTag(null);
        this.thirdTextView = (TextView) bindings[16];
        this.thirdTextView.setTag(null);
        this.fourthTextView = (TextView) bindings[3];
        this.fourthTextView.setTag(null);
        this.fifthTextView = (TextView) bindings[6];
        this.fifthTextView.setTag(null);
        this.sixthTextView = (TextView) bindings[8];
        this.sixthTextView.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.thirdSwitch.setTag(null);
        this.fourthSwitch.setTag(null);
        this.fifthSwitch.setTag(null);
        this.sixthSwitch.setTag(null);
        this.seventhSwitch.setTag(null);
        this.eighthSwitch.setTag(null);
        this.ninthSwitch.setTag(null);
        this.tenthSwitch.setTag(null);
        this.eleventhSwitch.setTag(null);
        root.setTag(com.valrivex.R.id.dataBinding, this);
        // Schedules the first full bind. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten with the invalidate bit 0x40000 alone rather than ORed. That
        // bit is enough, because every mask tested in executeBindings includes it (for example,
        // 0x40000 & 0x60001 is non-zero). It is also the only bit that reinstalls the six text
        // watchers.
        synchronized(this) {
                dirtyFlags = 0x40000L;
        }
        // requestRebind leaves the work to executeBindings, which the base class runs later,
        // rather than writing the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ReportDetailSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ReportDetailSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        // Reports variable id 1 as changed to observers of this binding, then schedules the rebind
        // that applies the new model.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabelText12((ObservableField<String>) object, fieldId);
            case 1 :
                // Id 1 is registered with model.projectTitleShow, and id 15 below with
                // model.projectAuditorCompanyShow; the handler names stand as they are.
                return onChangeViewModelPdfSpecifierShow((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProjectTotalIssueShow((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelProjectStartDateShow((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelProjectTotalLocationShow((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLabelText11((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelLabelText9((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelProjectAddressShow((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelProjectPhotoShow((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelLabelText8((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelProjectEndDateShow((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelProjectClientCompanyShow((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelLabelText10((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelProjectAuditorNameShow((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelLabelText13((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelPreparedForShow((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelProjectClientNameShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit, because ObservableField and ObservableBoolean report a set()
     * with id 0. Other ids return false and skip the rebind. Every handler below follows this
     * pattern with its own bit equal to 1 shifted left by its local id, for example id 9 gives
     * 0x200.
     */
    private boolean onChangeViewModelLabelText12(ObservableField<String> ViewModelLabelText12, int fieldId) {
        if (fieldId == 0) {
            // ORing under the lock means a bit set here is not lost while executeBindings is
            // swapping the flags out on another thread.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for id 1, the projectTitleShow observable shown by ninthSwitch.
     */
    private boolean onChangeViewModelPdfSpecifierShow(ObservableBoolean ViewModelPdfSpecifierShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectTotalIssueShow(ObservableBoolean ViewModelProjectTotalIssueShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectStartDateShow(ObservableBoolean ViewModelProjectStartDateShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectTotalLocationShow(ObservableBoolean ViewModelProjectTotalLocationShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelText11(ObservableField<String> ViewModelLabelText11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelText9(ObservableField<String> ViewModelLabelText9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectAddressShow(ObservableBoolean ViewModelProjectAddressShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectPhotoShow(ObservableBoolean ViewModelProjectPhotoShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for id 9, labelText8. A change here refreshes only fifthTextView in the next pass.
     */
    private boolean onChangeViewModelLabelText8(ObservableField<String> ViewModelLabelText8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectEndDateShow(ObservableBoolean ViewModelProjectEndDateShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectClientCompanyShow(ObservableBoolean ViewModelProjectClientCompanyShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelText10(ObservableField<String> ViewModelLabelText10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectAuditorNameShow(ObservableBoolean ViewModelProjectAuditorNameShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelText13(ObservableField<String> ViewModelLabelText13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 for id 15, the projectAuditorCompanyShow observable shown by tenthSwitch.
     */
    private boolean onChangeViewModelPreparedForShow(ObservableBoolean ViewModelPreparedForShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest per-field bit, 0x10000 for id 16. The next bit up, 0x20000, is the view-model bit
     * set by setViewModel, and 0x40000 is the invalidate bit.
     */
    private boolean onChangeViewModelProjectClientNameShow(ObservableBoolean ViewModelProjectClientNameShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock. A change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once for the whole pass, so every branch below works on the same
        // model even if setViewModel runs meanwhile.
        ReportDetailSettingViewModel model = viewModel;
        // Defaults used when the model or an observable is null: the text views get null text and
        // the switches are set unchecked.
        String viewModelLabelText12Value = null;
        String viewModelLabelText11Value = null;
        String viewModelLabelText9Value = null;
        String viewModelLabelText8Value = null;
        String viewModelLabelText10Value = null;
        String viewModelLabelText13Value = null;
        boolean viewModelPdfSpecifierShowValue = false;
        boolean viewModelProjectTotalIssueShowValue = false;
        boolean viewModelProjectStartDateShowValue = false;
        boolean viewModelProjectTotalLocationShowValue = false;
        boolean viewModelProjectAddressShowValue = false;
        boolean viewModelProjectPhotoShowValue = false;
        boolean viewModelProjectEndDateShowValue = false;
        boolean viewModelProjectClientCompanyShowValue = false;
        boolean viewModelProjectAuditorNameShowValue = false;
        boolean viewModelPreparedForShowValue = false;
        boolean viewModelProjectClientNameShowValue = false;
        // These stay null unless the pass has the model or invalidate bit and a non-null model.
        // While they are null, the switches are given no stub.
        FirstSwitchListener firstListener = null;
        SecondSwitchListener secondListener = null;
        ThirdSwitchListener thirdListener = null;
        FourthSwitchListener fourthListener = null;
        FifthSwitchListener fifthListener = null;
        SixthSwitchListener sixthListener = null;
        SeventhSwitchListener seventhListener = null;
        EighthSwitchListener eighthListener = null;
        NinthSwitchListener ninthListener = null;
        TenthSwitchListener tenthListener = null;
        EleventhSwitchListener eleventhListener = null;

        // 0x7ffff covers all nineteen bits, ids 0 to 16 plus 0x20000 and 0x40000. When none is set
        // there is nothing to read, and every write mask below also fails.
        if ((dirtyFlags & 0x7ffffL) != 0) {
                // Example: after labelText12 changes, the flags are 0x1. Since 0x1 & 0x60001 is
                // non-zero, only this read and the matching setText on firstTextView run.
                if ((dirtyFlags & 0x60001L) != 0) {
                        ObservableField<String> viewModelLabelText12 = model != null ? model.labelText12 : null;
                        // Ties local id 0 to the current labelText12, replacing any registration
                        // on an observable from an earlier model. When there is no model, null is
                        // passed, which leaves id 0 unregistered.
                        updateRegistration(0, viewModelLabelText12);
                        if (viewModelLabelText12 != null) {
                            viewModelLabelText12Value = viewModelLabelText12.get();
                        }
                }
                if ((dirtyFlags & 0x60002L) != 0) {
                        // Id 1 reads projectTitleShow into locals named for PdfSpecifier, and
                        // ninthSwitch later shows that value.
                        ObservableBoolean viewModelPdfSpecifierShow = model != null ? model.projectTitleShow : null;
                        updateRegistration(1, viewModelPdfSpecifierShow);
                        if (viewModelPdfSpecifierShow != null) {
                            viewModelPdfSpecifierShowValue = viewModelPdfSpecifierShow.get();
                        }
                }
                if ((dirtyFlags & 0x60004L) != 0) {
                        ObservableBoolean viewModelProjectTotalIssueShow = model != null ? model.projectTotalIssueShow : null;
                        updateRegistration(2, viewModelProjectTotalIssueShow);
                        if (viewModelProjectTotalIssueShow != null) {
                            viewModelProjectTotalIssueShowValue = viewModelProjectTotalIssueShow.get();
                        }
                }
                if ((dirtyFlags & 0x60008L) != 0) {
                        ObservableBoolean viewModelProjectStartDateShow = model != null ? model.projectStartDateShow : null;
                        updateRegistration(3, viewModelProjectStartDateShow);
                        if (viewModelProjectStartDateShow != null) {
                            viewModelProjectStartDateShowValue = viewModelProjectStartDateShow.get();
                        }
                }
                // Only the model bit or the invalidate bit is checked, because each stub depends
                // only on the model instance and not on any observable's value.
                if ((dirtyFlags & 0x60000L) != 0 && model != null) {
                    // listener stubs are created once and re-pointed at the current view model
                    fifthListener = fifthSwitchListener;
                    if (fifthListener == null) {
                        fifthListener = new FifthSwitchListener();
                        fifthSwitchListener = fifthListener;
                    }
                    // onCheckedChanged uses value directly, so value is assigned here before
                    // setListeners hands the stub to a switch.
                    fifthListener.value = model;
                    sixthListener = sixthSwitchListener;
                    if (sixthListener == null) {
                        sixthListener = new SixthSwitchListener();
                        sixthSwitchListener = sixthListener;
                    }
                    sixthListener.value = model;
                    eighthListener = eighthSwitchListener;
                    if (eighthListener == null) {
                        eighthListener = new EighthSwitchListener();
                        eighthSwitchListener = eighthListener;
                    }
                    eighthListener.value = model;
                    eleventhListener = eleventhSwitchListener;
                    if (eleventhListener == null) {
                        eleventhListener = new EleventhSwitchListener();
                        eleventhSwitchListener = eleventhListener;
                    }
                    eleventhListener.value = model;
                    firstListener = firstSwitchListener;
                    if (firstListener == null) {
                        firstListener = new FirstSwitchListener();
                        firstSwitchListener = firstListener;
                    }
                    firstListener.value = model;
                    tenthListener = tenthSwitchListener;
                    if (tenthListener == null) {
                        tenthListener = new TenthSwitchListener();
                        tenthSwitchListener = tenthListener;
                    }
                    tenthListener.value = model;
                    thirdListener = thirdSwitchListener;
                    if (thirdListener == null) {
                        thirdListener = new ThirdSwitchListener();
                        thirdSwitchListener = thirdListener;
                    }
                    thirdListener.value = model;
                    ninthListener = ninthSwitchListener;
                    if (ninthListener == null) {
                        ninthListener = new NinthSwitchListener();
                        ninthSwitchListener = ninthListener;
                    }
                    ninthListener.value = model;
                    seventhListener = seventhSwitchListener;
                    if (seventhListener == null) {
                        seventhListener = new SeventhSwitchListener();
                        seventhSwitchListener = seventhListener;
                    }
                    seventhListener.value = model;
                    secondListener = secondSwitchListener;
                    if (secondListener == null) {
                        secondListener = new SecondSwitchListener();
                        secondSwitchListener = secondListener;
                    }
                    secondListener.value = model;
                    fourthListener = fourthSwitchListener;
                    if (fourthListener == null) {
                        fourthListener = new FourthSwitchListener();
                        fourthSwitchListener = fourthListener;
                    }
                    fourthListener.value = model;
                }
                // Id 4, projectTotalLocationShow, is read here for thirdSwitch.
                if ((dirtyFlags & 0x60010L) != 0) {
                        ObservableBoolean viewModelProjectTotalLocationShow = model != null ? model.projectTotalLocationShow : null;
                        updateRegistration(4, viewModelProjectTotalLocationShow);
                        if (viewModelProjectTotalLocationShow != null) {
                            viewModelProjectTotalLocationShowValue = viewModelProjectTotalLocationShow.get();
                        }
                }
                if ((dirtyFlags & 0x60020L) != 0) {
                        ObservableField<String> viewModelLabelText11 = model != null ? model.labelText11 : null;
                        updateRegistration(5, viewModelLabelText11);
                        if (viewModelLabelText11 != null) {
                            viewModelLabelText11Value = viewModelLabelText11.get();
                        }
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                        ObservableField<String> viewModelLabelText9 = model != null ? model.labelText9 : null;
                        updateRegistration(6, viewModelLabelText9);
                        if (viewModelLabelText9 != null) {
                            viewModelLabelText9Value = viewModelLabelText9.get();
                        }
                }
                if ((dirtyFlags & 0x60080L) != 0) {
                        ObservableBoolean viewModelProjectAddressShow = model != null ? model.projectAddressShow : null;
                        updateRegistration(7, viewModelProjectAddressShow);
                        if (viewModelProjectAddressShow != null) {
                            viewModelProjectAddressShowValue = viewModelProjectAddressShow.get();
                        }
                }
                if ((dirtyFlags & 0x60100L) != 0) {
                        ObservableBoolean viewModelProjectPhotoShow = model != null ? model.projectPhotoShow : null;
                        updateRegistration(8, viewModelProjectPhotoShow);
                        if (viewModelProjectPhotoShow != null) {
                            viewModelProjectPhotoShowValue = viewModelProjectPhotoShow.get();
                        }
                }
                // Id 9, labelText8, is read here for fifthTextView.
                if ((dirtyFlags & 0x60200L) != 0) {
                        ObservableField<String> viewModelLabelText8 = model != null ? model.labelText8 : null;
                        updateRegistration(9, viewModelLabelText8);
                        if (viewModelLabelText8 != null) {
                            viewModelLabelText8Value = viewModelLabelText8.get();
                        }
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                        ObservableBoolean viewModelProjectEndDateShow = model != null ? model.projectEndDateShow : null;
                        updateRegistration(10, viewModelProjectEndDateShow);
                        if (viewModelProjectEndDateShow != null) {
                            viewModelProjectEndDateShowValue = viewModelProjectEndDateShow.get();
                        }
                }
                if ((dirtyFlags & 0x60800L) != 0) {
                        ObservableBoolean viewModelProjectClientCompanyShow = model != null ? model.projectClientCompanyShow : null;
                        updateRegistration(11, viewModelProjectClientCompanyShow);
                        if (viewModelProjectClientCompanyShow != null) {
                            viewModelProjectClientCompanyShowValue = viewModelProjectClientCompanyShow.get();
                        }
                }
                // Id 12, labelText10: its bit 0x1000 plus the two shared bits gives mask 0x61000.
                if ((dirtyFlags & 0x61000L) != 0) {
                        ObservableField<String> viewModelLabelText10 = model != null ? model.labelText10 : null;
                        updateRegistration(12, viewModelLabelText10);
                        if (viewModelLabelText10 != null) {
                            viewModelLabelText10Value = viewModelLabelText10.get();
                        }
                }
                // Id 13, projectAuditorNameShow, is read here for firstSwitch.
                if ((dirtyFlags & 0x62000L) != 0) {
                        ObservableBoolean viewModelProjectAuditorNameShow = model != null ? model.projectAuditorNameShow : null;
                        updateRegistration(13, viewModelProjectAuditorNameShow);
                        if (viewModelProjectAuditorNameShow != null) {
                            viewModelProjectAuditorNameShowValue = viewModelProjectAuditorNameShow.get();
                        }
                }
                if ((dirtyFlags & 0x64000L) != 0) {
                        ObservableField<String> viewModelLabelText13 = model != null ? model.labelText13 : null;
                        updateRegistration(14, viewModelLabelText13);
                        if (viewModelLabelText13 != null) {
                            viewModelLabelText13Value = viewModelLabelText13.get();
                        }
                }
                // projectAuditorCompanyShow is local field 15: bit 0x8000, mask 0x68000.
                if ((dirtyFlags & 0x68000L) != 0) {
                        ObservableBoolean viewModelPreparedForShow = model != null ? model.projectAuditorCompanyShow : null;
                        updateRegistration(15, viewModelPreparedForShow);
                        if (viewModelPreparedForShow != null) {
                            viewModelPreparedForShowValue = viewModelPreparedForShow.get();
                        }
                }
                // Id 16, projectClientNameShow: 0x10000 | 0x60000 gives 0x70000.
                if ((dirtyFlags & 0x70000L) != 0) {
                        ObservableBoolean viewModelProjectClientNameShow = model != null ? model.projectClientNameShow : null;
                        updateRegistration(16, viewModelProjectClientNameShow);
                        if (viewModelProjectClientNameShow != null) {
                            viewModelProjectClientNameShowValue = viewModelProjectClientNameShow.get();
                        }
                }
        }
        // The view writes start here. Each one reuses the mask from its read above, so a view is
        // written only in a pass where its value was read.
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, viewModelLabelText12Value);
        }
        // The text watchers are installed only on the invalidate bit, normally just the first pass
        // after construction or an invalidateAll. They look up viewModel when they fire, so a
        // later setViewModel does not need to reinstall them.
        if ((dirtyFlags & 0x40000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstTextView, null, null, null, firstTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondTextView, null, null, null, secondTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.thirdTextView, null, null, null, thirdTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.fourthTextView, null, null, null, fourthTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.fifthTextView, null, null, null, fifthTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.sixthTextView, null, null, null, sixthTextCallback);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // secondTextView shows labelText10 under mask 0x61000.
            TextViewBindingAdapter.setText(this.secondTextView, viewModelLabelText10Value);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, viewModelLabelText11Value);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, viewModelLabelText13Value);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewBindingAdapter.setText(this.fifthTextView, viewModelLabelText8Value);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.sixthTextView, viewModelLabelText9Value);
        }
        // firstSwitch shows projectAuditorNameShow, id 13.
        if ((dirtyFlags & 0x62000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, viewModelProjectAuditorNameShowValue);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // setListeners installs one checked-change listener per switch, which calls the stub
            // when present and then the inverse callback. The callbacks are fixed fields, so only
            // the stub can differ between passes.
            CompoundButtonBindingAdapter.setListeners(this.firstSwitch, firstListener, firstCheckCallback);
            CompoundButtonBindingAdapter.setListeners(this.secondSwitch, secondListener, secondCheckCallback);
            CompoundButtonBindingAdapter.setListeners(this.thirdSwitch, thirdListener, thirdCheckCallback);
            CompoundButtonBindingAdapter.setListeners(this.fourthSwitch, fourthListener, fourthCheckCallback);
            CompoundButtonBindingAdapter.setListeners(this.fifthSwitch, fifthListener, fifthCheckCallback);
            CompoundButtonBindingAdapter.setListeners(this.sixthSwitch, sixthListener, sixthCheckCallback);
            CompoundButtonBindingAdapter.setListeners(this.seventhSwitch, seventhListener, seventhCheckCallback);
            CompoundButtonBindingAdapter.setListeners(this.eighthSwitch, eighthListener, eighthCheckCallback);
            CompoundButtonBindingAdapter.setListeners(this.ninthSwitch, ninthListener, ninthCheckCallback);
            CompoundButtonBindingAdapter.setListeners(this.tenthSwitch, tenthListener, tenthCheckCallback);
            CompoundButtonBindingAdapter.setListeners(this.eleventhSwitch, eleventhListener, eleventhCheckCallback);
        }
        // The remaining switches follow their own observable's mask. A value left false because
        // the model is null unchecks the switch.
        if ((dirtyFlags & 0x60004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, viewModelProjectTotalIssueShowValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.thirdSwitch, viewModelProjectTotalLocationShowValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // fourthSwitch shows projectClientNameShow, id 16, under mask 0x70000.
            CompoundButtonBindingAdapter.setChecked(this.fourthSwitch, viewModelProjectClientNameShowValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fifthSwitch, viewModelProjectEndDateShowValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sixthSwitch, viewModelProjectStartDateShowValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.seventhSwitch, viewModelProjectAddressShowValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eighthSwitch, viewModelProjectPhotoShowValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // ninthSwitch shows projectTitleShow, id 1.
            CompoundButtonBindingAdapter.setChecked(this.ninthSwitch, viewModelPdfSpecifierShowValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // tenthSwitch shows projectAuditorCompanyShow, id 15, under mask 0x68000.
            CompoundButtonBindingAdapter.setChecked(this.tenthSwitch, viewModelPreparedForShowValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eleventhSwitch, viewModelProjectClientCompanyShowValue);
        }
    }
    // Listener Stub Implementations
    public static class FirstSwitchListener implements CompoundButton.OnCheckedChangeListener{
        /**
         * Target model, assigned in executeBindings before this stub is given to firstSwitch.
         */
        public ReportDetailSettingViewModel value;
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // Forwards each toggle of firstSwitch to setShowProjectAuditorName. This runs before
            // firstCheckCallback updates projectAuditorNameShow.
            this.value.setShowProjectAuditorName(arg1);
        }
    }
    /**
     * Stub for secondSwitch, forwarding its new state to setShowProjectTotalIssue.
     */
    public static class SecondSwitchListener implements CompoundButton.OnCheckedChangeListener{
        public ReportDetailSettingViewModel value;
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.setShowProjectTotalIssue(arg1);
        }
    }
    /**
     * Stub for thirdSwitch, forwarding its new state to setShowProjectTotalLocation.
     */
    public static class ThirdSwitchListener implements CompoundButton.OnCheckedChangeListener{
        public ReportDetailSettingViewModel value;
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.setShowProjectTotalLocation(arg1);
        }
    }
    /**
     * Stub for fourthSwitch, forwarding its new state to setShowProjectClientName.
     */
    public static class FourthSwitchListener implements CompoundButton.OnCheckedChangeListener{
        public ReportDetailSettingViewModel value;
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.setShowProjectClientName(arg1);
        }
    }
    /**
     * Stub for fifthSwitch, forwarding its new state to setShowProjectEndDate.
     */
    public static class FifthSwitchListener implements CompoundButton.OnCheckedChangeListener{
        public ReportDetailSettingViewModel value;
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.setShowProjectEndDate(arg1);
        }
    }
    /**
     * Stub for sixthSwitch, forwarding its new state to setShowProjectStartDate.
     */
    public static class SixthSwitchListener implements CompoundButton.OnCheckedChangeListener{
        public ReportDetailSettingViewModel value;
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.setShowProjectStartDate(arg1);
        }
    }
    /**
     * Stub for seventhSwitch, forwarding its new state to setShowProjectAddress.
     */
    public static class SeventhSwitchListener implements CompoundButton.OnCheckedChangeListener{
        public ReportDetailSettingViewModel value;
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.setShowProjectAddress(arg1);
        }
    }
    /**
     * Stub for eighthSwitch, forwarding its new state to setShowProjectPhoto.
     */
    public static class EighthSwitchListener implements CompoundButton.OnCheckedChangeListener{
        public ReportDetailSettingViewModel value;
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.setShowProjectPhoto(arg1);
        }
    }
    /**
     * Stub for ninthSwitch, forwarding its new state to setShowProjectTitle.
     */
    public static class NinthSwitchListener implements CompoundButton.OnCheckedChangeListener{
        public ReportDetailSettingViewModel value;
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.setShowProjectTitle(arg1);
        }
    }
    /**
     * Stub for tenthSwitch, forwarding its new state to setShowProjectAuditorCompany.
     */
    public static class TenthSwitchListener implements CompoundButton.OnCheckedChangeListener{
        public ReportDetailSettingViewModel value;
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.setShowProjectAuditorCompany(arg1);
        }
    }
    /**
     * Stub for eleventhSwitch, forwarding its new state to setShowProjectClientCompany.
     */
    public static class EleventhSwitchListener implements CompoundButton.OnCheckedChangeListener{
        public ReportDetailSettingViewModel value;
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.setShowProjectClientCompany(arg1);
        }
    }
}
