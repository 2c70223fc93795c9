/*
 * Keeps sixteen text edits of a settings form in two-way sync with string ObservableFields on a
 * CustomSettingViewModel. Field changes and model swaps set bits in the shared dirtyFlags mask.
 * executeBindings takes and clears that mask under the object lock, re-registers the fields it
 * needs, pushes their values into the edits and caches what it pushed. In the other direction,
 * each edit gets a text watcher that first passes the typed text to a per-field watcher object
 * calling a view-model setter. It then runs an InverseBindingListener that writes the edit's text
 * back into the matching ObservableField. Once that field is registered, such a write comes back
 * through onFieldChange as a rebind of the same edit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.midelia.auditing.ui.custom_setting.CustomSettingViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

/**
 * The parent class receives the mapped views and supplies the edit fields and the viewModel
 * reference used throughout. This class adds the dirty-bit bookkeeping, the listener wiring and
 * the nested watcher types.
 */
public class CustomSettingBinding extends ContentCustomSettingBinding {

    /**
     * Maps each TextInputLayout id to its slot in the array built by mapBindings, so slots 17 to
     * 32 hold the layouts. Slot 0 is the root and slots 1 to 16 the bound edits, which mapBindings
     * finds by their binding tags rather than through this table.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each slot number must agree with the casts in the private constructor; for example,
        // objects[26] is the first TextInputLayout handed to the parent there.
        VIEW_IDS.put(R.id.tilProject, 17);
        VIEW_IDS.put(R.id.tilProjects, 18);
        VIEW_IDS.put(R.id.tilJobRef, 19);
        VIEW_IDS.put(R.id.tilPrjStartDate, 20);
        VIEW_IDS.put(R.id.tilPrjEndDate, 21);
        VIEW_IDS.put(R.id.tilSingle, 22);
        VIEW_IDS.put(R.id.tilPlural, 23);
        VIEW_IDS.put(R.id.tilPdfSpecifier, 24);
        VIEW_IDS.put(R.id.tilPreparedFor, 25);
        VIEW_IDS.put(R.id.tilAssignTo, 26);
        VIEW_IDS.put(R.id.tilDateRaised, 27);
        VIEW_IDS.put(R.id.tilFixByDate, 28);
        VIEW_IDS.put(R.id.tilTag, 29);
        VIEW_IDS.put(R.id.tilPriority, 30);
        VIEW_IDS.put(R.id.tilLocation, 31);
        VIEW_IDS.put(R.id.tilDateFormat, 32);
    }

    /**
     * Root of the layout, taken from slot 0. It is the only view held in a field declared here
     * rather than in the parent.
     */
    public final NestedScrollView scrollView;

    /**
     * Watchers are created on the first pass that has a model and kept here for reuse. Later model
     * changes only repoint their viewModel field, and each stays null until a model has been bound
     * at least once.
     */
    public DateRaisedWatcher dateRaisedWatcher;
    public FixByDateWatcher fixByDateWatcher;
    public ProjectsWatcher projectsWatcher;
    public PdfSpecifierWatcher pdfSpecifierWatcher;
    public PrjEndWatcher prjEndWatcher;
    public SingleWatcher singleWatcher;
    public PluralWatcher pluralWatcher;
    public ProjectNameWatcher projectNameWatcher;
    public PrjStartWatcher prjStartWatcher;
    public TagWatcher tagWatcher;
    public PriorityWatcher priorityWatcher;
    public DateFormatWatcher dateFormatWatcher;
    public LocationWatcher locationWatcher;
    public JobRefWatcher jobRefWatcher;
    public AssignToWatcher assignToWatcher;
    public PreparedForWatcher preparedForWatcher;

    // Last values pushed from the view model into each edit field
    public String dateRaisedText;
    public String assignToText;
    public String fixByDateText;
    public String projectsText;
    public String prjEndDateText;
    public String singleText;
    public String tagText;
    public String pdfSpecifierText;
    public String pluralText;
    public String projectText;
    public String prjStartDateText;
    public String priorityText;
    public String jobRefText;
    public String preparedForText;
    public String dateFormatText;
    public String locationText;

    /**
     * Reverse path for projectEdit: reads its text as a String and stores it into
     * viewModel.project. If the model or that field is null, the text is dropped without error.
     * Otherwise the set reaches slot 7 (bit 0x80), and the next pass pushes the value back into
     * the same edit.
     */
    public InverseBindingListener projectUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.projectEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> project = viewModel.project;
                if (project != null) {
                    project.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for projectsEdit writing into viewModel.projects, which is registered in slot
     * 0, so a successful set dirties bit 0x1.
     */
    public InverseBindingListener projectsUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.projectsEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> projects = viewModel.projects;
                if (projects != null) {
                    projects.set(text);
                }
            }
        }
    };
    /**
     * Writes jobRefEdit's text into viewModel.jobRef (slot 3, bit 0x8). A missing model or field
     * skips the write.
     */
    public InverseBindingListener jobRefUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.jobRefEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> jobRef = viewModel.jobRef;
                if (jobRef != null) {
                    jobRef.set(text);
                }
            }
        }
    };
    /**
     * Writes prjStartDateEdit's text into viewModel.prjStartDate, which executeBindings watches in
     * slot 1 with bit 0x2.
     */
    public InverseBindingListener prjStartUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.prjStartDateEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> prjStartDate = viewModel.prjStartDate;
                if (prjStartDate != null) {
                    prjStartDate.set(text);
                }
            }
        }
    };
    /**
     * Writes prjEndDateEdit's text into viewModel.prjEndDate (slot 14, bit 0x4000). Both null
     * checks must pass before anything is stored.
     */
    public InverseBindingListener prjEndUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.prjEndDateEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> prjEndDate = viewModel.prjEndDate;
                if (prjEndDate != null) {
                    prjEndDate.set(text);
                }
            }
        }
    };
    /**
     * Writes singleEdit's text into viewModel.single, registered in slot 12, so the change shows
     * up as bit 0x1000.
     */
    public InverseBindingListener singleUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.singleEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> single = viewModel.single;
                if (single != null) {
                    single.set(text);
                }
            }
        }
    };
    /**
     * Writes pluralEdit's text into viewModel.plural (slot 13, bit 0x2000).
     */
    public InverseBindingListener pluralUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.pluralEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> plural = viewModel.plural;
                if (plural != null) {
                    plural.set(text);
                }
            }
        }
    };
    /**
     * Writes pdfSpecifierEdit's text into viewModel.pdfSpecifier, slot 2 with bit 0x4.
     */
    public InverseBindingListener pdfSpecifierUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.pdfSpecifierEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> pdfSpecifier = viewModel.pdfSpecifier;
                if (pdfSpecifier != null) {
                    pdfSpecifier.set(text);
                }
            }
        }
    };
    /**
     * Writes preparedForEdit's text into viewModel.preparedFor (slot 11, bit 0x800).
     */
    public InverseBindingListener preparedForUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.preparedForEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> preparedFor = viewModel.preparedFor;
                if (preparedFor != null) {
                    preparedFor.set(text);
                }
            }
        }
    };
    /**
     * Writes assignToEdit's text into viewModel.assignTo, whose changes arrive on slot 8 and set
     * bit 0x100.
     */
    public InverseBindingListener assignToUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.assignToEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> assignTo = viewModel.assignTo;
                if (assignTo != null) {
                    assignTo.set(text);
                }
            }
        }
    };
    /**
     * Writes dateRaisedEdit's text into viewModel.dateRaised (slot 6, bit 0x40).
     */
    public InverseBindingListener dateRaisedUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.dateRaisedEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> dateRaised = viewModel.dateRaised;
                if (dateRaised != null) {
                    dateRaised.set(text);
                }
            }
        }
    };
    /**
     * Writes fixByDateEdit's text into viewModel.fixByDate, which sits in slot 10 with bit 0x400.
     */
    public InverseBindingListener fixByDateUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.fixByDateEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> fixByDate = viewModel.fixByDate;
                if (fixByDate != null) {
                    fixByDate.set(text);
                }
            }
        }
    };
    /**
     * Writes tagEdit's text into viewModel.tag (slot 5, bit 0x20). Unlike the other fields, the
     * tag push in executeBindings runs before the watchers are reinstalled.
     */
    public InverseBindingListener tagUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.tagEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> tag = viewModel.tag;
                if (tag != null) {
                    tag.set(text);
                }
            }
        }
    };
    /**
     * Writes priorityEdit's text into viewModel.priority, slot 4 with bit 0x10.
     */
    public InverseBindingListener priorityUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.priorityEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> priority = viewModel.priority;
                if (priority != null) {
                    priority.set(text);
                }
            }
        }
    };
    /**
     * Writes locationEdit's text into viewModel.location (slot 9, bit 0x200).
     */
    public InverseBindingListener locationUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.locationEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> location = viewModel.location;
                if (location != null) {
                    location.set(text);
                }
            }
        }
    };
    /**
     * Writes dateFormatEdit's text into viewModel.dateFormat, the last slot (15), with bit 0x8000.
     */
    public InverseBindingListener dateFormatUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CustomSettingBinding.this.dateFormatEdit);
            CustomSettingViewModel viewModel = CustomSettingBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> dateFormat = viewModel.dateFormat;
                if (dateFormat != null) {
                    dateFormat.set(text);
                }
            }
        }
    };

    /**
     * Pending-work mask. Bits 0 to 15 each stand for one ObservableField slot, bit 16 (0x10000)
     * for a new model and bit 17 (0x20000) for a full invalidate. It starts as all ones, so
     * hasPendingBindings reports true before the constructor's invalidateAll replaces it with
     * 0x20000. After construction every read and write happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    /**
     * Walks the inflated layout with mapBindings into a 33-slot array: 1 root, 16 tagged edits and
     * 16 layouts located through VIEW_IDS. No include table is passed, then it delegates to the
     * private constructor.
     */
    public CustomSettingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, null, VIEW_IDS));
    }

    /**
     * The 16 given to the parent is the number of local observable slots, matching
     * updateRegistration slots 0 to 15 and the cases in onFieldChange. Each cast throws
     * ClassCastException if the layout puts another view type in that slot.
     */
    private CustomSettingBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 16, (AutoCompleteTextView) objects[16],
                (TextInputEditText) objects[10], (TextInputEditText) objects[11],
                (TextInputEditText) objects[12], (TextInputEditText) objects[3],
                (TextInputEditText) objects[15], (TextInputEditText) objects[8],
                (TextInputEditText) objects[7], (TextInputEditText) objects[9],
                (TextInputEditText) objects[14], (TextInputEditText) objects[5],
                (TextInputEditText) objects[4], (TextInputEditText) objects[1],
                (TextInputEditText) objects[2], (TextInputEditText) objects[6],
                (TextInputEditText) objects[13], (TextInputLayout) objects[26],
                (TextInputLayout) objects[32], (TextInputLayout) objects[27],
                (TextInputLayout) objects[28], (TextInputLayout) objects[19],
                (TextInputLayout) objects[31], (TextInputLayout) objects[24],
                (TextInputLayout) objects[23], (TextInputLayout) objects[25],
                (TextInputLayout) objects[30], (TextInputLayout) objects[21],
                (TextInputLayout) objects[20], (TextInputLayout) objects[17],
                (TextInputLayout) objects[18], (TextInputLayout) objects[22],
                (TextInputLayout) objects[29]);
        // Once mapping is done, the plain tag of each bound view and of the root is reset to null.
        // Only the slots filled from tags are reset here, not the layouts found by id.
        this.tagEdit.setTag(null);
        this.scrollView = (NestedScrollView) objects[0];
        this.scrollView.setTag(null);
        this.priorityEdit.setTag(null);
        this.prjEndDateEdit.setTag(null);
        this.prjStartDateEdit.setTag(null);
        this.dateRaisedEdit.setTag(null);
        this.singleEdit.setTag(null);
        this.pluralEdit.setTag(null);
        this.pdfSpecifierEdit.setTag(null);
        this.preparedForEdit.setTag(null);
        this.projectsEdit.setTag(null);
        this.jobRefEdit.setTag(null);
        this.fixByDateEdit.setTag(null);
        this.assignToEdit.setTag(null);
        this.dateFormatEdit.setTag(null);
        this.locationEdit.setTag(null);
        this.projectEdit.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be retrieved from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-invalidate bit and schedules the first executeBindings, so the edits are
        // processed even if setModel is never called.
        this.invalidateAll();
    }

    /**
     * Called when a registered ObservableField reports a change. index is the slot that
     * executeBindings passed to updateRegistration, so slot n ORs in 1 shifted left by n. Only
     * field id 0, the whole-value change that ObservableField.set reports, dirties anything; any
     * other id, or an index outside 0 to 15, returns false and no rebind follows. Example: tag
     * lives in slot 5, so its change sets 0x20 and returns true.
     */
    @Override
    public boolean onFieldChange(int index, Object objectParameter, int fieldId) {
        switch (index) {
            case 0 :
                ObservableField element0 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                ObservableField element1 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                ObservableField element2 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                ObservableField element3 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                ObservableField element4 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                ObservableField element5 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                ObservableField element6 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                ObservableField element7 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                ObservableField element8 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                ObservableField element9 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                ObservableField element10 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                ObservableField element11 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x800L;
                    }
                    return true;
                }
                return false;
            case 12 :
                ObservableField element12 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13 :
                ObservableField element13 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14 :
                ObservableField element14 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15 :
                ObservableField element15 = (ObservableField) objectParameter;
                if (fieldId ==  0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags| 0x8000L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, routed to setModel. Any other id leaves all state untouched
     * and returns false so the caller knows it was not handled; a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setModel((CustomSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10000, which every mask in executeBindings includes. The next pass therefore
     * re-reads all sixteen fields, moves registrations to the new model's fields and repoints the
     * watchers. A null model is allowed: that pass unregisters every slot, pushes null values and
     * installs text watchers with no per-field callback.
     */
    @Override
    public void setModel(CustomSettingViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        // Observers of the binding itself hear that variable 1 changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Applies one batch of pending work. The mask is copied and zeroed under the lock first, so
     * changes arriving during the pass set fresh bits and cause another pass instead of being
     * lost. Any field whose bit is clear keeps a null local, and its edit is left untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomSettingViewModel viewModel = this.viewModel;
        LocationWatcher locationWatcher = null;
        TagWatcher tagWatcher = null;
        ProjectsWatcher projectsWatcher = null;
        PdfSpecifierWatcher pdfSpecifierWatcher = null;
        JobRefWatcher jobRefWatcher = null;
        PluralWatcher pluralWatcher = null;
        PreparedForWatcher preparedForWatcher = null;
        ProjectNameWatcher projectNameWatcher = null;
        FixByDateWatcher fixByDateWatcher = null;
        PrjEndWatcher prjEndWatcher = null;
        DateRaisedWatcher dateRaisedWatcher = null;
        PrjStartWatcher prjStartWatcher = null;
        PriorityWatcher priorityWatcher = null;
        View.OnFocusChangeListener viewModelFocusListener = null;
        DateFormatWatcher dateFormatWatcher = null;
        SingleWatcher singleWatcher = null;
        AssignToWatcher assignToWatcher = null;
        String tag = null;
        String priority = null;
        String prjEndDate = null;
        String prjStartDate = null;
        String dateRaised = null;
        String single = null;
        String plural = null;
        String pdfSpecifier = null;
        String preparedFor = null;
        String projects = null;
        String jobRef = null;
        String fixByDate = null;
        String assignTo = null;
        String dateFormat = null;
        String location = null;
        String project = null;

        // 0x3ffff covers all eighteen bits. Model values are read only inside this block, while
        // the view updates further down test their own masks again.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // 0x30000 means a new model or a full invalidate. Only then are the watchers and the
            // focus listener refreshed, since they depend on the model reference and not on any
            // field value.
            if ((dirtyFlags & 0x30000L) != 0) {
                // Without a model every watcher local and the focus listener stay null, so the
                // wiring below installs text watchers and focus listeners that do nothing beyond
                // the updaters.
                if (viewModel != null) {
                    // The watcher is created on first use and stored, and every later pass only
                    // repoints its model reference. The same get-or-create step repeats for the
                    // other fifteen watchers.
                    locationWatcher = this.locationWatcher;
                    if (locationWatcher == null) {
                        locationWatcher = new LocationWatcher();
                        this.locationWatcher = locationWatcher;
                    }
                    locationWatcher.viewModel = viewModel;

                    tagWatcher = this.tagWatcher;
                    if (tagWatcher == null) {
                        tagWatcher = new TagWatcher();
                        this.tagWatcher = tagWatcher;
                    }
                    tagWatcher.viewModel = viewModel;

                    projectsWatcher = this.projectsWatcher;
                    if (projectsWatcher == null) {
                        projectsWatcher = new ProjectsWatcher();
                        this.projectsWatcher = projectsWatcher;
                    }
                    projectsWatcher.viewModel = viewModel;

                    pdfSpecifierWatcher = this.pdfSpecifierWatcher;
                    if (pdfSpecifierWatcher == null) {
                        pdfSpecifierWatcher = new PdfSpecifierWatcher();
                        this.pdfSpecifierWatcher = pdfSpecifierWatcher;
                    }
                    pdfSpecifierWatcher.viewModel = viewModel;

                    jobRefWatcher = this.jobRefWatcher;
                    if (jobRefWatcher == null) {
                        jobRefWatcher = new JobRefWatcher();
                        this.jobRefWatcher = jobRefWatcher;
                    }
                    jobRefWatcher.viewModel = viewModel;

                    pluralWatcher = this.pluralWatcher;
                    if (pluralWatcher == null) {
                        pluralWatcher = new PluralWatcher();
                        this.pluralWatcher = pluralWatcher;
                    }
                    pluralWatcher.viewModel = viewModel;

                    preparedForWatcher = this.preparedForWatcher;
                    if (preparedForWatcher == null) {
                        preparedForWatcher = new PreparedForWatcher();
                        this.preparedForWatcher = preparedForWatcher;
                    }
                    preparedForWatcher.viewModel = viewModel;

                    projectNameWatcher = this.projectNameWatcher;
                    if (projectNameWatcher == null) {
                        projectNameWatcher = new ProjectNameWatcher();
                        this.projectNameWatcher = projectNameWatcher;
                    }
                    projectNameWatcher.viewModel = viewModel;

                    fixByDateWatcher = this.fixByDateWatcher;
                    if (fixByDateWatcher == null) {
                        fixByDateWatcher = new FixByDateWatcher();
                        this.fixByDateWatcher = fixByDateWatcher;
                    }
                    fixByDateWatcher.viewModel = viewModel;

                    prjEndWatcher = this.prjEndWatcher;
                    if (prjEndWatcher == null) {
                        prjEndWatcher = new PrjEndWatcher();
                        this.prjEndWatcher = prjEndWatcher;
                    }
                    prjEndWatcher.viewModel = viewModel;

                    dateRaisedWatcher = this.dateRaisedWatcher;
                    if (dateRaisedWatcher == null) {
                        dateRaisedWatcher = new DateRaisedWatcher();
                        this.dateRaisedWatcher = dateRaisedWatcher;
                    }
                    dateRaisedWatcher.viewModel = viewModel;

                    prjStartWatcher = this.prjStartWatcher;
                    if (prjStartWatcher == null) {
                        prjStartWatcher = new PrjStartWatcher();
                        this.prjStartWatcher = prjStartWatcher;
                    }
                    prjStartWatcher.viewModel = viewModel;

                    priorityWatcher = this.priorityWatcher;
                    if (priorityWatcher == null) {
                        priorityWatcher = new PriorityWatcher();
                        this.priorityWatcher = priorityWatcher;
                    }
                    priorityWatcher.viewModel = viewModel;

                    // One focus listener from the model is shared by all sixteen edits.
                    viewModelFocusListener = viewModel.focusListener;

                    dateFormatWatcher = this.dateFormatWatcher;
                    if (dateFormatWatcher == null) {
                        dateFormatWatcher = new DateFormatWatcher();
                        this.dateFormatWatcher = dateFormatWatcher;
                    }
                    dateFormatWatcher.viewModel = viewModel;

                    singleWatcher = this.singleWatcher;
                    if (singleWatcher == null) {
                        singleWatcher = new SingleWatcher();
                        this.singleWatcher = singleWatcher;
                    }
                    singleWatcher.viewModel = viewModel;

                    assignToWatcher = this.assignToWatcher;
                    if (assignToWatcher == null) {
                        assignToWatcher = new AssignToWatcher();
                        this.assignToWatcher = assignToWatcher;
                    }
                    assignToWatcher.viewModel = viewModel;
                }
            }
            // Slot 0 with bit 0x1 is the projects field. Re-registering on each pass means that
            // after a model swap the old field stops reporting to this binding and the new one
            // starts; a null field clears the slot and leaves projects null.
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableField projectsField = null;
                if (viewModel != null) {
                    projectsField = viewModel.projects;
                }
                updateRegistration(0, projectsField);
                if (projectsField != null) {
                    projects = (String) projectsField.get();
                }
            }
            // The remaining blocks repeat this pattern. The slot passed to updateRegistration must
            // match the bit tested in the mask, here slot 1 with 0x2, or a change would refresh
            // the wrong edit.
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableField prjStartDateField = null;
                if (viewModel != null) {
                    prjStartDateField = viewModel.prjStartDate;
                }
                updateRegistration(1, prjStartDateField);
                if (prjStartDateField != null) {
                    prjStartDate = (String) prjStartDateField.get();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableField pdfSpecifierField = null;
                if (viewModel != null) {
                    pdfSpecifierField = viewModel.pdfSpecifier;
                }
                updateRegistration(2, pdfSpecifierField);
                if (pdfSpecifierField != null) {
                    pdfSpecifier = (String) pdfSpecifierField.get();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableField jobRefField = null;
                if (viewModel != null) {
                    jobRefField = viewModel.jobRef;
                }
                updateRegistration(3, jobRefField);
                if (jobRefField != null) {
                    jobRef = (String) jobRefField.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField priorityField = null;
                if (viewModel != null) {
                    priorityField = viewModel.priority;
                }
                updateRegistration(4, priorityField);
                if (priorityField != null) {
                    priority = (String) priorityField.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableField tagField = null;
                if (viewModel != null) {
                    tagField = viewModel.tag;
                }
                updateRegistration(5, tagField);
                if (tagField != null) {
                    tag = (String) tagField.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField dateRaisedField = null;
                if (viewModel != null) {
                    dateRaisedField = viewModel.dateRaised;
                }
                updateRegistration(6, dateRaisedField);
                if (dateRaisedField != null) {
                    dateRaised = (String) dateRaisedField.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableField projectField = null;
                if (viewModel != null) {
                    projectField = viewModel.project;
                }
                updateRegistration(7, projectField);
                if (projectField != null) {
                    project = (String) projectField.get();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableField assignToField = null;
                if (viewModel != null) {
                    assignToField = viewModel.assignTo;
                }
                updateRegistration(8, assignToField);
                if (assignToField != null) {
                    assignTo = (String) assignToField.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField locationField = null;
                if (viewModel != null) {
                    locationField = viewModel.location;
                }
                updateRegistration(9, locationField);
                if (locationField != null) {
                    location = (String) locationField.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField fixByDateField = null;
                if (viewModel != null) {
                    fixByDateField = viewModel.fixByDate;
                }
                updateRegistration(10, fixByDateField);
                if (fixByDateField != null) {
                    fixByDate = (String) fixByDateField.get();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableField preparedForField = null;
                if (viewModel != null) {
                    preparedForField = viewModel.preparedFor;
                }
                updateRegistration(11, preparedForField);
                if (preparedForField != null) {
                    preparedFor = (String) preparedForField.get();
                }
            }
            // From slot 12 on, the field bit moves into the fourth hex digit. The masks become
            // 0x31000, 0x32000, 0x34000 and 0x38000, with 0x3 in the fifth digit always standing
            // for the model and invalidate bits.
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableField singleField = null;
                if (viewModel != null) {
                    singleField = viewModel.single;
                }
                updateRegistration(12, singleField);
                if (singleField != null) {
                    single = (String) singleField.get();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableField pluralField = null;
                if (viewModel != null) {
                    pluralField = viewModel.plural;
                }
                updateRegistration(13, pluralField);
                if (pluralField != null) {
                    plural = (String) pluralField.get();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableField prjEndDateField = null;
                if (viewModel != null) {
                    prjEndDateField = viewModel.prjEndDate;
                }
                updateRegistration(14, prjEndDateField);
                if (prjEndDateField != null) {
                    prjEndDate = (String) prjEndDateField.get();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableField dateFormatField = null;
                if (viewModel != null) {
                    dateFormatField = viewModel.dateFormat;
                }
                updateRegistration(15, dateFormatField);
                if (dateFormatField != null) {
                    dateFormat = (String) dateFormatField.get();
                }
            }
        }
        // Fires for a tag change, a new model or a full invalidate. setTextKeepSelection receives
        // the text cached from the previous push next to the new value. This push runs before the
        // watchers below are installed, while every other field's push comes after them.
        if ((dirtyFlags & 0x30020L) != 0) {
            ImageUtils.setTextKeepSelection(this.tagEdit, tagText, tag);
        }
        // Runs only on a model change or full invalidate. setTextWatcher replaces the watcher it
        // earlier put on each edit, so repeated passes do not stack listeners. On each text
        // change, the installed watcher calls the per-field watcher first and the matching updater
        // second.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.tagEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.tagEdit, null, tagWatcher, null, tagUpdater);
            this.priorityEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.priorityEdit, null, priorityWatcher, null, priorityUpdater);
            this.prjEndDateEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.prjEndDateEdit, null, prjEndWatcher, null, prjEndUpdater);
            this.prjStartDateEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.prjStartDateEdit, null, prjStartWatcher, null, prjStartUpdater);
            this.dateRaisedEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.dateRaisedEdit, null, dateRaisedWatcher, null, dateRaisedUpdater);
            this.singleEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.singleEdit, null, singleWatcher, null, singleUpdater);
            this.pluralEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.pluralEdit, null, pluralWatcher, null, pluralUpdater);
            this.pdfSpecifierEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.pdfSpecifierEdit, null, pdfSpecifierWatcher, null, pdfSpecifierUpdater);
            this.preparedForEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.preparedForEdit, null, preparedForWatcher, null, preparedForUpdater);
            this.projectsEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.projectsEdit, null, projectsWatcher, null, projectsUpdater);
            this.jobRefEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.jobRefEdit, null, jobRefWatcher, null, jobRefUpdater);
            this.fixByDateEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.fixByDateEdit, null, fixByDateWatcher, null, fixByDateUpdater);
            this.assignToEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.assignToEdit, null, assignToWatcher, null, assignToUpdater);
            this.dateFormatEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.dateFormatEdit, null, dateFormatWatcher, null, dateFormatUpdater);
            this.locationEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.locationEdit, null, locationWatcher, null, locationUpdater);
            // projectEdit pairs with ProjectNameWatcher and projectUpdater; the naming differs
            // from the other pairs, so keep this pairing when editing.
            this.projectEdit.setOnFocusChangeListener(viewModelFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.projectEdit, null, projectNameWatcher, null, projectUpdater);
        }
        // Each remaining push fires on its own field bit or on either high bit. A null value, from
        // a missing model or field, is passed through unchanged.
        if ((dirtyFlags & 0x30010L) != 0) {
            ImageUtils.setTextKeepSelection(this.priorityEdit, priorityText, priority);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            ImageUtils.setTextKeepSelection(this.prjEndDateEdit, prjEndDateText, prjEndDate);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            ImageUtils.setTextKeepSelection(this.prjStartDateEdit, prjStartDateText, prjStartDate);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            ImageUtils.setTextKeepSelection(this.dateRaisedEdit, dateRaisedText, dateRaised);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            ImageUtils.setTextKeepSelection(this.singleEdit, singleText, single);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            ImageUtils.setTextKeepSelection(this.pluralEdit, pluralText, plural);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            ImageUtils.setTextKeepSelection(this.pdfSpecifierEdit, pdfSpecifierText, pdfSpecifier);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            ImageUtils.setTextKeepSelection(this.preparedForEdit, preparedForText, preparedFor);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            ImageUtils.setTextKeepSelection(this.projectsEdit, projectsText, projects);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            ImageUtils.setTextKeepSelection(this.jobRefEdit, jobRefText, jobRef);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            ImageUtils.setTextKeepSelection(this.fixByDateEdit, fixByDateText, fixByDate);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            ImageUtils.setTextKeepSelection(this.assignToEdit, assignToText, assignTo);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            ImageUtils.setTextKeepSelection(this.dateFormatEdit, dateFormatText, dateFormat);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            ImageUtils.setTextKeepSelection(this.locationEdit, locationText, location);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            ImageUtils.setTextKeepSelection(this.projectEdit, projectText, project);
        }

        // The cache is refreshed with the same masks only after every push, so each
        // setTextKeepSelection call above saw the value from the previous pass. These masks are
        // int literals that widen to the same long values, since each is positive and below 2 to
        // the 31st.
        if ((dirtyFlags & 0x30020) != 0) {
            tagText = tag;
        }
        if ((dirtyFlags & 0x30010) != 0) {
            priorityText = priority;
        }
        if ((dirtyFlags & 0x34000) != 0) {
            prjEndDateText = prjEndDate;
        }
        if ((dirtyFlags & 0x30002) != 0) {
            prjStartDateText = prjStartDate;
        }
        if ((dirtyFlags & 0x30040) != 0) {
            dateRaisedText = dateRaised;
        }
        if ((dirtyFlags & 0x31000) != 0) {
            singleText = single;
        }
        if ((dirtyFlags & 0x32000) != 0) {
            pluralText = plural;
        }
        if ((dirtyFlags & 0x30004) != 0) {
            pdfSpecifierText = pdfSpecifier;
        }
        if ((dirtyFlags & 0x30800) != 0) {
            preparedForText = preparedFor;
        }
        if ((dirtyFlags & 0x30001) != 0) {
            projectsText = projects;
        }
        if ((dirtyFlags & 0x30008) != 0) {
            jobRefText = jobRef;
        }
        if ((dirtyFlags & 0x30400) != 0) {
            fixByDateText = fixByDate;
        }
        if ((dirtyFlags & 0x30100) != 0) {
            assignToText = assignTo;
        }
        if ((dirtyFlags & 0x38000) != 0) {
            dateFormatText = dateFormat;
        }
        if ((dirtyFlags & 0x30200) != 0) {
            locationText = location;
        }
        if ((dirtyFlags & 0x30080) != 0) {
            projectText = project;
        }
    }

    /**
     * True while any bit is set, including the all-ones starting value. It only reports and does
     * not start a rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the mask with 0x20000 instead of ORing. Any field or model bits it drops are
     * still covered, because every test in executeBindings includes 0x20000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x20000;
        }
        requestRebind();
    }

    /**
     * Passes the edit's full current text to viewModel.setProjects on each change, ignoring start,
     * before and count. executeBindings assigns viewModel before handing the watcher to
     * projectsEdit, and this call runs before projectsUpdater stores the same text into the field.
     */
    public static class ProjectsWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setProjects(charSequence);
        }
    }

    /**
     * Paired with projectEdit: each change passes the whole text to viewModel.setProject before
     * projectUpdater writes viewModel.project.
     */
    public static class ProjectNameWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setProject(charSequence);
        }
    }

    /**
     * Sends pluralEdit's current text to viewModel.setPlural. It is attached only when a model is
     * present and detached when the model becomes null.
     */
    public static class PluralWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setPlural(charSequence);
        }
    }

    /**
     * Sends singleEdit's current text to viewModel.setSingle, ahead of singleUpdater in the same
     * text-change callback.
     */
    public static class SingleWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setSingle(charSequence);
        }
    }

    /**
     * Sends prjEndDateEdit's text to viewModel.setPrjEndDate. Its viewModel is repointed whenever
     * bit 0x10000 or 0x20000 is processed.
     */
    public static class PrjEndWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setPrjEndDate(charSequence);
        }
    }

    /**
     * Sends pdfSpecifierEdit's text to viewModel.setPdfSpecifier on every change, whatever the
     * edit range.
     */
    public static class PdfSpecifierWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setPdfSpecifier(charSequence);
        }
    }

    /**
     * Sends tagEdit's text to viewModel.setTag. Because the tag push precedes watcher installation
     * in a model-change pass, that pass's tag text is set while the previous watcher is still
     * attached.
     */
    public static class TagWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setTag(charSequence);
        }
    }


    /**
     * Sends priorityEdit's text to viewModel.setPriority, ahead of priorityUpdater.
     */
    public static class PriorityWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setPriority(charSequence);
        }
    }

    /**
     * Sends dateFormatEdit's text to viewModel.setDateFormat; the change offsets are not used.
     */
    public static class DateFormatWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setDateFormat(charSequence);
        }
    }


    /**
     * Sends locationEdit's text to viewModel.setLocation. One instance serves every model bound
     * over the binding's life.
     */
    public static class LocationWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setLocation(charSequence);
        }
    }

    /**
     * Sends preparedForEdit's text to viewModel.setPreparedFor before preparedForUpdater writes
     * the field.
     */
    public static class PreparedForWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setPreparedFor(charSequence);
        }
    }


    /**
     * Sends assignToEdit's text to viewModel.setAssignTo. Its model reference is swapped on
     * rebind, not the instance itself.
     */
    public static class AssignToWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setAssignTo(charSequence);
        }
    }


    /**
     * Sends fixByDateEdit's text to viewModel.setFixByDate on each change.
     */
    public static class FixByDateWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setFixByDate(charSequence);
        }
    }


    /**
     * Sends dateRaisedEdit's text to viewModel.setDateRaised, ahead of dateRaisedUpdater.
     */
    public static class DateRaisedWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setDateRaised(charSequence);
        }
    }

    /**
     * Sends jobRefEdit's text to viewModel.setJobRef. It is only installed while a model is bound.
     */
    public static class JobRefWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setJobRef(charSequence);
        }
    }

    /**
     * Sends prjStartDateEdit's text to viewModel.setPrjStartDate, before prjStartUpdater stores it
     * in viewModel.prjStartDate.
     */
    public static class PrjStartWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CustomSettingViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.setPrjStartDate(charSequence);
        }
    }
}
