/*
 * Binds seven text fields of a report-creation layout to a CreateReportViewModel in both
 * directions. Each ObservableField is registered under a local id 0–6; a change reaches
 * onFieldChange, which sets that field's dirty bit (0x1–0x40) and leads to a rebind.
 * executeBindings then reads the set bits, pushes the current values into the views and records
 * them as old values. In the other direction, a listener per view copies typed text back into its
 * observable, five views also get a watcher that passes the text to a viewModel validation method,
 * and two views open a date picker on click. The dirty bits are guarded by synchronizing on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.midelia.auditing.ui.create_report.CreateReportViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CreateReportBinding4 extends CreateReportBindingBase implements ClickHandler.ClickCallback {
    /**
     * Maps layout ids to slots 8–15 of the sixteen-slot array filled by mapBindings; slots 0–7
     * hold the other views, with slot 0 the root LinearLayout.
     */
    public static final SparseIntArray VIEW_INDEX_BY_ID = new SparseIntArray();

    // last text set on each field, passed on as the old value
    public String oldAuditor;
    public String oldStartDate;
    public String oldReference;
    public String oldSiteName;
    public String oldNotes;
    public String oldEndDate;
    public String oldClientName;
    /**
     * Each watcher is created on the first rebind that has a non-null viewModel and is reused
     * afterwards; executeBindings points it at the current viewModel before attaching it to a
     * view.
     */
    public StatusWatcher statusWatcher;
    public AssignWatcher assignWatcher;
    public TagWatcher tagWatcher;
    public DescriptionWatcher descriptionWatcher;
    public TitleWatcher titleWatcher;
    /**
     * Copies auditorView's text into viewModel.auditor whenever the view's text changes, and does
     * nothing while viewModel or that field is null. The six listeners below follow the same
     * pattern, each pairing one view with the observable of the same name.
     */
    public InverseBindingListener tagListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelAuditor = TextViewBindingAdapter.getTextString(auditorView);

            CreateReportViewModel viewModelLocal = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelLocal) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelAuditorObservable = viewModelLocal.auditor;
                if (viewModelAuditorObservable != null) {
                    viewModelAuditorObservable.set(viewModelAuditor);
                }
            }
        }
    };
    public InverseBindingListener statusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelStartDate = TextViewBindingAdapter.getTextString(startDateView);

            CreateReportViewModel viewModelLocal = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelLocal) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelStartDateObservable = viewModelLocal.startDate;
                if (viewModelStartDateObservable != null) {
                    viewModelStartDateObservable.set(viewModelStartDate);
                }
            }
        }
    };
    public InverseBindingListener priorityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelReference = TextViewBindingAdapter.getTextString(referenceView);

            CreateReportViewModel viewModelLocal = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelLocal) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelReferenceObservable = viewModelLocal.reference;
                if (viewModelReferenceObservable != null) {
                    viewModelReferenceObservable.set(viewModelReference);
                }
            }
        }
    };
    public InverseBindingListener assignListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelSiteName = TextViewBindingAdapter.getTextString(siteNameView);

            CreateReportViewModel viewModelLocal = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelLocal) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelSiteNameObservable = viewModelLocal.siteName;
                if (viewModelSiteNameObservable != null) {
                    viewModelSiteNameObservable.set(viewModelSiteName);
                }
            }
        }
    };
    public InverseBindingListener locationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelNotes = TextViewBindingAdapter.getTextString(notesView);

            CreateReportViewModel viewModelLocal = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelLocal) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelNotesObservable = viewModelLocal.notes;
                if (viewModelNotesObservable != null) {
                    viewModelNotesObservable.set(viewModelNotes);
                }
            }
        }
    };
    /**
     * Attached to endDateView with no text watcher, so its text reaches viewModel.endDate without
     * any validation call; dateToListener does the same for clientNameView.
     */
    public InverseBindingListener dateFromListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelEndDate = TextViewBindingAdapter.getTextString(endDateView);

            CreateReportViewModel viewModelLocal = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelLocal) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelEndDateObservable = viewModelLocal.endDate;
                if (viewModelEndDateObservable != null) {
                    viewModelEndDateObservable.set(viewModelEndDate);
                }
            }
        }
    };
    public InverseBindingListener dateToListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelClientName = TextViewBindingAdapter.getTextString(clientNameView);

            CreateReportViewModel viewModelLocal = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelLocal) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelClientNameObservable = viewModelLocal.clientName;
                if (viewModelClientNameObservable != null) {
                    viewModelClientNameObservable.set(viewModelClientName);
                }
            }
        }
    };

    /**
     * Dirty bits are 0x1 reference, 0x2 clientName, 0x4 auditor, 0x8 notes, 0x10 startDate, 0x20
     * endDate, 0x40 siteName, 0x80 viewModel replaced, and 0x100 full rebind. The -1 start value
     * is replaced with 0x100 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    /**
     * These are ClickHandler ids 1 and 2, which are routed back to onClick and become
     * openDatePicker(2) and openDatePicker(3).
     */
    public final View.OnClickListener onFirstClick;
    public final View.OnClickListener onSecondClick;

    static {
        VIEW_INDEX_BY_ID.put(com.valrivex.R.id.textView, 8);
        VIEW_INDEX_BY_ID.put(com.valrivex.R.id.tilStatus, 9);
        VIEW_INDEX_BY_ID.put(com.valrivex.R.id.tilTag, 10);
        VIEW_INDEX_BY_ID.put(com.valrivex.R.id.tilPriority, 11);
        VIEW_INDEX_BY_ID.put(com.valrivex.R.id.tilAssignTo, 12);
        VIEW_INDEX_BY_ID.put(com.valrivex.R.id.tilLocation, 13);
        VIEW_INDEX_BY_ID.put(com.valrivex.R.id.tilDateFrom, 14);
        VIEW_INDEX_BY_ID.put(com.valrivex.R.id.tilDateTo, 15);
    }

    public CreateReportBinding4(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The views must be collected into an array before the private constructor runs, because
        // the super call has to be the first statement and needs them.
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private CreateReportBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids (0–6) used with updateRegistration and
        // onFieldChange. The casts take each view from its slot of the mapped array.
        super(bindingComponent, root, 7, (AutoCompleteTextView) bindings[4], (AutoCompleteTextView) bindings[5], (AutoCompleteTextView) bindings[3], (AutoCompleteTextView) bindings[1], (AutoCompleteTextView) bindings[2], (TextView) bindings[8], (TextInputEditText) bindings[6], (TextInputEditText) bindings[7], (TextInputLayout) bindings[12], (TextInputLayout) bindings[14], (TextInputLayout) bindings[15], (TextInputLayout) bindings[13], (TextInputLayout) bindings[11], (TextInputLayout) bindings[9], (TextInputLayout) bindings[10]);
        // Clears the tags the layout used to locate these views, since the views are now held in
        // fields.
        this.auditorView.setTag(null);
        this.startDateView.setTag(null);
        this.referenceView.setTag(null);
        this.siteNameView.setTag(null);
        this.notesView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.endDateView.setTag(null);
        this.clientNameView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(com.valrivex.R.id.dataBinding, this);
        onFirstClick = new ClickHandler(this, 1);
        onSecondClick = new ClickHandler(this, 2);
        // Marks a full rebind (0x100), so the first executeBindings sets every text, watcher and
        // click listener.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 16,
                null,
                VIEW_INDEX_BY_ID);
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings, from 0 for reference
     * to 6 for siteName; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelReference(
                        (ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelClientName(
                        (ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelAuditor(
                        (ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelNotes(
                        (ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelStartDate(
                        (ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelEndDate(
                        (ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelSiteName(
                        (ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * fieldId 0 stands for a change of the whole observable, which is what ObservableField.set
     * reports. Only then is bit 0x1 set and true returned, which makes the binding schedule a
     * rebind. The six handlers below do the same with bits 0x2 to 0x40.
     */
    private boolean onChangeViewModelReference(
            ObservableField<String> viewModelReference, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelClientName(
            ObservableField<String> viewModelClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAuditor(
            ObservableField<String> viewModelAuditor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotes(
            ObservableField<String> viewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartDate(
            ObservableField<String> viewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndDate(
            ObservableField<String> viewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSiteName(
            ObservableField<String> viewModelSiteName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, the viewModel, is accepted; any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CreateReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 is part of every field mask in executeBindings, so the next pass re-reads and
     * re-registers all seven observables and rebinds the five watchers. It does not reattach the
     * click handlers or the endDate and clientName listeners, which need 0x100.
     */
    @Override
    public void setViewModel(CreateReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * number is the id given to ClickHandler in the constructor: 1 comes from endDateView and 2
     * from clientNameView. A click is ignored while viewModel is null.
     */
    @Override
    public final void onClick(int number, View callbackArg) {
        switch (number) {
            case 1: {
                // localize variables for thread safety
                CreateReportViewModel viewModelLocal = viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelLocal) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelLocal.openDatePicker(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CreateReportViewModel viewModelLocal = viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelLocal) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelLocal.openDatePicker(3);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and is handled in a later pass instead of being lost.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        CreateReportViewModel viewModelLocal = viewModel;
        StatusWatcher statusWatcherLocal = null;
        AssignWatcher assignWatcherLocal = null;
        TagWatcher tagWatcherLocal = null;
        DescriptionWatcher descriptionWatcherLocal = null;
        TitleWatcher titleWatcherLocal = null;
        String viewModelReference = null;
        String viewModelClientName = null;
        String viewModelAuditor = null;
        String viewModelNotes = null;
        String viewModelStartDate = null;
        String viewModelEndDate = null;
        String viewModelSiteName = null;

        // 0x1ff covers all nine bits; when none is set nothing is read, and every later check
        // below is false as well.
        if ((dirtyFlagsLocal & 0x1ffL) != 0) {

            // The watchers are rebound only when the viewModel was replaced or everything was
            // invalidated, and only for a non-null viewModel. Otherwise these locals stay null,
            // and null watchers are handed to the views further down.
            if (((dirtyFlagsLocal & 0x180L) != 0) && (viewModelLocal) != (null)) {
                statusWatcherLocal = statusWatcher;
                if (statusWatcherLocal == null) {
                    statusWatcherLocal = new StatusWatcher();
                    statusWatcher = statusWatcherLocal;
                }
                statusWatcherLocal.viewModel = viewModelLocal;

                assignWatcherLocal = assignWatcher;
                if (assignWatcherLocal == null) {
                    assignWatcherLocal = new AssignWatcher();
                    assignWatcher = assignWatcherLocal;
                }
                assignWatcherLocal.viewModel = viewModelLocal;

                tagWatcherLocal = tagWatcher;
                if (tagWatcherLocal == null) {
                    tagWatcherLocal = new TagWatcher();
                    tagWatcher = tagWatcherLocal;
                }
                tagWatcherLocal.viewModel = viewModelLocal;

                descriptionWatcherLocal = descriptionWatcher;
                if (descriptionWatcherLocal == null) {
                    descriptionWatcherLocal = new DescriptionWatcher();
                    descriptionWatcher = descriptionWatcherLocal;
                }
                descriptionWatcherLocal.viewModel = viewModelLocal;

                titleWatcherLocal = titleWatcher;
                if (titleWatcherLocal == null) {
                    titleWatcherLocal = new TitleWatcher();
                    titleWatcher = titleWatcherLocal;
                }
                titleWatcherLocal.viewModel = viewModelLocal;
            }

            // Each field block runs for its own bit or for 0x180. For example, after only
            // viewModel.reference changes, dirtyFlagsLocal is 0x1: 0x181 matches here and 0x182
            // through 0x1c0 do not, so only reference is read and only referenceView and
            // oldReference are updated.
            if (((dirtyFlagsLocal & 0x181L) != 0)) {

                // read viewModel.reference
                ObservableField<String> viewModelReferenceObservable = null;
                if ((viewModelLocal) != (null)) {
                    viewModelReferenceObservable = viewModelLocal.reference;
                }
                // Registers the current observable under local id 0 so its later changes reach
                // onFieldChange case 0; passing null when there is no viewModel drops the earlier
                // registration.
                updateRegistration(0, viewModelReferenceObservable);

                if (viewModelReferenceObservable != null) {
                    viewModelReference = viewModelReferenceObservable.get();
                }
            }
            if (((dirtyFlagsLocal & 0x182L) != 0)) {

                // read viewModel.clientName
                ObservableField<String> viewModelClientNameObservable = null;
                if ((viewModelLocal) != (null)) {
                    viewModelClientNameObservable = viewModelLocal.clientName;
                }
                updateRegistration(1, viewModelClientNameObservable);

                if (viewModelClientNameObservable != null) {
                    viewModelClientName = viewModelClientNameObservable.get();
                }
            }
            if (((dirtyFlagsLocal & 0x184L) != 0)) {

                // read viewModel.auditor
                ObservableField<String> viewModelAuditorObservable = null;
                if ((viewModelLocal) != (null)) {
                    viewModelAuditorObservable = viewModelLocal.auditor;
                }
                updateRegistration(2, viewModelAuditorObservable);

                if (viewModelAuditorObservable != null) {
                    viewModelAuditor = viewModelAuditorObservable.get();
                }
            }
            if (((dirtyFlagsLocal & 0x188L) != 0)) {

                // read viewModel.notes
                ObservableField<String> viewModelNotesObservable = null;
                if ((viewModelLocal) != (null)) {
                    viewModelNotesObservable = viewModelLocal.notes;
                }
                updateRegistration(3, viewModelNotesObservable);

                if (viewModelNotesObservable != null) {
                    viewModelNotes = viewModelNotesObservable.get();
                }
            }
            if (((dirtyFlagsLocal & 0x190L) != 0)) {

                // read viewModel.startDate
                ObservableField<String> viewModelStartDateObservable = null;
                if ((viewModelLocal) != (null)) {
                    viewModelStartDateObservable = viewModelLocal.startDate;
                }
                updateRegistration(4, viewModelStartDateObservable);

                if (viewModelStartDateObservable != null) {
                    viewModelStartDate = viewModelStartDateObservable.get();
                }
            }
            if (((dirtyFlagsLocal & 0x1a0L) != 0)) {

                // read viewModel.endDate
                ObservableField<String> viewModelEndDateObservable = null;
                if ((viewModelLocal) != (null)) {
                    viewModelEndDateObservable = viewModelLocal.endDate;
                }
                updateRegistration(5, viewModelEndDateObservable);

                if (viewModelEndDateObservable != null) {
                    viewModelEndDate = viewModelEndDateObservable.get();
                }
            }
            if (((dirtyFlagsLocal & 0x1c0L) != 0)) {

                // read viewModel.siteName
                ObservableField<String> viewModelSiteNameObservable = null;
                if ((viewModelLocal) != (null)) {
                    viewModelSiteNameObservable = viewModelLocal.siteName;
                }
                updateRegistration(6, viewModelSiteNameObservable);

                if (viewModelSiteNameObservable != null) {
                    viewModelSiteName = viewModelSiteNameObservable.get();
                }
            }
        }
        // Each view receives the value read above together with its old value; when viewModel or
        // the field is null, the value written is null.
        if (((dirtyFlagsLocal & 0x184L) != 0)) {
            ImageUtils.setTextKeepSelection(
                    this.auditorView, oldAuditor, viewModelAuditor);
        }
        // Pairs five views with a watcher and an inverse listener: auditorView with TagWatcher,
        // startDateView with TitleWatcher, referenceView with AssignWatcher, siteNameView with
        // StatusWatcher, and notesView with DescriptionWatcher.
        if (((dirtyFlagsLocal & 0x180L) != 0)) {
            TextViewBindingAdapter.setTextWatcher(
                    this.auditorView, null, tagWatcherLocal, null, tagListener);
            TextViewBindingAdapter.setTextWatcher(
                    this.startDateView, null, titleWatcherLocal, null, statusListener);
            TextViewBindingAdapter.setTextWatcher(
                    this.referenceView, null, assignWatcherLocal, null, priorityListener);
            TextViewBindingAdapter.setTextWatcher(
                    this.siteNameView, null, statusWatcherLocal, null, assignListener);
            TextViewBindingAdapter.setTextWatcher(
                    this.notesView, null, descriptionWatcherLocal, null, locationListener);
        }
        if (((dirtyFlagsLocal & 0x190L) != 0)) {
            ImageUtils.setTextKeepSelection(
                    this.startDateView, oldStartDate, viewModelStartDate);
        }
        if (((dirtyFlagsLocal & 0x181L) != 0)) {
            ImageUtils.setTextKeepSelection(
                    this.referenceView, oldReference, viewModelReference);
        }
        if (((dirtyFlagsLocal & 0x1c0L) != 0)) {
            ImageUtils.setTextKeepSelection(
                    this.siteNameView, oldSiteName, viewModelSiteName);
        }
        if (((dirtyFlagsLocal & 0x188L) != 0)) {
            ImageUtils.setTextKeepSelection(
                    this.notesView, oldNotes, viewModelNotes);
        }
        // Only a full rebind attaches the click handlers and the listener-only watchers of
        // endDateView and clientNameView. These read viewModel at event time, so a new viewModel
        // works with them without reattaching.
        if (((dirtyFlagsLocal & 0x100L) != 0)) {
            this.endDateView.setOnClickListener(onFirstClick);
            TextViewBindingAdapter.setTextWatcher(
                    this.endDateView, null, null, null, dateFromListener);
            this.clientNameView.setOnClickListener(onSecondClick);
            TextViewBindingAdapter.setTextWatcher(
                    this.clientNameView, null, null, null, dateToListener);
        }
        if (((dirtyFlagsLocal & 0x1a0L) != 0)) {
            ImageUtils.setTextKeepSelection(
                    this.endDateView, oldEndDate, viewModelEndDate);
        }
        if (((dirtyFlagsLocal & 0x182L) != 0)) {
            ImageUtils.setTextKeepSelection(
                    this.clientNameView, oldClientName, viewModelClientName);
        }
        // Old values are updated only after every view has been written, using the same masks as
        // the writes, so each one holds the text last pushed to its view.
        if (((dirtyFlagsLocal & 0x184L) != 0)) {
            this.oldAuditor = viewModelAuditor;
        }
        if (((dirtyFlagsLocal & 0x190L) != 0)) {
            this.oldStartDate = viewModelStartDate;
        }
        if (((dirtyFlagsLocal & 0x181L) != 0)) {
            this.oldReference = viewModelReference;
        }
        if (((dirtyFlagsLocal & 0x1c0L) != 0)) {
            this.oldSiteName = viewModelSiteName;
        }
        if (((dirtyFlagsLocal & 0x188L) != 0)) {
            this.oldNotes = viewModelNotes;
        }
        if (((dirtyFlagsLocal & 0x1a0L) != 0)) {
            this.oldEndDate = viewModelEndDate;
        }
        if (((dirtyFlagsLocal & 0x182L) != 0)) {
            this.oldClientName = viewModelClientName;
        }
    }

    /**
     * Returns true while any dirty bit is still set, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the bits rather than ORing them in; 0x100 alone is enough because every mask in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Forwards text changes of startDateView to viewModel.validateLocation; viewModel is set in
     * executeBindings before the watcher is attached.
     */
    public static class TitleWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CreateReportViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            viewModel.validateLocation(s);
        }
    }

    /**
     * Attached to notesView; passes the text to validateEndDate.
     */
    public static class DescriptionWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CreateReportViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            viewModel.validateEndDate(s);
        }
    }

    /**
     * Attached to auditorView; passes the text to validateAuditor.
     */
    public static class TagWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CreateReportViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            viewModel.validateAuditor(s);
        }
    }

    /**
     * Attached to referenceView; passes the text to validateReference.
     */
    public static class AssignWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CreateReportViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            viewModel.validateReference(s);
        }
    }

    /**
     * Attached to siteNameView; passes the text to validateTitle.
     */
    public static class StatusWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CreateReportViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            viewModel.validateTitle(s);
        }
    }
}
