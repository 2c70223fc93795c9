/*
 * Two-way data binding for a project form. Nine ObservableField<String> fields of
 * AddProjectViewModel are observed and copied into five edit texts, two image views and two
 * TextInputLayout errors, and InverseBindingListeners write user edits back into those same
 * fields. Change notifications arrive in onFieldChange, which only sets bits in history.
 * executeBindings takes and clears those bits and refreshes just the views whose masks match.
 * invalidateAll, called from the constructor, sets the setup bit, so the first pass attaches the
 * click, focus and text listeners and reads every field. Clicks reach onClick through ClickHandler
 * ids and call into the view model or its view.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.midelia.auditing.ui.add_project.AddProjectViewModel;
import com.midelia.auditing.ui.custom.RoundRectCornerImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

public class AddProjectBinding3 extends FormDataBinding implements ClickHandler.ClickCallback {

  /**
   * Built once in the constructor; each ClickHandler carries the id that onClick switches on:
   * mCallback3 is 1, mCallback4 is 2, mCallback5 is 3, mCallback2 is 4.
   */
  public final View.OnClickListener mCallback2, mCallback3, mCallback4, mCallback5;
  public final LinearLayout rootLayout;
  /**
   * Last values executeBindings pushed into each edit text, assigned under the same masks as the
   * matching setText calls.
   */
  public String oldClientName, oldReference, oldStartDate, oldEndDate, oldProjectName;
  /**
   * Created lazily in executeBindings and kept across rebinds, so binding a new view model only
   * swaps the watcher's viewModel instead of building a new listener.
   */
  public ProjectStartDateWatcher projectStartDateWatcher;
  public ProjectEndDateWatcher projectEndDateWatcher;
  /**
   * Views that carry no binding expression, mapped by id to slots 10 to 13 of the bindings array;
   * mapBindings fills the lower slots from the layout's tagged views, with slot 0 the root.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.textView, 10);
    viewIdMap.put(R.id.tilPrjDate, 11);
    viewIdMap.put(R.id.tilPrjEndDate, 12);
    viewIdMap.put(R.id.tilPrjAddress, 13);
  }

  public AddProjectBinding3(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns a 14-slot array (indices 0 to 13), which the private constructor casts
    // into the typed view fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }

  private AddProjectBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 is the number of observable registrations, matching ids 0 to 8 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 9,
      (RoundRectCornerImageView) bindings[9],
      (RoundRectCornerImageView) bindings[8],
      (TextView) bindings[10],
      (TextInputEditText) bindings[4],
      (TextInputEditText) bindings[7],
      (TextInputEditText) bindings[5],
      (TextInputEditText) bindings[6],
      (TextInputEditText) bindings[2],
      (TextInputLayout) bindings[3],
      (TextInputLayout) bindings[13],
      (TextInputLayout) bindings[11],
      (TextInputLayout) bindings[12],
      (TextInputLayout) bindings[1]);
    // Clearing the tags removes the markers that mapBindings used to find these views.
    this.ivDrawing.setTag(null);
    this.ivPhoto.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.etClientName.setTag(null);
    this.etReference.setTag(null);
    this.etStartDate.setTag(null);
    this.etEndDate.setTag(null);
    this.etProjectName.setTag(null);
    this.tilClientName.setTag(null);
    this.tilProjectName.setTag(null);
    // Tagging the root with this binding lets the data binding library look the binding up from
    // the view later.
    root.setTag(com.valrivex.R.id.dataBinding, this);

    mCallback3 = new ClickHandler(this, 1);
    mCallback4 = new ClickHandler(this, 2);
    mCallback5 = new ClickHandler(this, 3);
    mCallback2 = new ClickHandler(this, 4);
    // Sets the setup bit 0x400 and schedules the first executeBindings, which attaches listeners
    // and reads every field.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration and equals that field's bit index in
    // history; any id outside 0 to 8 returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelProjectLocation((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeViewModelDrawing((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeViewModelAddressError((ObservableField<String>) object, fieldId);
      case 3:
        return onChangeViewModelContactNumber((ObservableField<String>) object, fieldId);
      case 4:
        return onChangeViewModelProjectName((ObservableField<String>) object, fieldId);
      case 5:
        return onChangeViewModelPhoto((ObservableField<String>) object, fieldId);
      case 6:
        return onChangeViewModelNameError((ObservableField<String>) object, fieldId);
      case 7:
        return onChangeViewModelClientName((ObservableField<String>) object, fieldId);
      case 8:
        return onChangeViewModelEndDate((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0, a change of the whole observable, sets bit 0x1; returning true makes the
   * library schedule a rebind. The other handlers below follow the same pattern, each with its own
   * bit.
   */
  private boolean onChangeViewModelProjectLocation(ObservableField<String> ViewModelProjectLocation, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        history |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDrawing(ObservableField<String> ViewModelDrawing, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        history |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x4 is part of mask 0x684, so an error change re-runs the clientName block and decides
   * again whether the error may show.
   */
  private boolean onChangeViewModelAddressError(ObservableField<String> ViewModelAddressError, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        history |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelContactNumber(ObservableField<String> ViewModelContactNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        history |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelProjectName(ObservableField<String> ViewModelProjectName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        history |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPhoto(ObservableField<String> ViewModelPhoto, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        history |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x40 is part of mask 0x650, so a name error change re-checks whether projectName is empty.
   */
  private boolean onChangeViewModelNameError(ObservableField<String> ViewModelNameError, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        history |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelClientName(ObservableField<String> ViewModelClientName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        history |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEndDate(ObservableField<String> ViewModelEndDate, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        history |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(AddProjectViewModel ViewModel) {
    // Bit 0x200 is in every field mask, so a new view model makes the next pass re-read and
    // re-register all nine fields.
    this.mViewModel = ViewModel;
    synchronized (this) {
      history |= 0x200L;
    }
    // Uses id 1, the same variable id that setVariable accepts.
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, Object object) {
    // Only variable id 1 exists here; for any other id the method returns false and stores
    // nothing.
    boolean x = true;
    switch (localFieldId) {
      case 1:
        setViewModel((AddProjectViewModel) object);
        break;
      default:
        x = false;
        break;
    }
    return x;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing history in one locked step means notifications arriving during this
    // pass set fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = history;
      history = 0;
    }
    String projectLocationViewModelGet = null;
    String addressError = null;
    String contactNumber = null;
    String photo = null;
    // Read once, so the whole pass works with a single view model even if setViewModel runs
    // meanwhile.
    AddProjectViewModel viewModel = mViewModel;
    String clientName = null;
    boolean projectNameViewModelGetIsEmpty = false;
    ProjectStartDateWatcher viewModelProjectStartDateWatcherAndroidViewViewOnFocusChangeListener = null;
    ProjectEndDateWatcher viewModelProjectEndDateWatcherAndroidViewViewOnFocusChangeListener = null;
    View.OnFocusChangeListener viewModelProjectStartDateWatcherAndroidViewViewOnFocusChangeListener1 = null;
    ObservableField<String> viewModelProjectLocation;
    ObservableField<String> viewModelDrawing;
    ObservableField<String> viewModelAddressError = null;
    ObservableField<String> viewModelContactNumber;
    ObservableField<String> viewModelProjectName = null;
    ObservableField<String> viewModelPhoto;
    ObservableField<String> viewModelNameError = null;
    ObservableField<String> viewModelClientName = null;
    ObservableField<String> viewModelEndDate;
    String drawing = null;
    String projectName = null;
    boolean clientNameViewModelGetIsEmpty = false;
    String endDate = null;
    String nameError = null;
    // 0x7ff covers flags 0 to 10. Each block reads its field when its own bit, the view model bit
    // 0x200 or the setup bit 0x400 is set. Example: after invalidateAll, dirtyFlags is 0x400, so
    // every block runs.
    if ((dirtyFlags & 0x7ffL) != 0) {
      if ((dirtyFlags & 0x601L) != 0) {
        if (viewModel != null) {
          viewModelProjectLocation = viewModel.reference;
        } else {
          viewModelProjectLocation = null;
        }
        // Registering id 0 makes later changes of viewModel.reference call onFieldChange with
        // localFieldId 0; a null observable drops the earlier registration.
        updateRegistration(0, viewModelProjectLocation);

        if (viewModelProjectLocation != null) {
          projectLocationViewModelGet = viewModelProjectLocation.get();
        }
      }
      if ((dirtyFlags & 0x602L) != 0) {
        if (viewModel != null) {
          viewModelDrawing = viewModel.drawing;
        } else {
          viewModelDrawing = null;
        }
        updateRegistration(1, viewModelDrawing);

        if (viewModelDrawing != null) {
          drawing = viewModelDrawing.get();
        }
      }
      if ((dirtyFlags & 0x600L) != 0) {

        // With a null view model, both watchers and the focus listener stay null, so the focus
        // listeners attached under 0x600 below are set to null and no on-change watcher is passed.
        if (viewModel != null) {
          viewModelProjectStartDateWatcherAndroidViewViewOnFocusChangeListener = projectStartDateWatcher;
          if (viewModelProjectStartDateWatcherAndroidViewViewOnFocusChangeListener == null) {
            viewModelProjectStartDateWatcherAndroidViewViewOnFocusChangeListener = new ProjectStartDateWatcher();
            projectStartDateWatcher = viewModelProjectStartDateWatcherAndroidViewViewOnFocusChangeListener;
          }
          // The cached watcher is pointed at the current view model on each such pass, so its
          // onTextChanged calls into the model that is bound now.
          viewModelProjectStartDateWatcherAndroidViewViewOnFocusChangeListener.viewModel = viewModel;
          viewModelProjectEndDateWatcherAndroidViewViewOnFocusChangeListener = projectEndDateWatcher;
          if (viewModelProjectEndDateWatcherAndroidViewViewOnFocusChangeListener == null) {
            viewModelProjectEndDateWatcherAndroidViewViewOnFocusChangeListener = new ProjectEndDateWatcher();
            projectEndDateWatcher = viewModelProjectEndDateWatcherAndroidViewViewOnFocusChangeListener;
          }
          viewModelProjectEndDateWatcherAndroidViewViewOnFocusChangeListener.viewModel = viewModel;

          viewModelProjectStartDateWatcherAndroidViewViewOnFocusChangeListener1 = viewModel.focusListener;
        }
      }
      if ((dirtyFlags & 0x608L) != 0) {
        if (viewModel != null) {
          viewModelContactNumber = viewModel.startDate;
        } else {
          viewModelContactNumber = null;
        }
        updateRegistration(3, viewModelContactNumber);

        if (viewModelContactNumber != null) {
          contactNumber = viewModelContactNumber.get();
        }
      }
      if ((dirtyFlags & 0x650L) != 0) {
        if (viewModel != null) {
          viewModelProjectName = viewModel.projectName;
        } else {
          viewModelProjectName = null;
        }
        updateRegistration(4, viewModelProjectName);

        if (viewModelProjectName != null) {
          projectName = viewModelProjectName.get();
        }

        // Emptiness (null or zero length) picks flag 0x1000 or 0x800; only 0x1000 leads to reading
        // nameError below.
        projectNameViewModelGetIsEmpty = android.text.TextUtils.isEmpty(projectName);
        if ((dirtyFlags & 0x650L) != 0) {
          if (projectNameViewModelGetIsEmpty) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
      }
      if ((dirtyFlags & 0x620L) != 0) {
        if (viewModel != null) {
          viewModelPhoto = viewModel.photo;
        } else {
          viewModelPhoto = null;
        }
        updateRegistration(5, viewModelPhoto);

        if (viewModelPhoto != null) {
          photo = viewModelPhoto.get();
        }
      }
      // 0x684 includes the addressError bit 0x4, so an error change also re-reads clientName to
      // decide whether the error may show.
      if ((dirtyFlags & 0x684L) != 0) {
        if (viewModel != null) {
          viewModelClientName = viewModel.clientName;
        } else {
          viewModelClientName = null;
        }
        updateRegistration(7, viewModelClientName);

        if (viewModelClientName != null) {
          clientName = viewModelClientName.get();
        }

        // Example: clientName "" is empty and sets 0x4000, so addressError is read and kept; any
        // non-empty name sets 0x2000, and the error is dropped before setError.
        clientNameViewModelGetIsEmpty = android.text.TextUtils.isEmpty(clientName);
        if ((dirtyFlags & 0x684L) != 0) {
          if (clientNameViewModelGetIsEmpty) {
            dirtyFlags |= 0x4000L;
          } else {
            dirtyFlags |= 0x2000L;
          }
        }
      }
      if ((dirtyFlags & 0x700L) != 0) {
        if (viewModel != null) {
          viewModelEndDate = viewModel.endDate;
        } else {
          viewModelEndDate = null;
        }
        updateRegistration(8, viewModelEndDate);

        if (viewModelEndDate != null) {
          endDate = viewModelEndDate.get();
        }
      }
    }
    // addressError is read and registered under id 2 only on passes where clientName is empty.
    if ((dirtyFlags & 0x4000L) != 0) {
      if (viewModel != null) {
        viewModelAddressError = viewModel.addressError;
      } else {
        viewModelAddressError = null;
      }
      updateRegistration(2, viewModelAddressError);

      if (viewModelAddressError != null) {
        addressError = viewModelAddressError.get();
      }
    }
    // nameError is read and registered under id 6 only on passes where projectName is empty.
    if ((dirtyFlags & 0x1000L) != 0) {
      if (viewModel != null) {
        viewModelNameError = viewModel.nameError;
      } else {
        viewModelNameError = null;
      }
      updateRegistration(6, viewModelNameError);

      if (viewModelNameError != null) {
        nameError = viewModelNameError.get();
      }
    }

    // errors are shown only while the matching field is empty
    if ((dirtyFlags & 0x650L) == 0 || !projectNameViewModelGetIsEmpty) {
      nameError = null;
    }
    if ((dirtyFlags & 0x684L) == 0 || !clientNameViewModelGetIsEmpty) {
      addressError = null;
    }
    // Only invalidateAll sets 0x400, so these listeners are attached once and do not depend on the
    // view model. Each inverse watcher copies its edit text back: etReference to reference,
    // etStartDate to startDate, etEndDate to endDate.
    if ((dirtyFlags & 0x400L) != 0) {

      this.ivDrawing.setOnClickListener(mCallback2);
      this.ivPhoto.setOnClickListener(mCallback5);
      TextViewBindingAdapter.setTextWatcher(this.etReference, null,
        null, null, codeWatcher);
      this.etStartDate.setOnClickListener(mCallback3);

      TextViewBindingAdapter.setTextWatcher(this.etStartDate, null,
        null, null, locationWatcher);
      this.etEndDate.setOnClickListener(mCallback4);

      TextViewBindingAdapter.setTextWatcher(this.etEndDate, null,
        null, null, contactWatcher);
    }
    // Reloads ivDrawing when drawing, the view model or the setup bit changes, passing ic_image_1
    // along with the path.
    if ((dirtyFlags & 0x602L) != 0) {
      ImageUtils.loadImageWithGlide(this.ivDrawing, drawing, AppCompatResources.getDrawable(this.ivDrawing.getContext(),
          R.drawable.ic_image_1));
    }
    if ((dirtyFlags & 0x620L) != 0) {
      ImageUtils.loadImageWithGlide(this.ivPhoto, photo, AppCompatResources.getDrawable(this.ivPhoto.getContext(),
          R.drawable.ic_image_1));
    }
    // Text is written under 0x680, not 0x684, so an addressError change alone does not rewrite
    // etClientName.
    if ((dirtyFlags & 0x680L) != 0) {

      TextViewBindingAdapter.setText(etClientName, clientName);
    }
    // These listeners need the view model, so they are refreshed under 0x600. etClientName and
    // etProjectName get the start and end date watchers as on-change callbacks, which clear the
    // address and name errors while the user types, plus the inverse watchers nameWatcher and
    // dateWatcher. Three fields share viewModel.focusListener.
    if ((dirtyFlags & 0x600L) != 0) {

      this.etClientName.setOnFocusChangeListener(viewModelProjectStartDateWatcherAndroidViewViewOnFocusChangeListener1);

      TextViewBindingAdapter.setTextWatcher(this.etClientName, null,
        viewModelProjectStartDateWatcherAndroidViewViewOnFocusChangeListener, null, nameWatcher);

      this.etReference.setOnFocusChangeListener(viewModelProjectStartDateWatcherAndroidViewViewOnFocusChangeListener1);

      this.etProjectName.setOnFocusChangeListener(viewModelProjectStartDateWatcherAndroidViewViewOnFocusChangeListener1);

      TextViewBindingAdapter.setTextWatcher(this.etProjectName, null,
        viewModelProjectEndDateWatcherAndroidViewViewOnFocusChangeListener, null, dateWatcher);
    }
    if ((dirtyFlags & 0x601L) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged, so a
      // value written back by an inverse watcher does not start another round of updates.
      TextViewBindingAdapter.setText(etReference, projectLocationViewModelGet);
    }
    if ((dirtyFlags & 0x608L) != 0) {

      TextViewBindingAdapter.setText(etStartDate, contactNumber);
    }
    if ((dirtyFlags & 0x700L) != 0) {

      TextViewBindingAdapter.setText(etEndDate, endDate);
    }
    if ((dirtyFlags & 0x610L) != 0) {

      TextViewBindingAdapter.setText(etProjectName, projectName);
    }
    // setError(null) removes the error; addressError is null here unless clientName is empty, so
    // typing a name hides the error on the next pass.
    if ((dirtyFlags & 0x684L) != 0) {

      tilClientName.setError(addressError);
    }
    if ((dirtyFlags & 0x650L) != 0) {

      tilProjectName.setError(nameError);
    }
    if ((dirtyFlags & 0x680L) != 0) {
      oldClientName = clientName;
    }
    if ((dirtyFlags & 0x601L) != 0) {
      oldReference = projectLocationViewModelGet;
    }
    if ((dirtyFlags & 0x608L) != 0) {
      oldStartDate = contactNumber;
    }
    if ((dirtyFlags & 0x700L) != 0) {
      oldEndDate = endDate;
    }
    if ((dirtyFlags & 0x610L) != 0) {
      oldProjectName = projectName;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial -1, counts as pending work.
      if (history != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment, not OR: the setup bit replaces any pending bits, which is enough because
      // 0x400 is in every mask and so rebinds everything.
      history = 0x400L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Ids come from the ClickHandlers attached in executeBindings: 1 is etStartDate, 2 is
    // etEndDate, 3 is ivPhoto and 4 is ivDrawing.
    switch (sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (mViewModel) != (null);

        // The click is ignored when no view model or no view is set; the view is cast to
        // ViewEventListener, so it must implement that interface.
        if (viewModelJavaLangObjectNull && mViewModel.getView() != null) {
          ((ViewEventListener)
            mViewModel.getView())
          .onTabSelected(1);
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (mViewModel) != (null);

        if (viewModelJavaLangObjectNull && mViewModel.getView() != null) {
          ((ViewEventListener)
            mViewModel.getView())
          .onTabSelected(2);
        }
        break;
      }
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        boolean viewModelDrawingGetIsEmpty = false;
        // viewModel.photo
        ObservableField<String> viewModelPhoto = null;
        // viewModel.photo.get
        java.lang.String viewModelPhotoGet = null;

        viewModelJavaLangObjectNull1 = (mViewModel) != (null);
        // An empty photo path calls showMessage(1); a non-empty one calls showFieldError with the
        // clicked view and 1. Case 4 does the same for drawing with 2.
        if (viewModelJavaLangObjectNull1) {

          viewModelPhoto = mViewModel.photo;

          viewModelPhotoGet = viewModelPhoto.get();

          viewModelDrawingGetIsEmpty = android.text.TextUtils.isEmpty(viewModelPhotoGet);
          if (viewModelDrawingGetIsEmpty) {
            mViewModel.showMessage(1);
          } else {
            mViewModel.showFieldError(callbackArg_0, 1);
          }
        }
        break;
      }
      case 4: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        boolean viewModelDrawingGetIsEmpty = false;
        // viewModel.drawing
        ObservableField<String> viewModelDrawing = null;
        // viewModel.drawing.get
        java.lang.String viewModelDrawingGet1 = null;

        viewModelJavaLangObjectNull1 = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull1) {

          viewModelDrawing = mViewModel.drawing;

          viewModelDrawingGet1 = viewModelDrawing.get();

          viewModelDrawingGetIsEmpty = android.text.TextUtils.isEmpty(viewModelDrawingGet1);
          if (viewModelDrawingGetIsEmpty) {
            mViewModel.showMessage(2);
          } else {
            mViewModel.showFieldError(callbackArg_0, 2);
          }
        }
        break;
      }
    }
  }
  /**
   * Inverse listener for etReference: it reads the text as a String and stores it into
   * viewModel.reference, skipping the write when the model or the field is null. The set fires
   * onFieldChange, which schedules a rebind.
   */
  public InverseBindingListener codeWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.reference.get()
      String projectLocation = TextViewBindingAdapter.getTextString(etReference);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.reference != null
      boolean viewModelReferenceJavaLangObjectNull = false;
      // viewModel
      AddProjectViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (mViewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelReferenceJavaLangObjectNull = (viewModel.reference) != (null);
        if (viewModelReferenceJavaLangObjectNull) {

          mViewModel.reference.set(projectLocation);
        }
      }
    }
  };
  /**
   * Copies etStartDate text into viewModel.startDate, with the same null checks as codeWatcher.
   */
  public InverseBindingListener locationWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.startDate.get()
      String contactNumber = TextViewBindingAdapter.getTextString(etStartDate);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.startDate != null
      boolean viewModelStartDateJavaLangObjectNull = false;
      // viewModel
      AddProjectViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (mViewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelStartDateJavaLangObjectNull = (viewModel.startDate) != (null);
        if (viewModelStartDateJavaLangObjectNull) {

          mViewModel.startDate.set(contactNumber);
        }
      }
    }
  };
  /**
   * Copies etEndDate text into viewModel.endDate, with the same null checks.
   */
  public InverseBindingListener contactWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.endDate.get()
      String endDate = TextViewBindingAdapter.getTextString(etEndDate);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.endDate != null
      boolean viewModelEndDateJavaLangObjectNull = false;
      // viewModel
      AddProjectViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (mViewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelEndDateJavaLangObjectNull = (viewModel.endDate) != (null);
        if (viewModelEndDateJavaLangObjectNull) {

          mViewModel.endDate.set(endDate);
        }
      }
    }
  };
  /**
   * Copies etProjectName text into viewModel.projectName; that change re-runs mask 0x650, so the
   * name error comes back only if the text becomes empty.
   */
  public InverseBindingListener dateWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.projectName.get()
      String projectName = TextViewBindingAdapter.getTextString(etProjectName);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.projectName != null
      boolean viewModelProjectNameJavaLangObjectNull = false;
      // viewModel
      AddProjectViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (mViewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelProjectNameJavaLangObjectNull = (viewModel.projectName) != (null);
        if (viewModelProjectNameJavaLangObjectNull) {

          mViewModel.projectName.set(projectName);
        }
      }
    }
  };
  /**
   * Copies etClientName text into viewModel.clientName, which re-runs mask 0x684 and decides
   * whether addressError is shown.
   */
  public InverseBindingListener nameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.clientName.get()
      String clientName = TextViewBindingAdapter.getTextString(etClientName);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.clientName != null
      boolean viewModelClientNameJavaLangObjectNull = false;
      // viewModel
      AddProjectViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (mViewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelClientNameJavaLangObjectNull = (viewModel.clientName) != (null);
        if (viewModelClientNameJavaLangObjectNull) {

          mViewModel.clientName.set(clientName);
        }
      }
    }
  };

  /**
   * Attached as the on-change callback of etClientName; each text change calls clearAddressError,
   * so executeBindings must have set viewModel before typing starts.
   */
  public static class ProjectStartDateWatcher implements TextViewBindingAdapter.OnTextChanged {

    public AddProjectViewModel viewModel;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      viewModel.clearAddressError();
    }
  }

  /**
   * Attached to etProjectName; each text change calls clearNameError on the view model set in
   * executeBindings.
   */
  public static class ProjectEndDateWatcher implements TextViewBindingAdapter.OnTextChanged {

    public AddProjectViewModel viewModel;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      viewModel.clearNameError();
    }
  }
  // dirty flag
  public long history = -1;
  /* flag mapping
      flag 0 (0x1L): viewModel.reference
      flag 1 (0x2L): viewModel.drawing
      flag 2 (0x4L): viewModel.addressError
      flag 3 (0x8L): viewModel.startDate
      flag 4 (0x10L): viewModel.projectName
      flag 5 (0x20L): viewModel.photo
      flag 6 (0x40L): viewModel.nameError
      flag 7 (0x80L): viewModel.clientName
      flag 8 (0x100L): viewModel.endDate
      flag 9 (0x200L): viewModel
      flag 10 (0x400L): null
      flag 11 (0x800L): projectName is not empty
      flag 12 (0x1000L): projectName is empty
      flag 13 (0x2000L): clientName is not empty
      flag 14 (0x4000L): clientName is empty
    flag mapping end*/
}
