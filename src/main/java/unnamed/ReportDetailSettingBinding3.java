/*
 * Binds a report-detail settings screen of seven text labels and twelve switches to a
 * ReportDetailSettingViewModel, in both directions. When any of the view model's nineteen
 * observables changes, onFieldChange only sets a bit in dirtyFlags. requestRebind later runs
 * executeBindings, which snapshots and clears the flags, re-reads just the marked observables,
 * re-registers them and pushes their values into the views. User edits flow back through the
 * InverseBindingListener fields, which copy a label's text or a switch's state into the matching
 * observable, and through the nested listener classes, which call the view model's setShow
 * methods. setViewModel marks every value dirty; invalidateAll, which the constructor calls, also
 * requests the full rebind that attaches the text watchers.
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

public class ReportDetailSettingBinding3 extends BaseBinding {

    /**
     * Cached checked-change listeners, one per switch. Each starts null and is created on the
     * first executeBindings pass that has a non-null view model and a 0x180000 bit set. After that
     * it is reused, and only its value field is repointed at the current view model.
     */
    public IssueFixByDateCheckedListener issueFixByDateListener;
    public IssuePhotoCheckedListener issuePhotoListener;
    public IssueDateRaisedCheckedListener issueDateRaisedListener;
    public IssueReferenceCheckedListener issueReferenceListener;
    public IssueCommentCheckedListener issueCommentListener;
    public IssuePriorityCheckedListener issuePriorityListener;
    public IssueAssignToCheckedListener issueAssignToListener;
    public IssueTagCheckedListener issueTagListener;
    public IssueStatusCheckedListener issueStatusListener;
    public IssueDescriptionCheckedListener issueDescriptionListener;
    public IssueLocationCheckedListener issueLocationListener;
    public ProjectTitleCheckedListener projectTitleListener;

    /**
     * Inverse half of the two-way text binding for commentLabel, attached as a text watcher on a
     * full rebind. It copies the label's current text into labelText1, and a null view model or a
     * null labelText1 makes it do nothing. It reads the viewModel field at change time, so it
     * follows a view-model swap without being reattached. Text pushed from labelText1 into the
     * label can come back here once, but the round trip stops there because
     * TextViewBindingAdapter.setText skips text whose contents are unchanged.
     */
    public InverseBindingListener commentLabelTextSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(commentLabel);
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableField<String> labelText1 = ViewModel.labelText1;
                if (labelText1 != null) {
                    labelText1.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for typeLabel, writing into labelText2. executeBindings fills typeLabel from
     * labelText2, and the two pairings must stay identical, or an edit would land in a field other
     * than the one displayed.
     */
    public InverseBindingListener typeLabelTextSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(typeLabel);
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableField<String> labelText2 = ViewModel.labelText2;
                if (labelText2 != null) {
                    labelText2.set(text);
                }
            }
        }
    };
    /**
     * sizeLabel pairs with labelText3, which executeBindings also reads to fill sizeLabel.
     */
    public InverseBindingListener sizeLabelTextSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(sizeLabel);
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableField<String> labelText3 = ViewModel.labelText3;
                if (labelText3 != null) {
                    labelText3.set(text);
                }
            }
        }
    };
    /**
     * labelView4 pairs with labelText4, matching the slot 9 read block that fills labelView4.
     */
    public InverseBindingListener labelView4TextSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(labelView4);
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableField<String> labelText4 = ViewModel.labelText4;
                if (labelText4 != null) {
                    labelText4.set(text);
                }
            }
        }
    };
    /**
     * ownerLabel pairs with labelText5, matching the slot 5 read block that fills ownerLabel.
     */
    public InverseBindingListener ownerLabelTextSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ownerLabel);
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableField<String> labelText5 = ViewModel.labelText5;
                if (labelText5 != null) {
                    labelText5.set(text);
                }
            }
        }
    };
    /**
     * dateLabel pairs with labelText6, matching the slot 7 read block that fills dateLabel.
     */
    public InverseBindingListener dateLabelTextSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(dateLabel);
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableField<String> labelText6 = ViewModel.labelText6;
                if (labelText6 != null) {
                    labelText6.set(text);
                }
            }
        }
    };
    /**
     * statusLabel pairs with labelText7, matching the slot 8 read block that fills statusLabel.
     */
    public InverseBindingListener statusLabelTextSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(statusLabel);
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableField<String> labelText7 = ViewModel.labelText7;
                if (labelText7 != null) {
                    labelText7.set(text);
                }
            }
        }
    };
    /**
     * Inverse half of the issueStatusSwitch binding, installed through setListeners on every pass
     * with a 0x180000 bit. It writes the switch's state into issueStatusShow.
     * ObservableBoolean.set notifies only when the value really changes, and setChecked only acts
     * when the state differs, so a value that came from the model ends its round trip here. It
     * runs even with no view model, and then nothing is written.
     */
    public InverseBindingListener issueStatusCheckedSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = issueStatusSwitch.isChecked();
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableBoolean issueStatusShow = ViewModel.issueStatusShow;
                if (issueStatusShow != null) {
                    issueStatusShow.set(isChecked);
                }
            }
        }
    };
    /**
     * issueReferenceSwitch state goes to issueReferenceShow, the observable in slot 1, whose read
     * block and setChecked call both use mask 0x180002.
     */
    public InverseBindingListener issueReferenceCheckedSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = issueReferenceSwitch.isChecked();
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableBoolean referenceRaised = ViewModel.issueReferenceShow;
                if (referenceRaised != null) {
                    referenceRaised.set(isChecked);
                }
            }
        }
    };
    /**
     * issueFixByDateSwitch state goes to issueFixByDateShow, slot 15, mask 0x188000.
     */
    public InverseBindingListener issueFixByDateCheckedSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = issueFixByDateSwitch.isChecked();
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableBoolean fixByDateRaised = ViewModel.issueFixByDateShow;
                if (fixByDateRaised != null) {
                    fixByDateRaised.set(isChecked);
                }
            }
        }
    };
    /**
     * issueCommentSwitch state goes to issueCommentShow, slot 11, mask 0x180800.
     */
    public InverseBindingListener issueCommentCheckedSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = issueCommentSwitch.isChecked();
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableBoolean commentRaised = ViewModel.issueCommentShow;
                if (commentRaised != null) {
                    commentRaised.set(isChecked);
                }
            }
        }
    };
    /**
     * issueDescriptionSwitch state goes to issueDescriptionShow, slot 18, mask 0x1c0000.
     */
    public InverseBindingListener issueDescriptionCheckedSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = issueDescriptionSwitch.isChecked();
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableBoolean descriptionRaised = ViewModel.issueDescriptionShow;
                if (descriptionRaised != null) {
                    descriptionRaised.set(isChecked);
                }
            }
        }
    };
    /**
     * issuePhotoSwitch state goes to issuePhotoShow, slot 10, mask 0x180400.
     */
    public InverseBindingListener issuePhotoCheckedSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = issuePhotoSwitch.isChecked();
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableBoolean issuePhotoShow = ViewModel.issuePhotoShow;
                if (issuePhotoShow != null) {
                    issuePhotoShow.set(isChecked);
                }
            }
        }
    };
    /**
     * projectTitleSwitch state goes to issueTitleShow, the observable in slot 0, whose read block
     * and setChecked call both use mask 0x180001.
     */
    public InverseBindingListener projectTitleCheckedSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = projectTitleSwitch.isChecked();
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableBoolean titleRaised = ViewModel.issueTitleShow;
                if (titleRaised != null) {
                    titleRaised.set(isChecked);
                }
            }
        }
    };
    /**
     * issueAssignToSwitch state goes to issueAssignToShow, slot 14, mask 0x184000.
     */
    public InverseBindingListener issueAssignToCheckedSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = issueAssignToSwitch.isChecked();
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableBoolean issueAssignToShow = ViewModel.issueAssignToShow;
                if (issueAssignToShow != null) {
                    issueAssignToShow.set(isChecked);
                }
            }
        }
    };
    /**
     * issueTagSwitch state goes to issueTagShow, slot 6, mask 0x180040.
     */
    public InverseBindingListener issueTagCheckedSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = issueTagSwitch.isChecked();
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableBoolean tagShow = ViewModel.issueTagShow;
                if (tagShow != null) {
                    tagShow.set(isChecked);
                }
            }
        }
    };
    /**
     * issueLocationSwitch state goes to issueLocationShow, slot 13, mask 0x182000.
     */
    public InverseBindingListener issueLocationCheckedSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = issueLocationSwitch.isChecked();
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableBoolean locationRaised = ViewModel.issueLocationShow;
                if (locationRaised != null) {
                    locationRaised.set(isChecked);
                }
            }
        }
    };
    /**
     * issuePrioritySwitch state goes to issuePriorityShow, slot 4, mask 0x180010.
     */
    public InverseBindingListener issuePriorityCheckedSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = issuePrioritySwitch.isChecked();
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableBoolean priorityShow = ViewModel.issuePriorityShow;
                if (priorityShow != null) {
                    priorityShow.set(isChecked);
                }
            }
        }
    };
    /**
     * issueDateRaisedSwitch state goes to issueDateRaisedShow, slot 3, mask 0x180008.
     */
    public InverseBindingListener issueDateRaisedCheckedSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = issueDateRaisedSwitch.isChecked();
            ReportDetailSettingViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                ObservableBoolean issueDateRaised = ViewModel.issueDateRaisedShow;
                if (issueDateRaised != null) {
                    issueDateRaised.set(isChecked);
                }
            }
        }
    };

    // One bit per observed field, plus 0x80000 for the view model and 0x100000 for a full rebind.
    public long dirtyFlags = -1L;
    /**
     * The seven labels are taken from bindings indexes 10, 12, 14, 16, 3, 6 and 8 in the
     * constructor. Each is bound two-way to one of labelText1 through labelText7.
     */
    public final TextView commentLabel;
    public final TextView typeLabel;
    public final TextView sizeLabel;
    public final TextView labelView4;
    public final TextView ownerLabel;
    public final TextView dateLabel;
    public final TextView statusLabel;

    /**
     * ViewDataBinding.mapBindings walks the view tree and collects 20 views into an array indexed
     * 0 through 19. The private constructor then casts those views and hands them out to fields.
     */
    public ReportDetailSettingBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, null));
    }

    private ReportDetailSettingBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 19 passed here equals the number of observable slots, 0 through 18, that
        // executeBindings registers and onFieldChange receives. The casts pass the root layout
        // (index 0) and the twelve switches to the base class. The remaining indexes belong to the
        // labels assigned below.
        super(bindingComponent, view, 19,
                (LinearLayout) bindings[0], (SwitchCompat) bindings[4], (SwitchCompat) bindings[19], (SwitchCompat) bindings[11],
                (SwitchCompat) bindings[18], (SwitchCompat) bindings[13], (SwitchCompat) bindings[1], (SwitchCompat) bindings[15],
                (SwitchCompat) bindings[2], (SwitchCompat) bindings[7], (SwitchCompat) bindings[17], (SwitchCompat) bindings[5],
                (SwitchCompat) bindings[9]);
        // The tags that located each view are cleared now that every view is held in a field.
        this.rootLayout.setTag(null);
        this.commentLabel = (TextView) bindings[10];
        this.commentLabel.setTag(null);
        this.typeLabel = (TextView) bindings[12];
        this.typeLabel.setTag(null);
        this.sizeLabel = (TextView) bindings[14];
        this.sizeLabel.setTag(null);
        this.labelView4 = (TextView) bindings[16];
        this.labelView4.setTag(null);
        this.ownerLabel = (TextView) bindings[3];
        this.ownerLabel.setTag(null);
        this.dateLabel = (TextView) bindings[6];
        this.dateLabel.setTag(null);
        this.statusLabel = (TextView) bindings[8];
        this.statusLabel.setTag(null);
        // The switches, held by base-class fields, get their tags cleared in the same way.
        this.issueStatusSwitch.setTag(null);
        this.issueReferenceSwitch.setTag(null);
        this.issueFixByDateSwitch.setTag(null);
        this.issueCommentSwitch.setTag(null);
        this.issueDescriptionSwitch.setTag(null);
        this.issuePhotoSwitch.setTag(null);
        this.projectTitleSwitch.setTag(null);
        this.issueAssignToSwitch.setTag(null);
        this.issueTagSwitch.setTag(null);
        this.issueLocationSwitch.setTag(null);
        this.issuePrioritySwitch.setTag(null);
        this.issueDateRaisedSwitch.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can later
        // be looked up from the view itself.
        view.setTag(com.valrivex.R.id.dataBinding, this);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first pass.
        // That pass fills every view and attaches both the text watchers and the switch listeners.
        // Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    /**
     * Reached only through registrations made by updateRegistration in executeBindings. After a
     * view-model swap, a slot moved to the new model's observable reports under the same id, and a
     * slot registered with null reports nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n maps the observable registered under index n to bit 1L << n: 0 issueTitleShow,
        // 1 issueReferenceShow, 2 labelText2, 3 issueDateRaisedShow, 4 issuePriorityShow, 5
        // labelText5, 6 issueTagShow, 7 labelText6, 8 labelText7, 9 labelText4, 10 issuePhotoShow,
        // 11 issueCommentShow, 12 labelText3, 13 issueLocationShow, 14 issueAssignToShow, 15
        // issueFixByDateShow, 16 issueStatusShow, 17 labelText1, 18 issueDescriptionShow. Only
        // fieldId 0 marks a bit. Any other fieldId, or a local id above 18, returns false and
        // leaves the flags unchanged. This method only marks; views are updated in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    // Marking under the lock pairs with the snapshot-and-clear in executeBindings.
                    // A bit set while a pass runs is either captured in that pass's snapshot or
                    // survives for the next one, so no change is lost between the two.
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    // A true result tells the caller that the change matters and a rebind should
                    // follow.
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1024L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2048L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4096L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8192L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16384L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32768L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 65536L;
                    }
                    return true;
                }
                return false;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 131072L;
                    }
                    return true;
                }
                return false;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 262144L;
                    }
                    return true;
                }
                return false;
        }
        // Reached for any local id outside 0 through 18.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed to setViewModel, so a cast failure
        // surfaces there. Any other id returns false and changes nothing.
        if (1 == variableId) {
            this.setViewModel((ReportDetailSettingViewModel) data);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the view model and sets bit 0x80000. Every read block and every view setter except the
     * text-watcher block includes 0x80000 in its mask. So the next pass re-reads all nineteen
     * observables from the new model, moves each registration slot, repoints the listeners and
     * rewrites every label and switch. Null is accepted: the slots are then registered with null,
     * labels are set from null, switches turn off, and each switch keeps only its inverse sync.
     */
    @Override
    public void setViewModel(ReportDetailSettingViewModel ViewModel) {
        // Assigned before the flag is set, so the pass the flag triggers reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 524288L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // rebind runs collapse into one pass over the combined flags.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together means marks made during the rest of this pass
        // start a fresh set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass uses a single view model. A swap during the pass sets
        // 0x80000 again and causes another pass.
        ReportDetailSettingViewModel model = viewModel;
        String commentText;
        boolean showIssueDescription;
        boolean showProjectTitle;
        boolean showIssueReference;
        IssueDateRaisedCheckedListener dateRaisedListener;
        IssuePriorityCheckedListener priorityListener;
        IssueAssignToCheckedListener assignToListener;
        IssueTagCheckedListener tagListener;
        IssueLocationCheckedListener locationListener;
        ProjectTitleCheckedListener titleListener;
        String typeText;
        boolean showIssueDateRaised;
        boolean showIssuePriority;
        String ownerText;
        boolean showIssueTag;
        String statusText;
        String label4Text;
        boolean showIssuePhoto;
        boolean showIssueComment;
        String sizeText;
        boolean showIssueLocation;
        boolean showIssueAssignTo;
        boolean showIssueFixByDate;
        boolean showIssueStatus;
        IssueReferenceCheckedListener referenceListener;
        IssuePhotoCheckedListener photoListener;
        IssueStatusCheckedListener statusListener;
        String dateText;
        IssueFixByDateCheckedListener fixByDateListener;
        IssueDescriptionCheckedListener descriptionListener;
        IssueCommentCheckedListener commentListener;
        // 0x1fffff covers bits 0 through 20, so this is true for any nonzero snapshot, since every
        // bit this class sets lies in that range. The else branch runs only for an empty snapshot.
        if ((0x1fffffL & dirtyFlags) != 0L) {
            // Read block for slot 0. When the bit is clear the local defaults to false, but that
            // default is never written, because the matching setChecked call uses the same mask
            // 0x180001. Any new block must keep its read mask and its setter mask identical for
            // the same reason.
            if ((dirtyFlags & 0x180001L) != 0L) {
                ObservableBoolean projectTitleShow;
                if (model != null) {
                    projectTitleShow = model.issueTitleShow;
                } else {
                    projectTitleShow = null;
                }
                // Re-registering with whatever the current model holds moves slot 0 onto the new
                // model's observable after a swap. Passing null when there is no model drops the
                // old subscription.
                updateRegistration(0, projectTitleShow);
                if (projectTitleShow != null) {
                    showProjectTitle = projectTitleShow.get();
                } else {
                    showProjectTitle = false;
                }
            } else {
                showProjectTitle = false;
            }
            if ((dirtyFlags & 0x180002L) != 0L) {
                ObservableBoolean issueReferenceShow;
                if (model != null) {
                    issueReferenceShow = model.issueReferenceShow;
                } else {
                    issueReferenceShow = null;
                }
                updateRegistration(1, issueReferenceShow);
                if (issueReferenceShow != null) {
                    showIssueReference = issueReferenceShow.get();
                } else {
                    showIssueReference = false;
                }
            } else {
                showIssueReference = false;
            }
            // Listeners are reused and pointed at the current view model.
            if ((dirtyFlags & 0x180000L) != 0L && model != null) {
                // Runs only on a view-model swap or a full rebind; a change to a single observable
                // never touches the listeners. Each listener is created once and then only
                // repointed.
                fixByDateListener = issueFixByDateListener;
                if (fixByDateListener == null) {
                    fixByDateListener = new IssueFixByDateCheckedListener();
                    issueFixByDateListener = fixByDateListener;
                }
                fixByDateListener.value = model;
                photoListener = issuePhotoListener;
                if (photoListener == null) {
                    photoListener = new IssuePhotoCheckedListener();
                    issuePhotoListener = photoListener;
                }
                photoListener.value = model;
                dateRaisedListener = issueDateRaisedListener;
                if (dateRaisedListener == null) {
                    dateRaisedListener = new IssueDateRaisedCheckedListener();
                    issueDateRaisedListener = dateRaisedListener;
                }
                dateRaisedListener.value = model;
                referenceListener = issueReferenceListener;
                if (referenceListener == null) {
                    referenceListener = new IssueReferenceCheckedListener();
                    issueReferenceListener = referenceListener;
                }
                referenceListener.value = model;
                commentListener = issueCommentListener;
                if (commentListener == null) {
                    commentListener = new IssueCommentCheckedListener();
                    issueCommentListener = commentListener;
                }
                commentListener.value = model;
                priorityListener = issuePriorityListener;
                if (priorityListener == null) {
                    priorityListener = new IssuePriorityCheckedListener();
                    issuePriorityListener = priorityListener;
                }
                priorityListener.value = model;
                assignToListener = issueAssignToListener;
                if (assignToListener == null) {
                    assignToListener = new IssueAssignToCheckedListener();
                    issueAssignToListener = assignToListener;
                }
                assignToListener.value = model;
                tagListener = issueTagListener;
                if (tagListener == null) {
                    tagListener = new IssueTagCheckedListener();
                    issueTagListener = tagListener;
                }
                tagListener.value = model;
                statusListener = issueStatusListener;
                if (statusListener == null) {
                    statusListener = new IssueStatusCheckedListener();
                    issueStatusListener = statusListener;
                }
                statusListener.value = model;
                descriptionListener = issueDescriptionListener;
                if (descriptionListener == null) {
                    descriptionListener = new IssueDescriptionCheckedListener();
                    issueDescriptionListener = descriptionListener;
                }
                descriptionListener.value = model;
                locationListener = issueLocationListener;
                if (locationListener == null) {
                    locationListener = new IssueLocationCheckedListener();
                    issueLocationListener = locationListener;
                }
                locationListener.value = model;
                titleListener = projectTitleListener;
                if (titleListener == null) {
                    titleListener = new ProjectTitleCheckedListener();
                    projectTitleListener = titleListener;
                }
                titleListener.value = model;
            } else {
                // With no view model every listener local is null. setListeners below then
                // installs only the inverse sync for each switch, and no setShow method is called.
                statusListener = null;
                titleListener = null;
                descriptionListener = null;
                dateRaisedListener = null;
                referenceListener = null;
                fixByDateListener = null;
                photoListener = null;
                commentListener = null;
                priorityListener = null;
                assignToListener = null;
                tagListener = null;
                locationListener = null;
            }
            // Label pairings used throughout: labelText1 commentLabel, labelText2 typeLabel,
            // labelText3 sizeLabel, labelText4 labelView4, labelText5 ownerLabel, labelText6
            // dateLabel, labelText7 statusLabel. These must agree with the text-sync fields.
            if ((dirtyFlags & 0x180004L) != 0L) {
                ObservableField<String> labelText2;
                if (model != null) {
                    labelText2 = model.labelText2;
                } else {
                    labelText2 = null;
                }
                // A null observable or model leaves typeText null, and typeLabel is then set from
                // null on the same mask.
                updateRegistration(2, labelText2);
                if (labelText2 != null) {
                    typeText = labelText2.get();
                } else {
                    typeText = null;
                }
            } else {
                typeText = null;
            }
            if ((dirtyFlags & 0x180008L) != 0L) {
                ObservableBoolean issueDateRaisedShow;
                if (model != null) {
                    issueDateRaisedShow = model.issueDateRaisedShow;
                } else {
                    issueDateRaisedShow = null;
                }
                updateRegistration(3, issueDateRaisedShow);
                if (issueDateRaisedShow != null) {
                    showIssueDateRaised = issueDateRaisedShow.get();
                } else {
                    showIssueDateRaised = false;
                }
            } else {
                showIssueDateRaised = false;
            }
            if ((dirtyFlags & 0x180010L) != 0L) {
                ObservableBoolean issuePriorityShow;
                if (model != null) {
                    issuePriorityShow = model.issuePriorityShow;
                } else {
                    issuePriorityShow = null;
                }
                updateRegistration(4, issuePriorityShow);
                if (issuePriorityShow != null) {
                    showIssuePriority = issuePriorityShow.get();
                } else {
                    showIssuePriority = false;
                }
            } else {
                showIssuePriority = false;
            }
            if ((dirtyFlags & 0x180020L) != 0L) {
                ObservableField<String> labelText5;
                if (model != null) {
                    labelText5 = model.labelText5;
                } else {
                    labelText5 = null;
                }
                updateRegistration(5, labelText5);
                if (labelText5 != null) {
                    ownerText = labelText5.get();
                } else {
                    ownerText = null;
                }
            } else {
                ownerText = null;
            }
            if ((dirtyFlags & 0x180040L) != 0L) {
                ObservableBoolean issueTagShow;
                if (model != null) {
                    issueTagShow = model.issueTagShow;
                } else {
                    issueTagShow = null;
                }
                updateRegistration(6, issueTagShow);
                if (issueTagShow != null) {
                    showIssueTag = issueTagShow.get();
                } else {
                    showIssueTag = false;
                }
            } else {
                showIssueTag = false;
            }
            if ((dirtyFlags & 0x180080L) != 0L) {
                ObservableField<String> labelText6;
                if (model != null) {
                    labelText6 = model.labelText6;
                } else {
                    labelText6 = null;
                }
                updateRegistration(7, labelText6);
                if (labelText6 != null) {
                    dateText = labelText6.get();
                } else {
                    dateText = null;
                }
            } else {
                dateText = null;
            }
            if ((dirtyFlags & 0x180100L) != 0L) {
                ObservableField<String> labelText7;
                if (model != null) {
                    labelText7 = model.labelText7;
                } else {
                    labelText7 = null;
                }
                updateRegistration(8, labelText7);
                if (labelText7 != null) {
                    statusText = labelText7.get();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 0x180200L) != 0L) {
                ObservableField<String> labelText4;
                if (model != null) {
                    labelText4 = model.labelText4;
                } else {
                    labelText4 = null;
                }
                updateRegistration(9, labelText4);
                if (labelText4 != null) {
                    label4Text = labelText4.get();
                } else {
                    label4Text = null;
                }
            } else {
                label4Text = null;
            }
            if ((dirtyFlags & 0x180400L) != 0L) {
                ObservableBoolean issuePhotoShow;
                if (model != null) {
                    issuePhotoShow = model.issuePhotoShow;
                } else {
                    issuePhotoShow = null;
                }
                updateRegistration(10, issuePhotoShow);
                if (issuePhotoShow != null) {
                    showIssuePhoto = issuePhotoShow.get();
                } else {
                    showIssuePhoto = false;
                }
            } else {
                showIssuePhoto = false;
            }
            if ((dirtyFlags & 0x180800L) != 0L) {
                ObservableBoolean issueCommentShow;
                if (model != null) {
                    issueCommentShow = model.issueCommentShow;
                } else {
                    issueCommentShow = null;
                }
                updateRegistration(11, issueCommentShow);
                if (issueCommentShow != null) {
                    showIssueComment = issueCommentShow.get();
                } else {
                    showIssueComment = false;
                }
            } else {
                showIssueComment = false;
            }
            // From here the field bit merges into the higher digits: slot 12 is 0x1000, and 0x1000
            // | 0x180000 gives 0x181000.
            if ((dirtyFlags & 0x181000L) != 0L) {
                ObservableField<String> labelText3;
                if (model != null) {
                    labelText3 = model.labelText3;
                } else {
                    labelText3 = null;
                }
                updateRegistration(12, labelText3);
                if (labelText3 != null) {
                    sizeText = labelText3.get();
                } else {
                    sizeText = null;
                }
            } else {
                sizeText = null;
            }
            if ((dirtyFlags & 0x182000L) != 0L) {
                ObservableBoolean issueLocationShow;
                if (model != null) {
                    issueLocationShow = model.issueLocationShow;
                } else {
                    issueLocationShow = null;
                }
                updateRegistration(13, issueLocationShow);
                if (issueLocationShow != null) {
                    showIssueLocation = issueLocationShow.get();
                } else {
                    showIssueLocation = false;
                }
            } else {
                showIssueLocation = false;
            }
            if ((dirtyFlags & 0x184000L) != 0L) {
                ObservableBoolean issueAssignToShow;
                if (model != null) {
                    issueAssignToShow = model.issueAssignToShow;
                } else {
                    issueAssignToShow = null;
                }
                updateRegistration(14, issueAssignToShow);
                if (issueAssignToShow != null) {
                    showIssueAssignTo = issueAssignToShow.get();
                } else {
                    showIssueAssignTo = false;
                }
            } else {
                showIssueAssignTo = false;
            }
            if ((dirtyFlags & 0x188000L) != 0L) {
                ObservableBoolean issueFixByDateShow;
                if (model != null) {
                    issueFixByDateShow = model.issueFixByDateShow;
                } else {
                    issueFixByDateShow = null;
                }
                updateRegistration(15, issueFixByDateShow);
                if (issueFixByDateShow != null) {
                    showIssueFixByDate = issueFixByDateShow.get();
                } else {
                    showIssueFixByDate = false;
                }
            } else {
                showIssueFixByDate = false;
            }
            // Slot 16 is 0x10000, and ORed with 0x180000 it gives 0x190000. That is the mask the
            // issueStatusSwitch setter uses.
            if ((dirtyFlags & 0x190000L) != 0L) {
                ObservableBoolean issueStatusShow;
                if (model != null) {
                    issueStatusShow = model.issueStatusShow;
                } else {
                    issueStatusShow = null;
                }
                updateRegistration(16, issueStatusShow);
                if (issueStatusShow != null) {
                    showIssueStatus = issueStatusShow.get();
                } else {
                    showIssueStatus = false;
                }
            } else {
                showIssueStatus = false;
            }
            // Slot 17 is 0x20000, and 0x20000 | 0x180000 is 0x1a0000, the mask shared with the
            // commentLabel setText call.
            if ((dirtyFlags & 0x1a0000L) != 0L) {
                ObservableField<String> labelText1;
                if (model != null) {
                    labelText1 = model.labelText1;
                } else {
                    labelText1 = null;
                }
                updateRegistration(17, labelText1);
                if (labelText1 != null) {
                    commentText = labelText1.get();
                } else {
                    commentText = null;
                }
            } else {
                commentText = null;
            }
            // Slot 18 is 0x40000, giving 0x1c0000, the highest field bit that onFieldChange can
            // set.
            if ((dirtyFlags & 0x1c0000L) != 0L) {
                ObservableBoolean issueDescriptionShow;
                if (model != null) {
                    issueDescriptionShow = model.issueDescriptionShow;
                } else {
                    issueDescriptionShow = null;
                }
                updateRegistration(18, issueDescriptionShow);
                if (issueDescriptionShow != null) {
                    showIssueDescription = issueDescriptionShow.get();
                } else {
                    showIssueDescription = false;
                }
            } else {
                showIssueDescription = false;
            }
        } else {
            // Empty snapshot. The locals get defaults only because Java requires them to be
            // assigned. Every setter below is gated by a mask that a zero snapshot fails, so
            // nothing is written.
            typeText = null;
            commentText = null;
            sizeText = null;
            label4Text = null;
            ownerText = null;
            dateText = null;
            statusText = null;
            statusListener = null;
            commentListener = null;
            descriptionListener = null;
            fixByDateListener = null;
            showIssueStatus = false;
            referenceListener = null;
            dateRaisedListener = null;
            titleListener = null;
            photoListener = null;
            showIssueReference = false;
            showIssueFixByDate = false;
            showIssueComment = false;
            showIssueDescription = false;
            showIssuePhoto = false;
            showProjectTitle = false;
            showIssueAssignTo = false;
            showIssueTag = false;
            showIssueLocation = false;
            showIssuePriority = false;
            showIssueDateRaised = false;
            priorityListener = null;
            assignToListener = null;
            tagListener = null;
            locationListener = null;
        }
        // commentLabel shows labelText1, on the same 0x1a0000 mask as its read block.
        if ((dirtyFlags & 0x1a0000L) != 0L) {
            TextViewBindingAdapter.setText(this.commentLabel, commentText);
        }
        // Text watchers are attached only on a full rebind (0x100000), which invalidateAll
        // requests. A view-model swap alone keeps the existing watchers, and that is enough
        // because they read the viewModel field when the text changes.
        if ((dirtyFlags & 0x100000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.commentLabel, null, null, null, commentLabelTextSync);
            TextViewBindingAdapter.setTextWatcher(this.typeLabel, null, null, null, typeLabelTextSync);
            TextViewBindingAdapter.setTextWatcher(this.sizeLabel, null, null, null, sizeLabelTextSync);
            TextViewBindingAdapter.setTextWatcher(this.labelView4, null, null, null, labelView4TextSync);
            TextViewBindingAdapter.setTextWatcher(this.ownerLabel, null, null, null, ownerLabelTextSync);
            TextViewBindingAdapter.setTextWatcher(this.dateLabel, null, null, null, dateLabelTextSync);
            TextViewBindingAdapter.setTextWatcher(this.statusLabel, null, null, null, statusLabelTextSync);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            TextViewBindingAdapter.setText(this.typeLabel, typeText);
        }
        if ((dirtyFlags & 0x181000L) != 0L) {
            TextViewBindingAdapter.setText(this.sizeLabel, sizeText);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView4, label4Text);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            TextViewBindingAdapter.setText(this.ownerLabel, ownerText);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            TextViewBindingAdapter.setText(this.dateLabel, dateText);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            TextViewBindingAdapter.setText(this.statusLabel, statusText);
        }
        if ((dirtyFlags & 0x190000L) != 0L) {
            // setChecked changes the switch only when its state differs from the value, so an
            // unchanged value fires no listener.
            CompoundButtonBindingAdapter.setChecked(this.issueStatusSwitch, showIssueStatus);
        }
        if ((dirtyFlags & 0x180000L) != 0L) {
            // On a swap or full rebind each switch gets one combined listener. It calls the cached
            // forwarding listener, when non-null, and then the inverse sync, so a toggle both
            // calls the view model's setShow method and writes the matching ObservableBoolean.
            CompoundButtonBindingAdapter.setListeners(this.issueStatusSwitch, statusListener, issueStatusCheckedSync);
            CompoundButtonBindingAdapter.setListeners(this.issueReferenceSwitch, referenceListener, issueReferenceCheckedSync);
            CompoundButtonBindingAdapter.setListeners(this.issueFixByDateSwitch, fixByDateListener, issueFixByDateCheckedSync);
            CompoundButtonBindingAdapter.setListeners(this.issueCommentSwitch, commentListener, issueCommentCheckedSync);
            CompoundButtonBindingAdapter.setListeners(this.issueDescriptionSwitch, descriptionListener, issueDescriptionCheckedSync);
            CompoundButtonBindingAdapter.setListeners(this.issuePhotoSwitch, photoListener, issuePhotoCheckedSync);
            CompoundButtonBindingAdapter.setListeners(this.projectTitleSwitch, titleListener, projectTitleCheckedSync);
            CompoundButtonBindingAdapter.setListeners(this.issueAssignToSwitch, assignToListener, issueAssignToCheckedSync);
            CompoundButtonBindingAdapter.setListeners(this.issueTagSwitch, tagListener, issueTagCheckedSync);
            CompoundButtonBindingAdapter.setListeners(this.issueLocationSwitch, locationListener, issueLocationCheckedSync);
            CompoundButtonBindingAdapter.setListeners(this.issuePrioritySwitch, priorityListener, issuePriorityCheckedSync);
            CompoundButtonBindingAdapter.setListeners(this.issueDateRaisedSwitch, dateRaisedListener, issueDateRaisedCheckedSync);
        }
        if ((dirtyFlags & 0x180002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.issueReferenceSwitch, showIssueReference);
        }
        // The remaining switches follow the same rule: each setChecked mask equals its read
        // block's mask. For example, issueFixByDateSwitch uses 0x188000 for slot 15 (0x8000).
        if ((dirtyFlags & 0x188000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.issueFixByDateSwitch, showIssueFixByDate);
        }
        if ((0x180800L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.issueCommentSwitch, showIssueComment);
        }
        if ((0x1c0000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.issueDescriptionSwitch, showIssueDescription);
        }
        if ((0x180400L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.issuePhotoSwitch, showIssuePhoto);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.projectTitleSwitch, showProjectTitle);
        }
        if ((0x184000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.issueAssignToSwitch, showIssueAssignTo);
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.issueTagSwitch, showIssueTag);
        }
        if ((0x182000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.issueLocationSwitch, showIssueLocation);
        }
        if ((dirtyFlags & 0x180010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.issuePrioritySwitch, showIssuePriority);
        }
        // issueDateRaisedSwitch is the last view written; slot 3 (0x8) gives mask 0x180008.
        if ((dirtyFlags & 0x180008L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.issueDateRaisedSwitch, showIssueDateRaised);
        }
    }

    /**
     * True from construction until the first pass, because invalidateAll leaves 0x100000 set. It
     * becomes true again whenever onFieldChange, setViewModel or invalidateAll marks a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Replaces the flags with exactly 0x100000 instead of ORing into them. No pending change is
     * lost, because 0x100000 is in every mask: the next pass re-reads all nineteen slots, rewrites
     * all views and reattaches text watchers and switch listeners. Example: pending 0x40 becomes
     * 0x100000, which still passes mask 0x180040 for issueTagSwitch.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1048576L;
        }
        requestRebind();
    }

    /**
     * Forwards projectTitleSwitch toggles to setShowIssueTitle on value. executeBindings assigns
     * value before passing the listener to setListeners, and passes it only on passes that found a
     * non-null view model.
     */
    public static class ProjectTitleCheckedListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Points at the view model bound on the latest swap or full rebind. It is reassigned there
         * instead of creating a new listener each time.
         */
        public ReportDetailSettingViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            this.value.setShowIssueTitle(b);
        }
    }

    /**
     * Forwards issueLocationSwitch toggles to setShowIssueLocation; installed and repointed under
     * the same rules as the other listener classes.
     */
    public static class IssueLocationCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            this.value.setShowIssueLocation(b);
        }
    }

    /**
     * Forwards issueDescriptionSwitch toggles to setShowIssueDescription. The combined listener
     * runs this before the inverse sync writes issueDescriptionShow.
     */
    public static class IssueDescriptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            this.value.setShowIssueDescription(b);
        }
    }

    /**
     * Forwards issueStatusSwitch toggles to setShowIssueStatus on the currently assigned view
     * model.
     */
    public static class IssueStatusCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            this.value.setShowIssueStatus(b);
        }
    }

    /**
     * Forwards issueTagSwitch toggles to setShowIssueTag; value is set in executeBindings before
     * first use.
     */
    public static class IssueTagCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            this.value.setShowIssueTag(b);
        }
    }

    /**
     * Forwards issueAssignToSwitch toggles to setShowIssueAssignTo on the currently assigned view
     * model.
     */
    public static class IssueAssignToCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            this.value.setShowIssueAssignTo(b);
        }
    }

    /**
     * Forwards issuePrioritySwitch toggles to setShowIssuePriority; cached in
     * issuePriorityListener between passes.
     */
    public static class IssuePriorityCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            this.value.setShowIssuePriority(b);
        }
    }

    /**
     * Forwards issueCommentSwitch toggles to setShowIssueComment; cached in issueCommentListener
     * between passes.
     */
    public static class IssueCommentCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            this.value.setShowIssueComment(b);
        }
    }

    /**
     * Forwards issueReferenceSwitch toggles to setShowIssueReference; cached in
     * issueReferenceListener between passes.
     */
    public static class IssueReferenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            this.value.setShowIssueReference(b);
        }
    }

    /**
     * Forwards issueDateRaisedSwitch toggles to setShowIssueDateRaised; cached in
     * issueDateRaisedListener between passes.
     */
    public static class IssueDateRaisedCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            this.value.setShowIssueDateRaised(b);
        }
    }

    /**
     * Forwards issuePhotoSwitch toggles to setShowIssuePhoto; cached in issuePhotoListener between
     * passes.
     */
    public static class IssuePhotoCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            this.value.setShowIssuePhoto(b);
        }
    }

    /**
     * Forwards issueFixByDateSwitch toggles to setShowIssueFixByDate. It is the first listener
     * that executeBindings creates or repoints in its listener block.
     */
    public static class IssueFixByDateCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public ReportDetailSettingViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            this.value.setShowIssueFixByDate(b);
        }
    }
}
