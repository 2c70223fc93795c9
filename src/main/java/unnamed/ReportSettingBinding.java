/*
 * Data binding for a report settings screen: it links three switches and two text fields to
 * observable fields of ReportSettingViewModel in both directions, and routes clicks on
 * actionLayout to the view's onActionClick. Observable changes and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and updates only the views whose bits are set. User edits flow back through the
 * inverse listeners into the same observable fields, and through the nested listener classes into
 * the view model's setters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.report_setting.ReportSettingViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ReportSettingBinding extends BaseReportSettingBinding implements ClickHandler.ClickCallback {
  /**
   * Views that carry an id but no binding expression, mapped to slots 7 and 8 of the array that
   * mapBindings builds.
   */
  public static final SparseIntArray sViewsWithIds;
  
  public final View.OnClickListener mCallback;
  
  public String mCachedDays;
  
  public String mCachedFooter;
  
  /**
   * Inverse binding for etDays: copies the field's text into viewModel.noOfDays, and does nothing
   * while no view model or field is set.
   */
  public InverseBindingListener mDaysTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        String str = TextViewBindingAdapter.getTextString(ReportSettingBinding.this.etDays);
        ReportSettingViewModel reportSettingViewModel = ReportSettingBinding.this.viewModel;
        if (reportSettingViewModel != null) {
          ObservableField<String> observableValue = reportSettingViewModel.noOfDays;
          if (observableValue != null)
            observableValue.set(str); 
        } 
      }
    };
  
  public DaysTextWatcher mDaysWatcher;
  
  /**
   * The same inverse path, from etFooter into viewModel.footerText.
   */
  public InverseBindingListener mFooterTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        String str = TextViewBindingAdapter.getTextString(ReportSettingBinding.this.etFooter);
        ReportSettingViewModel reportSettingViewModel = ReportSettingBinding.this.viewModel;
        if (reportSettingViewModel != null) {
          ObservableField<String> observableValue = reportSettingViewModel.footerText;
          if (observableValue != null)
            observableValue.set(str); 
        } 
      }
    };
  
  public FooterTextWatcher mFooterListener;
  
  /**
   * Bits: 0x1 isDateRaisedShow, 0x2 isFixDateShow, 0x4 noOfDays, 0x8 footerText, 0x10
   * isPhotoSaveOnGallery, 0x20 view model replaced, 0x40 full rebind. The starting value of -1
   * marks everything dirty until the constructor's invalidateAll sets it to 0x40.
   */
  public long mDirtyFlags = -1L;
  
  /**
   * Assigned in the constructor; it writes switchReminder's checked state into isDateRaisedShow.
   */
  public InverseBindingListener mReminderCheck;
  
  public ReminderCheckListener mReminderListener;
  
  /**
   * Inverse binding for switchSchedule, which this code ties to isPhotoSaveOnGallery.
   */
  public InverseBindingListener mScheduleCheck = new InverseBindingListener() {
      @Override
      public void onChange() {
        boolean bool = ReportSettingBinding.this.switchSchedule.isChecked();
        ReportSettingViewModel reportSettingViewModel = ReportSettingBinding.this.viewModel;
        if (reportSettingViewModel != null) {
          ObservableBoolean observableBoolean = reportSettingViewModel.isPhotoSaveOnGallery;
          if (observableBoolean != null)
            observableBoolean.set(bool); 
        } 
      }
    };
  
  public ScheduleCheckListener mScheduleListener;
  
  /**
   * Inverse binding for switchSummary, tied to isFixDateShow.
   */
  public InverseBindingListener mSummaryCheck = new InverseBindingListener() {
      @Override
      public void onChange() {
        boolean bool = ReportSettingBinding.this.switchSummary.isChecked();
        ReportSettingViewModel reportSettingViewModel = ReportSettingBinding.this.viewModel;
        if (reportSettingViewModel != null) {
          ObservableBoolean observableBoolean = reportSettingViewModel.isFixDateShow;
          if (observableBoolean != null)
            observableBoolean.set(bool); 
        } 
      }
    };
  
  public SummaryCheckListener mSummaryListener;
  
  public final NestedScrollView mboundView0;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(com.valrivex.R.id.tilNoDays, 7);
    sViewsWithIds.put(com.valrivex.R.id.tilFooter, 8);
  }
  
  /**
   * mapBindings collects 9 views: the tagged views in slots 0 to 6 and the two id-only layouts in
   * slots 7 and 8.
   */
  public ReportSettingBinding(DataBindingComponent paramBindingComponent, View paramView) {
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 9, null, sViewsWithIds));
  }
  
  private ReportSettingBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 5 passed here is the count of observable slots, matching registration ids 0 to 4 used in
    // executeBindings and onFieldChange.
    super(paramBindingComponent, paramView, 5, (RelativeLayout)paramArrayOfObject[6], (SwitchCompat)paramArrayOfObject[2], (SwitchCompat)paramArrayOfObject[3], (SwitchCompat)paramArrayOfObject[1], (TextInputEditText)paramArrayOfObject[5], (TextInputEditText)paramArrayOfObject[4], (TextInputLayout)paramArrayOfObject[8], (TextInputLayout)paramArrayOfObject[7]);
    this.mReminderCheck = new InverseBindingListener() {
        @Override
        public void onChange() {
          boolean bool = ReportSettingBinding.this.switchReminder.isChecked();
          ReportSettingViewModel reportSettingViewModel = ReportSettingBinding.this.viewModel;
          if (reportSettingViewModel != null) {
            ObservableBoolean observableBoolean = reportSettingViewModel.isDateRaisedShow;
            if (observableBoolean != null)
              observableBoolean.set(bool); 
          } 
        }
      };
    this.mboundView0 = (NestedScrollView)paramArrayOfObject[0];
    // The layout tags used for mapping are cleared once the views have been captured.
    this.mboundView0.setTag(null);
    this.actionLayout.setTag(null);
    this.switchSchedule.setTag(null);
    this.switchReminder.setTag(null);
    this.switchSummary.setTag(null);
    this.etDays.setTag(null);
    this.etFooter.setTag(null);
    // Storing the binding in the root view's tag lets it be found again from that view.
    paramView.setTag(com.valrivex.R.id.dataBinding, this);
    // ClickHandler forwards clicks to onClick with id 1; onClick ignores the id because only
    // actionLayout uses this callback.
    this.mCallback = new ClickHandler(this, 1);
    // Starts with a full first bind, so every view gets its initial value and listeners.
    invalidateAll();
  }
  
  /**
   * All five change handlers share this shape: only property id 0 sets the field's dirty bit and
   * returns true, while any other id returns false and leaves the flags alone. This one sets 0x1
   * for isDateRaisedShow.
   */
  private boolean onChangeViewModelReminder(ObservableBoolean paramObservableBoolean, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 1L;
      return true;
    } 
  }
  
  private boolean onChangeViewModelDaysText(ObservableField<String> paramObservableValue, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 4L;
      return true;
    } 
  }
  
  private boolean onChangeViewModelSchedule(ObservableBoolean paramObservableBoolean, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
      return true;
    } 
  }
  
  private boolean onChangeViewModelFooterText(ObservableField<String> paramObservableValue, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 8L;
      return true;
    } 
  }
  
  private boolean onChangeViewModelSummary(ObservableBoolean paramObservableBoolean, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 2L;
      return true;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit, including the 0x40 left by invalidateAll, means executeBindings still has
      // work to do.
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags instead of ORing into them, because 0x40 alone already makes every
      // branch of executeBindings run.
      this.mDirtyFlags = 64L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // The local field id is the slot passed to updateRegistration: 0 isDateRaisedShow, 1
    // isFixDateShow, 2 noOfDays, 3 footerText, 4 isPhotoSaveOnGallery. Unknown ids return false.
    switch (paramInt1) {
      default:
        return false;
      case 4:
        return onChangeViewModelSchedule((ObservableBoolean)paramObject, paramInt2);
      case 3:
        return onChangeViewModelFooterText((ObservableField<String>)paramObject, paramInt2);
      case 2:
        return onChangeViewModelDaysText((ObservableField<String>)paramObject, paramInt2);
      case 1:
        return onChangeViewModelSummary((ObservableBoolean)paramObject, paramInt2);
      case 0:
        break;
    } 
    return onChangeViewModelReminder((ObservableBoolean)paramObject, paramInt2);
  }
  
  @Override
  public final void onClick(int paramInt, View paramView) {
    boolean bool;
    BaseViewModel baseViewModel = this.viewModel;
    if (baseViewModel != null) {
      bool = true;
    } else {
      bool = false;
    } 
    // Nothing happens when there is no view model or it has no view; otherwise the view is cast to
    // ReportSettingNavigator for onActionClick.
    if (bool && 
      baseViewModel.getView() != null)
      ((ReportSettingNavigator)baseViewModel.getView()).onActionClick(); 
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      // Reading and clearing the flags together under the lock means a change that arrives during
      // the rest of this method sets fresh bits and schedules another pass instead of being lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ReportSettingViewModel reportSettingViewModel = this.viewModel;
    boolean reminderChecked;
    boolean summaryChecked;
    FooterTextWatcher footerTextWatcher;
    SummaryCheckListener summaryCheckListener;
    ReminderCheckListener reminderCheckListener;
    DaysTextWatcher daysTextWatcher;
    ScheduleCheckListener scheduleCheckListener;
    String daysText;
    String footerText;
    boolean scheduleChecked;
    View.OnFocusChangeListener focusChangeListener;
    // 0x7F covers every bit; with none set, all locals keep their defaults and no view is touched.
    if ((l & 0x7FL) != 0L) {
      // Each mask combines a field's own bit with 0x20 and 0x40, so a new view model or a full
      // rebind rereads every field. For example, with l = 0x20 after setViewModel, 0x61 & 0x20 is
      // nonzero, so the reminder field is read and re-registered.
      if ((l & 0x61L) != 0L) {
        ObservableBoolean reminder;
        if (reportSettingViewModel != null) {
          reminder = reportSettingViewModel.isDateRaisedShow;
        } else {
          reminder = null;
        } 
        // Registering slot 0 moves the observer to the current field, or drops it when the view
        // model is null, so later changes reach onFieldChange with id 0.
        updateRegistration(0, reminder);
        if (reminder != null) {
          reminderChecked = reminder.get();
        } else {
          // A missing view model or field binds the switch as unchecked.
          reminderChecked = false;
        } 
      } else {
        reminderChecked = false;
      } 
      if ((l & 0x62L) != 0L) {
        ObservableBoolean summary;
        if (reportSettingViewModel != null) {
          summary = reportSettingViewModel.isFixDateShow;
        } else {
          summary = null;
        } 
        updateRegistration(1, summary);
        if (summary != null) {
          summaryChecked = summary.get();
        } else {
          summaryChecked = false;
        } 
      } else {
        summaryChecked = false;
      } 
      // The listener objects are reused across rebinds and only their viewModel reference is
      // swapped, so setListeners receives the same instances each time.
      if ((l & 0x60L) != 0L && reportSettingViewModel != null) {
        focusChangeListener = reportSettingViewModel.focusChangeListener;
        footerTextWatcher = this.mFooterListener;
        if (footerTextWatcher == null) {
          footerTextWatcher = new FooterTextWatcher();
          this.mFooterListener = footerTextWatcher;
        } 
        footerTextWatcher.viewModel = reportSettingViewModel;
        summaryCheckListener = this.mSummaryListener;
        if (summaryCheckListener == null) {
          summaryCheckListener = new SummaryCheckListener();
          this.mSummaryListener = summaryCheckListener;
        } 
        summaryCheckListener.viewModel = reportSettingViewModel;
        reminderCheckListener = this.mReminderListener;
        if (reminderCheckListener == null) {
          reminderCheckListener = new ReminderCheckListener();
          this.mReminderListener = reminderCheckListener;
        } 
        reminderCheckListener.viewModel = reportSettingViewModel;
        daysTextWatcher = this.mDaysWatcher;
        if (daysTextWatcher == null) {
          daysTextWatcher = new DaysTextWatcher();
          this.mDaysWatcher = daysTextWatcher;
        } 
        daysTextWatcher.viewModel = reportSettingViewModel;
        scheduleCheckListener = this.mScheduleListener;
        if (scheduleCheckListener == null) {
          scheduleCheckListener = new ScheduleCheckListener();
          this.mScheduleListener = scheduleCheckListener;
        } 
        scheduleCheckListener.viewModel = reportSettingViewModel;
      } else {
        // Reached when no view model is set or neither 0x20 nor 0x40 is dirty; in the first case
        // the calls under 0x60 below detach the listeners with these nulls.
        focusChangeListener = null;
        reminderCheckListener = null;
        daysTextWatcher = null;
        scheduleCheckListener = null;
        footerTextWatcher = null;
        summaryCheckListener = null;
      } 
      if ((l & 0x64L) != 0L) {
        ObservableField<String> daysTextValue;
        if (reportSettingViewModel != null) {
          daysTextValue = reportSettingViewModel.noOfDays;
        } else {
          daysTextValue = null;
        } 
        updateRegistration(2, daysTextValue);
        if (daysTextValue != null) {
          daysText = daysTextValue.get();
        } else {
          // A missing field binds null text.
          daysText = null;
        } 
      } else {
        daysText = null;
      } 
      if ((l & 0x68L) != 0L) {
        ObservableField<String> footerTextValue;
        if (reportSettingViewModel != null) {
          footerTextValue = reportSettingViewModel.footerText;
        } else {
          footerTextValue = null;
        } 
        updateRegistration(3, footerTextValue);
        if (footerTextValue != null) {
          footerText = footerTextValue.get();
        } else {
          footerText = null;
        } 
      } else {
        footerText = null;
      } 
      if ((l & 0x70L) != 0L) {
        ObservableBoolean schedule;
        if (reportSettingViewModel != null) {
          schedule = reportSettingViewModel.isPhotoSaveOnGallery;
        } else {
          schedule = null;
        } 
        updateRegistration(4, schedule);
        if (schedule != null) {
          scheduleChecked = schedule.get();
        } else {
          scheduleChecked = false;
        } 
      } else {
        scheduleChecked = false;
      } 
    } else {
      focusChangeListener = null;
      footerText = null;
      reminderChecked = false;
      summaryChecked = false;
      scheduleChecked = false;
      reminderCheckListener = null;
      daysText = null;
      daysTextWatcher = null;
      scheduleCheckListener = null;
      footerTextWatcher = null;
      summaryCheckListener = null;
    } 
    // The click callback does not depend on the view model, so it is attached only on a full
    // rebind.
    if ((l & 0x40L) != 0L)
      this.actionLayout.setOnClickListener(this.mCallback); 
    if ((l & 0x70L) != 0L)
      CompoundButtonBindingAdapter.setChecked(this.switchSchedule, scheduleChecked); 
    // Both text fields share the view model's focus listener, and each text watcher pairs a
    // view-model setter with the inverse listener that writes back to the observable.
    if ((l & 0x60L) != 0L) {
      CompoundButtonBindingAdapter.setListeners(this.switchSchedule, scheduleCheckListener, this.mScheduleCheck);
      CompoundButtonBindingAdapter.setListeners(this.switchReminder, reminderCheckListener, this.mReminderCheck);
      CompoundButtonBindingAdapter.setListeners(this.switchSummary, summaryCheckListener, this.mSummaryCheck);
      this.etDays.setOnFocusChangeListener(focusChangeListener);
      TextViewBindingAdapter.setTextWatcher(this.etDays, null, daysTextWatcher, null, this.mDaysTextListener);
      this.etFooter.setOnFocusChangeListener(focusChangeListener);
      TextViewBindingAdapter.setTextWatcher(this.etFooter, null, footerTextWatcher, null, this.mFooterTextListener);
    } 
    if ((l & 0x61L) != 0L)
      CompoundButtonBindingAdapter.setChecked(this.switchReminder, reminderChecked); 
    if ((l & 0x62L) != 0L)
      CompoundButtonBindingAdapter.setChecked(this.switchSummary, summaryChecked); 
    // The value cached on the previous pass is handed over before it is replaced, so the call
    // receives both old and new text. For example, if noOfDays goes from "7" to "14", it receives
    // "7" and "14", and mCachedDays then becomes "14".
    long daysDirty = l & 0x64L;
    if (daysDirty != 0L)
      ImageUtils.setTextKeepSelection(this.etDays, this.mCachedDays, daysText); 
    long footerDirty = l & 0x68L;
    if (footerDirty != 0L)
      ImageUtils.setTextKeepSelection(this.etFooter, this.mCachedFooter, footerText); 
    if (daysDirty != 0L)
      this.mCachedDays = daysText; 
    if (footerDirty != 0L)
      this.mCachedFooter = footerText; 
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Only variable id 1 is accepted; any other id returns false and changes nothing.
    if (1 == paramInt) {
      setViewModel((ReportSettingViewModel)paramObject);
    } else {
      return false;
    } 
    return true;
  }
  
  @Override
  public void setViewModel(ReportSettingViewModel paramReportSettingViewModel) {
    this.viewModel = paramReportSettingViewModel;
    synchronized (this) {
      // 0x20 makes every masked branch in executeBindings reread its field from the new view
      // model.
      this.mDirtyFlags |= 0x20L;
    } 
    // Listeners of property 1 are notified before the rebind is requested.
    notifyPropertyChanged(1);
    requestRebind();
  }
  
  /**
   * Forwards each text change of etDays to setNoOfDays; executeBindings sets viewModel before it
   * attaches the watcher.
   */
  public static class DaysTextWatcher implements TextViewBindingAdapter.OnTextChanged {
    public ReportSettingViewModel viewModel;
    
    @Override
    public void onTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {
      this.viewModel.setNoOfDays(param1CharSequence);
    }
  }
  
  /**
   * Forwards each text change of etFooter to setFooterText.
   */
  public static class FooterTextWatcher implements TextViewBindingAdapter.OnTextChanged {
    public ReportSettingViewModel viewModel;
    
    @Override
    public void onTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {
      this.viewModel.setFooterText(param1CharSequence);
    }
  }
  
  /**
   * Attached to switchReminder; forwards its checked state to setDateRaisedShow.
   */
  public static class ReminderCheckListener implements CompoundButton.OnCheckedChangeListener {
    public ReportSettingViewModel viewModel;
    
    @Override
    public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
      this.viewModel.setDateRaisedShow(param1Boolean);
    }
  }
  
  /**
   * Attached to switchSchedule, so that switch drives setPhotoSaveOnGallery.
   */
  public static class ScheduleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public ReportSettingViewModel viewModel;
    
    @Override
    public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
      this.viewModel.setPhotoSaveOnGallery(param1Boolean);
    }
  }
  
  /**
   * Attached to switchSummary; forwards its state to setFixDateShow.
   */
  public static class SummaryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public ReportSettingViewModel viewModel;
    
    @Override
    public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
      this.viewModel.setFixDateShow(param1Boolean);
    }
  }
}
