/*
 * Binds a report-settings screen, with three switches and two included child layouts, to a
 * ReportDetailSettingViewModel using AndroidX data binding. Observable model fields report changes
 * through onFieldChange into dirtyFlags. executeBindings takes those bits, reads only the fields
 * whose masks match, and sets the switches and the content visibility. It then hands the model to
 * both child bindings and runs them. Each switch writes back in two ways: a listener object that
 * calls a model setter, and an inverse listener that copies the checked state into an
 * ObservableBoolean. Lifecycle owner, invalidation and pending checks are passed down to both
 * children.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.midelia.auditing.ui.report_detail_setting.ReportDetailSettingViewModel;
import com.valrivex.R;

public class ReportDetailSettingBinding2 extends DataBindingBase {

    /**
     * Include table built once in the static block and passed to mapBindings, so the two child
     * layouts come back as bindings rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;


    public final NestedScrollView scrollRoot;
    public final LinearLayout contentLayout;

    /**
     * Copies summarySwitch's checked state into model.pageNumberShow; does nothing while the model
     * or that field is null.
     */
    public InverseBindingListener summaryCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean getSummaryCheck = summarySwitch.isChecked();
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
            ObservableBoolean modelIssueTitleShow = model.pageNumberShow;
                boolean modelIssueTitleShowJavaLangBooleanFalse = (modelIssueTitleShow) != null;
                if (modelIssueTitleShowJavaLangBooleanFalse) {



        modelIssueTitleShow.set(((boolean) (getSummaryCheck)));
        }
        }
        }
    };

    /**
     * projectSwitch's inverse listener: copies its checked state into model.timeStampShow when the
     * model and that field are non-null.
     */
    public InverseBindingListener projectCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean getProjectCheck = projectSwitch.isChecked();
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
            ObservableBoolean modelTimeStampShow = model.timeStampShow;
                boolean modelTimeStampShowJavaLangBooleanFalse = (modelTimeStampShow) != null;
                if (modelTimeStampShowJavaLangBooleanFalse) {



        modelTimeStampShow.set(((boolean) (getProjectCheck)));
        }
        }
        }
    };

    /**
     * issueSwitch's inverse listener: writes into model.coverPageShow under the same null checks.
     */
    public InverseBindingListener issueCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean getIssueCheck = issueSwitch.isChecked();
            ReportDetailSettingViewModel model = viewModel;
            if (model != null) {
            ObservableBoolean modelCoverPageShow = model.coverPageShow;
                boolean modelCoverPageShowJavaLangBooleanFalse = (modelCoverPageShow) != null;
                if (modelCoverPageShowJavaLangBooleanFalse) {



        modelCoverPageShow.set(((boolean) (getIssueCheck)));
        }
        }
        }
    };

    /**
     * Each listener is created on first use in executeBindings and pointed at each new model
     * rather than rebuilt.
     */
    public ProjectSettingListener projectSettingListener;
    public SummarySettingListener summarySettingListener;
    public IssueSettingListener issueSettingListener;


    /**
     * Bits: 0x1 allSettingsEnabled, 0x2 pageNumberShow, 0x4 timeStampShow, 0x8 project include,
     * 0x10 issue include, 0x20 coverPageShow, 0x40 viewModel, 0x80 full rebind. Starts all set.
     */
    public long dirtyFlags = -1L;

    public ReportDetailSettingBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 NestedScrollView, 1 LinearLayout holding the includes, 2 to 4 the three
        // switches, 5 and 6 the included child bindings. No views are found by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private ReportDetailSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observable registration slots, 0 to 5, matching the cases in
    // onFieldChange.
    super((bindingComponent), (root), (6)

            , ((BaseBinding) (bindings[5]))
            , ((ReportDetailSettingBindingBase) (bindings[6]))
            , ((SwitchCompat) (bindings[2]))
            , ((SwitchCompat) (bindings[3]))
            , ((SwitchCompat) (bindings[4])));

    // Both children are registered as contained bindings of this one, so they are managed through
    // it rather than on their own.
    setContainedBinding(issueDetailBinding);
    setContainedBinding(projectDetailBinding);

        scrollRoot = ((NestedScrollView) bindings[0]);
        scrollRoot.setTag(null);
        contentLayout = ((LinearLayout) bindings[1]);
        contentLayout.setTag(null);
        issueSwitch.setTag(null);
        projectSwitch.setTag(null);
        summarySwitch.setTag(null);

    // Stores this binding under the R.id.dataBinding tag of the root view so it can be looked up
    // from that view.
    root.

    setTag(R.id.dataBinding,this);

    // Runs last, after the children and all view fields exist, because it invalidates the children
    // too.
    invalidateAll();
}

    @Override
    public boolean onFieldChange(int index, Object observable, int bin) {
        // Slots 3 and 4 carry change reports from the included bindings and set 0x8 and 0x10.
        switch (index) {
            case 0 :
                return onChangeAllSettingsEnabled(((ObservableBoolean) observable), bin);
            case 1 :
                return onChangeModelIssueTitleShow(((ObservableBoolean) observable), bin);
            case 2 :
                return onChangeModelTimeStampShow(((ObservableBoolean) observable), bin);
            case 3 :
                return onChangeProjectDetailBinding(((ReportDetailSettingBindingBase) observable), bin);
            case 4 :
                return onChangeIssueDetailBinding(((BaseBinding) observable), bin);
            case 5 :
                return onChangeModelCoverPageShow(((ObservableBoolean) observable), bin);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner){
    // The owner is forwarded to both children so they observe with the same lifecycle as this
    // binding.
    super.setLifecycleOwner((lifecycleOwner));
        ViewDataBinding issueDetailBinding0 = issueDetailBinding;
        issueDetailBinding0.setLifecycleOwner(((LifecycleOwner) (lifecycleOwner)));

    ViewDataBinding projectDetailBinding0 = projectDetailBinding;
        projectDetailBinding0.setLifecycleOwner(((LifecycleOwner) (lifecycleOwner)));

}
    @Override
    public boolean setVariable(int variableId, Object variable){
    boolean variableSet = true;
        // Only variable id 1 is accepted. It goes through setViewModel so the dirty bit, the
        // notification and the rebind request happen in one place.
        if (1 == (variableId)) {
            setViewModel(((ReportDetailSettingViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReportDetailSettingViewModel viewModel) {
        this.viewModel = (viewModel);
        synchronized(this) {
            // 0x40 is part of every mask tested in executeBindings: 192, 193, 194, 196, 224 and
            // 231.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a change arriving during
            // the view updates sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    // Defaults used when a mask skips its read; each one reaches a view only under the same mask.
    boolean allSettingsEnabledValue = false;
 
    boolean modelIssueTitleShowJavaLangBooleanFalse = false;
    boolean modelTimeStampShowJavaLangBooleanFalse = false;
    ObservableBoolean modelIssueTitleShow = null;
    ObservableBoolean modelTimeStampShow = null;
        ReportDetailSettingViewModel model = viewModel;
    ObservableBoolean allSettingsEnabled = null;
    IssueSettingListener androidDatabindingViewCompatAndroidDatabindingSetChecked = null;
        ProjectSettingListener androidDatabindingViewCompatAndroidDatabindingSetChecked1 = null;
     
    boolean modelCoverPageShowJavaLangBooleanFalse = false;
    ObservableBoolean modelCoverPageShow = null;
        SummarySettingListener androidDatabindingViewCompatAndroidDatabindingSetChecked2 = null;
        int contentLayoutVisibility = 0;
 

        // 231 is 0xE7: all, viewModel, coverPageShow, timeStampShow, pageNumberShow,
        // allSettingsEnabled.
        if ((dirtyFlags & 231L) != 0) {

    
    
    
        // 192 = 0x80 | 0x40. Listeners are repointed only on a full rebind or a new model, and
        // only when the model is non-null; otherwise all three stay null when handed to
        // setListeners.
        if (((dirtyFlags & 192L) != 0) && (model) != null) {

                androidDatabindingViewCompatAndroidDatabindingSetChecked = issueSettingListener;
        if ((androidDatabindingViewCompatAndroidDatabindingSetChecked) == null) {
                        androidDatabindingViewCompatAndroidDatabindingSetChecked = new IssueSettingListener();
                        issueSettingListener = androidDatabindingViewCompatAndroidDatabindingSetChecked;
                    }
                androidDatabindingViewCompatAndroidDatabindingSetChecked.value = model;


                androidDatabindingViewCompatAndroidDatabindingSetChecked2 = summarySettingListener;
        if ((androidDatabindingViewCompatAndroidDatabindingSetChecked2) == null) {
                        androidDatabindingViewCompatAndroidDatabindingSetChecked2 = new SummarySettingListener();
                        summarySettingListener = androidDatabindingViewCompatAndroidDatabindingSetChecked2;
                    }
                androidDatabindingViewCompatAndroidDatabindingSetChecked2.value = model;


                androidDatabindingViewCompatAndroidDatabindingSetChecked1 = projectSettingListener;
        if ((androidDatabindingViewCompatAndroidDatabindingSetChecked1) == null) {
                        androidDatabindingViewCompatAndroidDatabindingSetChecked1 = new ProjectSettingListener();
                        projectSettingListener = androidDatabindingViewCompatAndroidDatabindingSetChecked1;
                    }
                androidDatabindingViewCompatAndroidDatabindingSetChecked1.value = model;


            }

            // 193 adds the allSettingsEnabled bit, 0x1, to 192.
            if ((dirtyFlags & 193L) != 0) {
                if (model != null) {
                    // read viewModel.allSettingsEnabled
                    allSettingsEnabled = model.allSettingsEnabled;
                }
                // Registration 0; with no model it receives null in place of any earlier field.
                updateRegistration(0, allSettingsEnabled);


                if (allSettingsEnabled != null) {
                    // read viewModel.allSettingsEnabled.value
                    allSettingsEnabledValue = allSettingsEnabled.get();
                }
                if((dirtyFlags & 193L) != 0) {
                    if((allSettingsEnabledValue)) {
                            dirtyFlags |= 512L;
                    }
                    else {
                            dirtyFlags |= 256L;
                    }
                }


            // 8 is View.GONE and 0 is View.VISIBLE. The content is hidden while allSettingsEnabled
            // is true and shown otherwise, including when the field is null and the value keeps
            // its false default.
            contentLayoutVisibility = (allSettingsEnabledValue) ? ((int)(8)) : ((int)(0));
            }

            // 194 adds the pageNumberShow bit.
            if ((dirtyFlags & 194L) != 0) {
                if (model != null) {
                    // read viewModel.pageNumberShow
                    modelIssueTitleShow = model.pageNumberShow;
                }
                updateRegistration(1, modelIssueTitleShow);


                if (modelIssueTitleShow != null) {
                    // read viewModel.pageNumberShow.value
                    modelIssueTitleShowJavaLangBooleanFalse = modelIssueTitleShow.get();
                }
            }
            // 196 = 0xC4, adding the timeStampShow bit.
            if ((dirtyFlags & 196L) != 0) {
                if (model != null) {
                    // read viewModel.timeStampShow
                    modelTimeStampShow = model.timeStampShow;
                }
                updateRegistration(2, modelTimeStampShow);


                if (modelTimeStampShow != null) {
                    // read viewModel.timeStampShow.value
                    modelTimeStampShowJavaLangBooleanFalse = modelTimeStampShow.get();
                }
            }
            // 224 = 0xE0, adding the coverPageShow bit, 0x20.
            if ((dirtyFlags & 224L) != 0) {
                if (model != null) {
                    // read viewModel.coverPageShow
                    modelCoverPageShow = model.coverPageShow;
                }
                updateRegistration(5, modelCoverPageShow);


                if (modelCoverPageShow != null) {
                    // read viewModel.coverPageShow.value
                    modelCoverPageShowJavaLangBooleanFalse = modelCoverPageShow.get();
                }
            }
        }


        if ((dirtyFlags & 192L) != 0) {

            // The children get the model here and are run by executeBindingsOn at the end of this
            // method.
            this.issueDetailBinding.setViewModel(model);
            this.projectDetailBinding.setViewModel(model);
            // issueSwitch pairs ProjectSettingListener (setShowCoverPage) with the coverPageShow
            // write-back, matching the coverPageShow value it is checked from below.
            CompoundButtonBindingAdapter.setListeners(this.issueSwitch, androidDatabindingViewCompatAndroidDatabindingSetChecked1, issueCheckListener);
            // projectSwitch pairs SummarySettingListener (setShowTimeStamp) with the timeStampShow
            // write-back.
            CompoundButtonBindingAdapter.setListeners(this.projectSwitch, androidDatabindingViewCompatAndroidDatabindingSetChecked2, projectCheckListener);
            // summarySwitch pairs IssueSettingListener (setShowPageNumber) with the pageNumberShow
            // write-back.
            CompoundButtonBindingAdapter.setListeners(this.summarySwitch, androidDatabindingViewCompatAndroidDatabindingSetChecked, summaryCheckListener);
        }
        if ((dirtyFlags & 193L) != 0) {

            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 224L) != 0) {

            // A null coverPageShow leaves the value false, so the switch shows unchecked.
            CompoundButtonBindingAdapter.setChecked(this.issueSwitch, modelCoverPageShowJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 196L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.projectSwitch, modelTimeStampShowJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 194L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.summarySwitch, modelIssueTitleShowJavaLangBooleanFalse);
        }
        // The children run after the parent has passed them the model, so they bind against the
        // current one.
        executeBindingsOn(this.issueDetailBinding);
        executeBindingsOn(this.projectDetailBinding);
    }
    // Listener Stub Implementations

    public static class SummarySettingListener implements CompoundButton.OnCheckedChangeListener{
        /**
         * Assigned in executeBindings only when the model is non-null, before the listener is
         * passed to setListeners.
         */
        public ReportDetailSettingViewModel value;
        @Override
        public void onCheckedChanged(CompoundButton buttonView ,boolean isChecked){
            this.value.setShowTimeStamp(isChecked);
        }
    }
    public static class ProjectSettingListener implements CompoundButton.OnCheckedChangeListener{
        public ReportDetailSettingViewModel value;
        @Override
        public void onCheckedChanged(CompoundButton buttonView ,boolean isChecked){
            this.value.setShowCoverPage(isChecked);
        }
    }
    public static class IssueSettingListener implements CompoundButton.OnCheckedChangeListener{
        public ReportDetailSettingViewModel value;
        @Override
        public void onCheckedChanged(CompoundButton buttonView ,boolean isChecked){
            this.value.setShowPageNumber(isChecked);
        }
    }
    /**
     * Each handler marks its own bit for field id 0 and returns true; any other id is ignored.
     */
    private boolean onChangeAllSettingsEnabled(final ObservableBoolean viewModelAllSettingsEnabled, int baseFieldId) {
        switch (baseFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIssueTitleShow(final ObservableBoolean viewModelIssueTitleShow, int baseFieldId) {
        switch (baseFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTimeStampShow(final ObservableBoolean viewModelTimeStampShow, int baseFieldId) {
        switch (baseFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reports from the included bindings set 0x8 or 0x10, bits outside 231. They skip the whole
     * read block and lead only to executeBindingsOn at the end.
     */
    private boolean onChangeProjectDetailBinding(final ReportDetailSettingBindingBase binding, int baseFieldId) {
        switch (baseFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIssueDetailBinding(final BaseBinding binding, int baseFieldId) {
        switch (baseFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCoverPageShow(final ObservableBoolean viewModelCoverPageShow, int baseFieldId) {
        switch (baseFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also true while either child has work, so a pending child change keeps this binding from
        // reporting that it is settled.
        if (issueDetailBinding.hasPendingBindings()) {
            return true;
        }
        if (projectDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every mask tested in executeBindings contains it.
                dirtyFlags = 0x80L;
        }
        // The children are invalidated too, so a full rebind here also fully rebinds both included
        // layouts.
        issueDetailBinding.invalidateAll();
        projectDetailBinding.invalidateAll();
        requestRebind();
    }


    static {
        // 7 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Slot 1, the LinearLayout, includes the issue-detail layout into slot 5 and the
    // project-detail layout into slot 6.
    sIncludes.setIncludes(1, new String[]{"content_report_issue_detail_setting", "content_report_project_detail_setting"} , new int[]{5, 6}, new int[] {R.layout.content_report_issue_detail_setting, R.layout.content_report_project_detail_setting});}
}
