/*
 * Keeps the add-snag form views in step with an AddSnagViewModel in both directions. Toward the
 * views, each observed ObservableField or list reports to onFieldChange, which sets one bit in
 * mDirtyFlags. executeBindings later takes those bits and re-reads and rewrites only the matching
 * inputs, the title error and the comment list. Toward the model, each input gets a text watcher:
 * it copies the text back into one field and, when a view model is set, also calls a view-model
 * hook. Clicks on the two date fields and the comment end icon come back through onClick by id.
 * Until setViewModel or setVariable supplies a model, every value is bound as null and no hooks
 * are attached.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.add_snag.AddSnagViewModel;
import com.midelia.auditing.ui.base.BaseViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddSnagBinding extends AddSnagBindingBase implements ClickHandler.ClickCallback {

    /**
     * Maps the seven text input layouts that have view ids to binding slots 13 to 19, so
     * mapBindings finds them by id; the private constructor reads them back from those slot
     * indices.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tilType, 13);
        sViewsWithIds.put(R.id.tilStatus, 14);
        sViewsWithIds.put(R.id.tilCreateDate, 15);
        sViewsWithIds.put(R.id.tilFixDate, 16);
        sViewsWithIds.put(R.id.tilPriority, 17);
        sViewsWithIds.put(R.id.tilTag, 18);
        sViewsWithIds.put(R.id.tilDesc, 19);
    }
    // views
    public final LinearLayout rootLayout;

    /**
     * Created on demand in executeBindings and kept across rebinds; each one's viewModel is
     * re-pointed whenever the view model changes or everything is rebound.
     */
    public CreatedAtWatcher createdAtWatcher;
    public DescriptionWatcher descriptionWatcher;
    public LocationWatcher locationWatcher;
    public PriorityWatcher priorityWatcher;
    public StatusWatcher statusWatcher;
    public TagWatcher tagWatcher;
    public TitleWatcher titleWatcher;

    // values
    public String cachedAssignee;
    /**
     * Each holds the last string executeBindings wrote into one input: cachedTitle from typeInput,
     * cachedLocation from priorityInput, cachedArea from statusInput, cachedRoom from tagInput,
     * cachedAssignee from commentInput, cachedDueDate from createDateInput, cachedSeverity from
     * descriptionInput, cachedStatus from fixDateInput and cachedDescription from titleInput.
     */
    public String cachedArea;
    public String cachedDescription;
    public String cachedDueDate;
    public String cachedLocation;
    public String cachedRoom;
    public String cachedSeverity;
    public String cachedStatus;
    public String cachedTitle;

    // listeners
    public final View.OnClickListener firstClickListener;
    /**
     * Built once in the constructor with ids 1, 2 and 3; onClick uses the id to tell
     * createDateInput, fixDateInput and the comment layout's end icon apart.
     */
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener endIconClickListener;

    /**
     * Write-back for statusInput: stores its current text into viewModel.status, and does nothing
     * if the view model or that field is null. The write fires slot 10, which rebinds statusInput.
     * TextViewBindingAdapter.setText leaves the text alone when it already matches, so this round
     * trip settles after one pass.
     */
    public InverseBindingListener areaCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(statusInput);
            // localize variables for thread safety
            // viewModel.status != null
            boolean viewModelStatusJavaLangObjectNull = false;
            // viewModel
            AddSnagViewModel viewModel = mViewModel;
            // viewModel.status
            ObservableField<String> viewModelStatus = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStatus = viewModel.status;

                viewModelStatusJavaLangObjectNull = (viewModelStatus) != (null);
                if (viewModelStatusJavaLangObjectNull) {

                    viewModelStatus.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Write-back for commentInput into viewModel.comment, with the same null guards. The end-icon
     * branch of onClick reads this field, so typed text has to arrive here before the tap.
     */
    public InverseBindingListener assigneeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(commentInput);
            // localize variables for thread safety
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel
            AddSnagViewModel viewModel = mViewModel;
            // viewModel.comment
            ObservableField<String> viewModelComment = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelComment = viewModel.comment;

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {

                    viewModelComment.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Write-back for titleInput into viewModel.title. The write fires slot 8, which re-checks
     * whether the title is empty and so whether tilTitle shows its error.
     */
    public InverseBindingListener descriptionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(titleInput);
            // localize variables for thread safety
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title
            ObservableField<String> viewModelTitle = null;
            // viewModel
            AddSnagViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    viewModelTitle.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Write-back for createDateInput into viewModel.createDate. It is attached only in the
     * full-rebind branch, with no view-model hook beside it.
     */
    public InverseBindingListener dueDateCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(createDateInput);
            // localize variables for thread safety
            // viewModel.createDate != null
            boolean viewModelCreateDateJavaLangObjectNull = false;
            // viewModel.createDate
            ObservableField<String> viewModelCreateDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddSnagViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCreateDate = viewModel.createDate;

                viewModelCreateDateJavaLangObjectNull = (viewModelCreateDate) != (null);
                if (viewModelCreateDateJavaLangObjectNull) {

                    viewModelCreateDate.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Write-back for priorityInput into viewModel.priority, which is slot 2.
     */
    public InverseBindingListener locationCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(priorityInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.priority
            ObservableField<String> viewModelPriority = null;
            // viewModel
            AddSnagViewModel viewModel = mViewModel;
            // viewModel.priority != null
            boolean viewModelPriorityJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPriority = viewModel.priority;

                viewModelPriorityJavaLangObjectNull = (viewModelPriority) != (null);
                if (viewModelPriorityJavaLangObjectNull) {

                    viewModelPriority.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Write-back for tagInput into viewModel.tag, which is slot 0.
     */
    public InverseBindingListener roomCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(tagInput);
            // localize variables for thread safety
            // viewModel.tag != null
            boolean viewModelTagJavaLangObjectNull = false;
            // viewModel
            AddSnagViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tag
            ObservableField<String> viewModelTag = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTag = viewModel.tag;

                viewModelTagJavaLangObjectNull = (viewModelTag) != (null);
                if (viewModelTagJavaLangObjectNull) {

                    viewModelTag.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Write-back for descriptionInput into viewModel.description, which is slot 9.
     */
    public InverseBindingListener severityCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(descriptionInput);
            // localize variables for thread safety
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddSnagViewModel viewModel = mViewModel;
            // viewModel.description
            ObservableField<String> viewModelDescription = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDescription = viewModel.description;

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {

                    viewModelDescription.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Write-back for fixDateInput into viewModel.fixDate, which is slot 5. Like the createDate
     * callback, it is attached only on a full rebind.
     */
    public InverseBindingListener statusCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(fixDateInput);
            // localize variables for thread safety
            // viewModel.fixDate
            ObservableField<String> viewModelFixDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddSnagViewModel viewModel = mViewModel;
            // viewModel.fixDate != null
            boolean viewModelFixDateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFixDate = viewModel.fixDate;

                viewModelFixDateJavaLangObjectNull = (viewModelFixDate) != (null);
                if (viewModelFixDateJavaLangObjectNull) {

                    viewModelFixDate.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Write-back for typeInput into viewModel.type, which is slot 7.
     */
    public InverseBindingListener titleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(typeInput);
            // localize variables for thread safety
            // viewModel.type
            ObservableField<String> viewModelType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddSnagViewModel viewModel = mViewModel;
            // viewModel.type != null
            boolean viewModelTypeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelType = viewModel.type;

                viewModelTypeJavaLangObjectNull = (viewModelType) != (null);
                if (viewModelTypeJavaLangObjectNull) {

                    viewModelType.set(callbackArg0);
                }
            }
        }
    };

    /**
     * One bit per source of change. Bits 0x1 to 0x400 follow the slot order: 0x1 tag, 0x2
     * attachmentItems, 0x4 priority, 0x8 titleError, 0x10 createDate, 0x20 fixDate, 0x40 comment,
     * 0x80 type, 0x100 title, 0x200 description and 0x400 status. 0x800 means a new view model and
     * 0x1000 means rebind everything. 0x2000 and 0x4000 are set only on the local copy inside
     * executeBindings. Access is guarded by this; the all-ones start value lasts only until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public AddSnagBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 20 slots. Slot 0 is the root layout, slots 1 to 12 are the tagged views, and 13
        // to 19 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private AddSnagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding registers, matching cases 0 to 10 in
        // onFieldChange and the updateRegistration indices in executeBindings.
        super(bindingComponent, root, 11
                , (AutoCompleteTextView) bindings[3]
                , (AutoCompleteTextView) bindings[7]
                , (AutoCompleteTextView) bindings[4]
                , (AutoCompleteTextView) bindings[8]
                , (RecyclerView) bindings[12]
                , (TextInputEditText) bindings[11]
                , (TextInputEditText) bindings[5]
                , (AutoCompleteTextView) bindings[9]
                , (TextInputEditText) bindings[6]
                , (AutoCompleteTextView) bindings[2]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[19]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[14]
                , (TextInputLayout) bindings[18]
                , (TextInputLayout) bindings[1]
                , (TextInputLayout) bindings[13]
        );
        // Clears the tags mapBindings used to locate these views; the id-mapped layouts in slots
        // 13 to 19 were found by id and are left as they are.
        this.typeInput.setTag(null);
        this.priorityInput.setTag(null);
        this.statusInput.setTag(null);
        this.tagInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentsRecycler.setTag(null);
        this.commentInput.setTag(null);
        this.createDateInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.fixDateInput.setTag(null);
        this.titleInput.setTag(null);
        this.tilComment.setTag(null);
        this.tilTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        firstClickListener = new ClickHandler(this, 1);
        endIconClickListener = new ClickHandler(this, 3);
        secondClickListener = new ClickHandler(this, 2);
        // The first pass runs with no view model. It writes null text and attaches write-back
        // watchers without hooks, but it already wires the date-field clicks and the end icon.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, means executeBindings still has work to
        // do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x1000 is part of every mask executeBindings tests except
            // the empty-title bit, which is derived from the title's value, so this single bit
            // forces every branch.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((AddSnagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddSnagViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every value mask, so each field is re-read and re-registered against the
            // new model and the watchers are re-pointed. The 0x1000-only branch that wires the
            // click listeners does not run again.
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings. Case 0
        // is viewModel.tag, 1 attachmentItems, 2 priority, 3 titleError, 4 createDate, 5 fixDate,
        // 6 comment, 7 type, 8 title, 9 description and 10 status. When this returns true, the
        // base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentList((ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelLocation((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPendingText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDueDate((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTags((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelAssignee((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelSeverity((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelArea((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports its change as fieldId 0, so only that id sets slot 0's bit 0x1
     * and any other id is ignored.
     */
    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ViewDataBinding's list listener reports every add, remove or replace with fieldId 0. Any
     * edit to the comment list therefore sets 0x2, and executeBindings recopies the whole list.
     */
    private boolean onChangeViewModelCommentList(ObservableList ViewModelCommentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, viewModel.priority, sets 0x4.
     */
    private boolean onChangeViewModelLocation(ObservableField<String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, viewModel.titleError, sets 0x8. That bit is also in the title mask 0x1908, so an
     * error change re-checks the title before the error is shown.
     */
    private boolean onChangeViewModelPendingText(ObservableField<String> ViewModelPendingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, viewModel.createDate, sets 0x10.
     */
    private boolean onChangeViewModelDueDate(ObservableField<String> ViewModelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, viewModel.fixDate, sets 0x20.
     */
    private boolean onChangeViewModelTags(ObservableField<String> ViewModelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, viewModel.comment, sets 0x40.
     */
    private boolean onChangeViewModelAssignee(ObservableField<String> ViewModelAssignee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viewModel.type, sets 0x80.
     */
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, viewModel.title, sets 0x100.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, viewModel.description, sets 0x200.
     */
    private boolean onChangeViewModelSeverity(ObservableField<String> ViewModelSeverity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, viewModel.status, sets 0x400.
     */
    private boolean onChangeViewModelArea(ObservableField<String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock. A field that changes while the views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        AddSnagViewModel viewModel = mViewModel;
        // viewModel.attachmentItems
        ObservableList<IssueComment> viewModelAttachmentItems = null;
        // viewModel.type.get()
        String viewModelTypeGet = null;
        // viewModel.priority.get()
        String viewModelPriorityGet = null;
        // viewModel.status.get()
        String viewModelStatusGet = null;
        // viewModel.tag.get()
        String viewModelTagGet = null;
        // viewModel.comment.get()
        String viewModelCommentGet = null;
        // viewModel.createDate.get()
        String viewModelCreateDateGet = null;
        // viewModel.description.get()
        String viewModelDescriptionGet = null;
        // viewModel.fixDate.get()
        String viewModelFixDateGet = null;
        // viewModel.title.get()
        String viewModelTitleGet = null;
        // viewModel.titleError.get()
        String viewModelTitleErrorGet = null;
        // TextUtils.isEmpty(viewModel.title.get())
        boolean viewModelTitleEmpty = false;
        // These stay null unless a view model is present, so a rebind without one passes null
        // hooks to setTextWatcher and detaches them.
        PriorityWatcher viewModelPriorityWatcher = null;
        CreatedAtWatcher viewModelCreatedAtWatcher = null;
        StatusWatcher viewModelStatusWatcher = null;
        LocationWatcher viewModelLocationWatcher = null;
        DescriptionWatcher viewModelDescriptionWatcher = null;
        TagWatcher viewModelTagWatcher = null;
        TitleWatcher viewModelTitleWatcher = null;

        // 0x1fff covers all eleven field bits plus 0x800 and 0x1000; if none is set there is
        // nothing to read.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each watcher's onTextChanged uses its viewModel with no null check. They are only
            // filled in here, where the view model is known to be non-null.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                    // the watchers are created once and pointed at the current view model
                    viewModelPriorityWatcher = priorityWatcher;
                    if (viewModelPriorityWatcher == null) {
                        viewModelPriorityWatcher = new PriorityWatcher();
                        priorityWatcher = viewModelPriorityWatcher;
                    }
                    viewModelPriorityWatcher.viewModel = viewModel;
                    viewModelCreatedAtWatcher = createdAtWatcher;
                    if (viewModelCreatedAtWatcher == null) {
                        viewModelCreatedAtWatcher = new CreatedAtWatcher();
                        createdAtWatcher = viewModelCreatedAtWatcher;
                    }
                    viewModelCreatedAtWatcher.viewModel = viewModel;
                    viewModelTitleWatcher = titleWatcher;
                    if (viewModelTitleWatcher == null) {
                        viewModelTitleWatcher = new TitleWatcher();
                        titleWatcher = viewModelTitleWatcher;
                    }
                    viewModelTitleWatcher.viewModel = viewModel;
                    viewModelStatusWatcher = statusWatcher;
                    if (viewModelStatusWatcher == null) {
                        viewModelStatusWatcher = new StatusWatcher();
                        statusWatcher = viewModelStatusWatcher;
                    }
                    viewModelStatusWatcher.viewModel = viewModel;
                    viewModelLocationWatcher = locationWatcher;
                    if (viewModelLocationWatcher == null) {
                        viewModelLocationWatcher = new LocationWatcher();
                        locationWatcher = viewModelLocationWatcher;
                    }
                    viewModelLocationWatcher.viewModel = viewModel;
                    viewModelDescriptionWatcher = descriptionWatcher;
                    if (viewModelDescriptionWatcher == null) {
                        viewModelDescriptionWatcher = new DescriptionWatcher();
                        descriptionWatcher = viewModelDescriptionWatcher;
                    }
                    viewModelDescriptionWatcher.viewModel = viewModel;
                    viewModelTagWatcher = tagWatcher;
                    if (viewModelTagWatcher == null) {
                        viewModelTagWatcher = new TagWatcher();
                        tagWatcher = viewModelTagWatcher;
                    }
                    viewModelTagWatcher.viewModel = viewModel;
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableField<String> viewModelTag = null;

                    if (viewModel != null) {
                        // read viewModel.tag
                        viewModelTag = viewModel.tag;
                    }
                    // Re-registering slot 0 stops listening to any earlier tag field and listens
                    // to this one; passing null just unregisters it.
                    updateRegistration(0, viewModelTag);


                    if (viewModelTag != null) {
                        // read viewModel.tag.get()
                        viewModelTagGet = viewModelTag.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attachmentItems
                        viewModelAttachmentItems = viewModel.attachmentItems;
                    }
                    // Slot 1 listens to the list object itself, so items added in onClick's
                    // end-icon branch come back as 0x2.
                    updateRegistration(1, viewModelAttachmentItems);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    ObservableField<String> viewModelPriority = null;

                    if (viewModel != null) {
                        // read viewModel.priority
                        viewModelPriority = viewModel.priority;
                    }
                    updateRegistration(2, viewModelPriority);


                    if (viewModelPriority != null) {
                        // read viewModel.priority.get()
                        viewModelPriorityGet = viewModelPriority.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableField<String> viewModelCreateDate = null;

                    if (viewModel != null) {
                        // read viewModel.createDate
                        viewModelCreateDate = viewModel.createDate;
                    }
                    updateRegistration(4, viewModelCreateDate);


                    if (viewModelCreateDate != null) {
                        // read viewModel.createDate.get()
                        viewModelCreateDateGet = viewModelCreateDate.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    ObservableField<String> viewModelFixDate = null;

                    if (viewModel != null) {
                        // read viewModel.fixDate
                        viewModelFixDate = viewModel.fixDate;
                    }
                    updateRegistration(5, viewModelFixDate);


                    if (viewModelFixDate != null) {
                        // read viewModel.fixDate.get()
                        viewModelFixDateGet = viewModelFixDate.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    ObservableField<String> viewModelComment = null;

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.comment;
                    }
                    updateRegistration(6, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.get()
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableField<String> viewModelType = null;

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    updateRegistration(7, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }
            }
            // The mask includes 0x8, the titleError bit, so an error change alone re-reads the
            // title to decide whether the error may show.
            if ((dirtyFlags & 0x1908L) != 0) {
                    ObservableField<String> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(8, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }


                    // read TextUtils.isEmpty(viewModel.title.get())
                    viewModelTitleEmpty = TextUtils.isEmpty(viewModelTitleGet);
                // Worked example: a title of null or "" makes isEmpty true and sets 0x4000, so the
                // error is read below and shown. A title of "Door" sets 0x2000, the error is
                // forced to null, and tilTitle's error is cleared.
                if((dirtyFlags & 0x1908L) != 0) {
                    if(viewModelTitleEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    ObservableField<String> viewModelDescription = null;

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(9, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    ObservableField<String> viewModelStatus = null;

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateRegistration(10, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
        }

        // Only reached with an empty title, so titleError is read and its slot 3 registration
        // refreshed only in that case.
        if ((dirtyFlags & 0x4000L) != 0) {
                ObservableField<String> viewModelTitleError = null;

                if (viewModel != null) {
                    // read viewModel.titleError
                    viewModelTitleError = viewModel.titleError;
                }
                updateRegistration(3, viewModelTitleError);


                if (viewModelTitleError != null) {
                    // read viewModel.titleError.get()
                    viewModelTitleErrorGet = viewModelTitleError.get();
                }
        }

        // the title error is only shown while the title is empty
        if ((dirtyFlags & 0x1908L) == 0 || !viewModelTitleEmpty) {
                viewModelTitleErrorGet = null;
        }
        // Each setText runs only when its field's bit, 0x800 or 0x1000 is set.
        // TextViewBindingAdapter.setText skips the write when the text already matches, so echoing
        // back what the user just typed doesn't reset the field.
        if ((dirtyFlags & 0x1880L) != 0) {
                TextViewBindingAdapter.setText(this.typeInput, viewModelTypeGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
                // Each call replaces the previous watcher on that input with one combined watcher:
                // a view-model hook plus the write-back callback. The pairs are typeInput with
                // LocationWatcher, priorityInput with CreatedAtWatcher, statusInput with
                // PriorityWatcher, tagInput with TagWatcher, commentInput with DescriptionWatcher,
                // descriptionInput with TitleWatcher, and titleInput with StatusWatcher. With no
                // view model only the write-back remains.
                TextViewBindingAdapter.setTextWatcher(this.typeInput, null, viewModelLocationWatcher, null, titleCallback);
                TextViewBindingAdapter.setTextWatcher(this.priorityInput, null, viewModelCreatedAtWatcher, null, locationCallback);
                TextViewBindingAdapter.setTextWatcher(this.statusInput, null, viewModelPriorityWatcher, null, areaCallback);
                TextViewBindingAdapter.setTextWatcher(this.tagInput, null, viewModelTagWatcher, null, roomCallback);
                TextViewBindingAdapter.setTextWatcher(this.commentInput, null, viewModelDescriptionWatcher, null, assigneeCallback);
                TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, viewModelTitleWatcher, null, severityCallback);
                TextViewBindingAdapter.setTextWatcher(this.titleInput, null, viewModelStatusWatcher, null, descriptionCallback);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
                TextViewBindingAdapter.setText(this.priorityInput, viewModelPriorityGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
                TextViewBindingAdapter.setText(this.statusInput, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
                TextViewBindingAdapter.setText(this.tagInput, viewModelTagGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
                // replace the adapter's items with the current comment list
                CommentAdapter recyclerViewAdapter = (CommentAdapter) this.commentsRecycler.getAdapter();
                // The recycler's adapter must already be a CommentAdapter when this runs, or the
                // cast throws. If no adapter is set yet, the list is not copied until the list or
                // view model changes again.
                if (recyclerViewAdapter != null) {
                    List<IssueComment> items = recyclerViewAdapter.items;
                    if (items != null) {
                        items.clear();
                    }
                    if (recyclerViewAdapter.items == null) {
                        recyclerViewAdapter.items = new ArrayList<>();
                    }
                    // The adapter gets its own copy of the item references, so later edits reach
                    // it only through another 0x2 rebind.
                    recyclerViewAdapter.items.addAll(viewModelAttachmentItems);
                    recyclerViewAdapter.notifyDataSetChanged();
                }
        }
        if ((dirtyFlags & 0x1840L) != 0) {
                TextViewBindingAdapter.setText(this.commentInput, viewModelCommentGet);
        }
        // Runs only on a full rebind: the date fields get click listeners and write-back-only
        // watchers, and the comment layout gets its end-icon listener. These look up the view
        // model when clicked, so a new view model doesn't need them rewired.
        if ((dirtyFlags & 0x1000L) != 0) {
                this.createDateInput.setOnClickListener(firstClickListener);
                TextViewBindingAdapter.setTextWatcher(this.createDateInput, null, null, null, dueDateCallback);
                this.fixDateInput.setOnClickListener(secondClickListener);
                TextViewBindingAdapter.setTextWatcher(this.fixDateInput, null, null, null, statusCallback);
                this.tilComment.setEndIconOnClickListener(endIconClickListener);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
                TextViewBindingAdapter.setText(this.createDateInput, viewModelCreateDateGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
                TextViewBindingAdapter.setText(this.descriptionInput, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
                TextViewBindingAdapter.setText(this.fixDateInput, viewModelFixDateGet);
        }
        // Title text follows 0x1900 rather than 0x1908, so a titleError change alone doesn't
        // rewrite titleInput.
        if ((dirtyFlags & 0x1900L) != 0) {
                TextViewBindingAdapter.setText(this.titleInput, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1908L) != 0) {
                // Runs whenever the title mask fires, so a null here actively clears a previously
                // shown error.
                this.tilTitle.setError(viewModelTitleErrorGet);
        }
        // remember the values just written for the next comparison
        if ((dirtyFlags & 0x1880L) != 0) {

                cachedTitle = viewModelTypeGet;
        }
        if ((dirtyFlags & 0x1804L) != 0) {

                cachedLocation = viewModelPriorityGet;
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

                cachedArea = viewModelStatusGet;
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                cachedRoom = viewModelTagGet;
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                cachedAssignee = viewModelCommentGet;
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                cachedDueDate = viewModelCreateDateGet;
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

                cachedSeverity = viewModelDescriptionGet;
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                cachedStatus = viewModelFixDateGet;
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                cachedDescription = viewModelTitleGet;
        }
    }

    @Override
    public final void onClick(int viewId, View view) {
        if (viewId == 1) {
            // viewModel
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getView() != null) {
                ((AddSnagNavigator) viewModel.getView()).onDateFieldClick(1);
            }
        }
        else if (viewId == 2) {
            // viewModel
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getView() != null) {
                ((AddSnagNavigator) viewModel.getView()).onDateFieldClick(2);
            }
        }
        else if (viewId == 3) {
            // viewModel
            AddSnagViewModel viewModel = mViewModel;
            // A null or empty comment is ignored. viewModel.comment and attachmentItems must be
            // non-null here. Example: "Crack" adds an IssueComment with that text and the current
            // time; the add fires slot 1, which recopies the list into the adapter. Setting
            // comment to "" then fires slot 6, which clears commentInput.
            if (viewModel != null && !TextUtils.isEmpty(viewModel.comment.get())) {
                // add the typed comment to the list and clear the input
                IssueComment issueComment = new IssueComment();
                issueComment.comment = viewModel.comment.get();
                issueComment.commentDate = new Date();
                viewModel.attachmentItems.add(issueComment);
                ObservableField<String> viewModelComment = viewModel.comment;
                if ("" != viewModelComment.get()) {
                    viewModelComment.set("");
                }
            }
        }
    }
    /**
     * Hook on commentInput: every text change calls viewModel.onImagesCleared(). executeBindings
     * sets viewModel before attaching the watcher.
     */
    public static class DescriptionWatcher implements TextViewBindingAdapter.OnTextChanged{
        public AddSnagViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            viewModel.onImagesCleared();

        }
    }
    /**
     * Hook on tagInput: every text change calls viewModel.onTagsChanged().
     */
    public static class TagWatcher implements TextViewBindingAdapter.OnTextChanged{
        public AddSnagViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            viewModel.onTagsChanged();

        }
    }
    /**
     * Hook on typeInput: every text change calls viewModel.onAssigneeChanged().
     */
    public static class LocationWatcher implements TextViewBindingAdapter.OnTextChanged{
        public AddSnagViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            viewModel.onAssigneeChanged();

        }
    }
    /**
     * Hook on titleInput: every text change calls viewModel.onProjectSelected().
     */
    public static class StatusWatcher implements TextViewBindingAdapter.OnTextChanged{
        public AddSnagViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            viewModel.onProjectSelected();

        }
    }
    /**
     * Hook on descriptionInput: every text change calls viewModel.onDateChanged().
     */
    public static class TitleWatcher implements TextViewBindingAdapter.OnTextChanged{
        public AddSnagViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            viewModel.onDateChanged();

        }
    }
    /**
     * Hook on priorityInput: every text change calls viewModel.onPriorityChanged().
     */
    public static class CreatedAtWatcher implements TextViewBindingAdapter.OnTextChanged{
        public AddSnagViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            viewModel.onPriorityChanged();

        }
    }
    /**
     * Hook on statusInput: it calls viewModel.onDateChanged(), the same hook TitleWatcher uses for
     * descriptionInput.
     */
    public static class PriorityWatcher implements TextViewBindingAdapter.OnTextChanged{
        public AddSnagViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            viewModel.onDateChanged();

        }
    }

}
