/*
 * Runs the screen for adding a new issue record to a project location, or editing an existing one.
 * It reads the project, the optional existing record and the location from its launch intent,
 * pre-fills the view model's observable fields, and shows images in a horizontal strip and
 * comments in a vertical list. Photos arrive by three routes, all ending in a view model call
 * (addAttachments, addImages or setImageItem) followed by an adapter refresh: the system photo
 * picker on API 33 and above through result launchers, a third-party picker below 33, and the
 * camera writing into a FileProvider file. Permission checks gate both adding photos and saving,
 * and denied legacy requests come back through onRequestPermissionsResult under request codes 1, 2
 * and 20. Saving goes through viewModel.saveSnag, which reports back through onTitleEmpty,
 * onSnagSaved or onSaveError; the saveMore flag then decides whether the form is cleared for
 * another entry or the screen closes.
 */
package com.midelia.auditing.ui.add_snag;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.midelia.auditing.ui.custom.WrapContentLinearLayoutManager;
import com.midelia.auditing.ui.image_view.ImageViewActivity;
import com.midelia.auditing.ui.imagemarkup.ImageMarkUpActivity;
import com.valrivex.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AddSnagBinding2;
import unnamed.AddSnagNavigator;
import unnamed.AlertDialogHelper;
import unnamed.AssigneeObserver;
import unnamed.BaseActivity;
import unnamed.CameraPermissionCallback;
import unnamed.CommentAdapter;
import unnamed.DateObserver;
import unnamed.DatePickedListener;
import unnamed.DialogClickListener;
import unnamed.FileHelper;
import unnamed.ImageAdapter;
import unnamed.ImageOpsFragment;
import unnamed.ImageOptionsListener;
import unnamed.ImageUtils;
import unnamed.IssueComment;
import unnamed.IssueMedia;
import unnamed.IssueObserver;
import unnamed.IssueRecord;
import unnamed.MediaBundle;
import unnamed.MediaPermissionCallback;
import unnamed.PhotoItem;
import unnamed.PickerFragment;
import unnamed.PrefsHelper;
import unnamed.PriorityObserver;
import unnamed.ReportData;
import unnamed.ResultListener;
import unnamed.SpacingItemDecoration;
import unnamed.StatusObserver;
import unnamed.StoragePermissionCallback;
import unnamed.TagObserver;

/**
 * Acts as the view model's navigator, receives picker and dialog results, and handles the image
 * options menu; the base activity supplies the data binding, the loading spinner, the alert dialog
 * and permission helpers.
 */
public class AddSnagActivity extends BaseActivity<AddSnagBinding2, AddSnagViewModel>
        implements AddSnagNavigator, ResultListener, ImageOptionsListener {
    public static final String TAG = AddSnagActivity.class.getSimpleName();
    /**
     * Parcelable read from the "project" extra and passed unchanged to every saveSnag call.
     */
    public ReportData project;
    /**
     * Directory prefix joined with mediaName to locate images that have no local filePath, used by
     * viewImage and editImage.
     */
    public String projectIssuePath;

    public ImageAdapter imageAdapter;
    /**
     * Absolute path of the file the camera app writes into. launchCamera sets it before starting
     * the camera, because the capture result does not carry the path back; onActivityResult reads
     * it to find and copy the photo.
     */
    public String cameraImagePath;
    /**
     * Index in the image strip of the image being replaced or edited. editImage,
     * onImagePickerSelected and onCameraSelected set it before launching, and the replace results
     * and request code 2 read it.
     */
    public int selectedPosition;
    public AlertDialogHelper.Callback alertListener;
    /**
     * Null means add mode. When non-null it switches the toolbar title and the saved message,
     * hides the save-more menu item, and pre-fills the form in setupViews.
     */
    public MediaBundle existingSnag;
    /**
     * True only while a "save and add more" request is pending. onSnagSaved reads it to decide
     * between clearing the form and finishing, and resets it to false.
     */
    public boolean saveMore = false;
    /**
     * Cached by getViewModel; most methods read this field directly, so getViewModel must have run
     * first, which setupViews ensures.
     */
    public AddSnagViewModel viewModel;
    /**
     * Buffer for photo-picker results on API 33 and above. launchImagePicker clears it before each
     * launch, so the callbacks hand only the current pick to addAttachments.
     */
    public List<PhotoItem> selectedImages = new ArrayList<>();
    /**
     * Defaults to 0 when the "location_id" extra is missing.
     */
    public long locationId;
    public String locationName;

    public CommentAdapter snagAdapter;

    /**
     * Requested from the save actions on API 33 and above; the grant result goes to
     * MediaPermissionCallback, which holds this activity.
     */
    public ActivityResultLauncher<String[]> mediaPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MediaPermissionCallback(this));

    /**
     * Requested from onAddPhotoClicked on API 33 and above; the grant result goes to
     * CameraPermissionCallback.
     */
    public ActivityResultLauncher<String[]> cameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CameraPermissionCallback(this));

    public ActivityResultLauncher<String[]> storagePermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new StoragePermissionCallback(this));

    /**
     * Result of the multi-select photo picker. Several images come back in ClipData, not in
     * getData, so this launcher reads only the clip items.
     */
    public ActivityResultLauncher<Intent> pickImagesLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null && data.getClipData() != null) {
                            // One loop pass per picked image; for example, three picks give count
                            // 3 and up to three new PhotoItems.
                            int count = result.getData().getClipData().getItemCount();
                            for (int i = 0; i < count; i++) {
                                Uri imageUri = result.getData().getClipData().getItemAt(i).getUri();
                                // Turns each content URI into a file path; an item whose path
                                // resolves empty is skipped rather than added with no path.
                                String filePath = FileHelper.getPath(getApplicationContext(), imageUri);
                                String fileName = FileHelper.getFileName(filePath);
                                if (!TextUtils.isEmpty(filePath)) {
                                    PhotoItem item = new PhotoItem();
                                    item.name = fileName;
                                    item.path = filePath;
                                    selectedImages.add(item);
                                }
                            }
                            // Passes the whole buffer. It was cleared in launchImagePicker, so it
                            // holds only this pick.
                            viewModel.addAttachments(selectedImages);
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

    /**
     * Result of the single-select photo picker, used when exactly one slot is left. Its one URI
     * arrives through getData.
     */
    public ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri imageUri = data.getData();
                            String filePath = FileHelper.getPath(getApplicationContext(), imageUri);
                            // Takes the file name from the URI's own path, while the multi-select
                            // launcher takes it from the resolved file path.
                            String fileName = FileHelper.getFileName(imageUri.getPath());
                            if (!TextUtils.isEmpty(filePath)) {
                                PhotoItem item = new PhotoItem();
                                item.name = fileName;
                                item.path = filePath;
                                selectedImages.add(item);
                            }
                            viewModel.addAttachments(selectedImages);
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

    /**
     * Single-select photo picker result used to replace the image at selectedPosition.
     */
    private ActivityResultLauncher<Intent> replaceImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Accepts only a successful result that carries an Intent, so a cancelled
                    // picker leaves the strip as it was.
                    if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        String filePath = FileHelper.getPath(getApplicationContext(), result.getData().getData());
                        if (!TextUtils.isEmpty(filePath)) {
                            // Wraps the chosen file in an Image with id 0 and replaces the entry
                            // at selectedPosition, which onImagePickerSelected set before
                            // launching.
                            viewModel.setImageItem(new Image(0L, FileHelper.getFileName(filePath), filePath), selectedPosition);
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

    /**
     * Builds the launch intent. The extra keys must match the ones setupViews reads back; pass a
     * null snag to open in add mode.
     */
    public static Intent createIntent(Context context, ReportData project, long locationId, String locationName, MediaBundle snag) {
        Intent intent = new Intent(context, AddSnagActivity.class);
        intent.putExtra("project", project);
        intent.putExtra("snag", snag);
        intent.putExtra("location_id", locationId);
        intent.putExtra("location_name", locationName);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_snag;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    /**
     * Installs the binding's toolbar as the action bar and shows the up arrow, which
     * onOptionsItemSelected handles as android.R.id.home by finishing.
     */
    public final void setupToolbar(String title) {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Creates the view model lazily through ViewModelProvider, so it is scoped to this activity
     * and survives configuration changes; later calls return the cached instance.
     */
    @Override
    public AddSnagViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AddSnagViewModel.class);
        }
        return viewModel;
    }

    /**
     * Wires the screen in a fixed order: default dropdown text, then the intent extras, then
     * pre-fill in edit mode, then the observers and setup data, then the two lists.
     */
    @Override
    public void setupViews() {
        // Puts "Open" and "Medium" in first, so the edit-mode setStatusText and setPriorityText
        // calls below can overwrite them with stored values.
        resetDropdowns();

        AddSnagViewModel viewModel = getViewModel();
        viewModel.attachView(this);

        project = getIntent().getParcelableExtra("project");
        existingSnag = getIntent().getParcelableExtra("snag");
        locationId = getIntent().getLongExtra("location_id", 0L);
        locationName = getIntent().getStringExtra("location_name");

        if (existingSnag == null) {
            setupToolbar(getString(R.string.add_issue));
        } else {
            setupToolbar(getString(R.string.edit_issue));
        }

        // imageList and attachmentList collect stored items the user removes; they start empty for
        // each screen.
        viewModel.imageList.clear();
        viewModel.attachmentList.clear();
        // clearImage and removeAttachment test callback for null to decide whether a removal must
        // be recorded for the save.
        viewModel.callback = existingSnag;

        if (existingSnag != null){
            if (existingSnag.primary != null) {
                IssueRecord issue = existingSnag.primary;
                // Copies stored values into the bound observable fields, so the form shows them
                // through data binding.
                viewModel.title.set(issue.issueTitle);
                viewModel.description.set(issue.issueDescription);
                //date
                viewModel.createDate.set(ImageUtils.formatDate("dd-MMM-yyyy", issue.issueCreatedDate));
                viewModel.fixDate.set(ImageUtils.formatDate("dd-MMM-yyyy", issue.issueFixByDate));
                viewModel.tag.set(issue.issueTag);

                // Only non-empty stored values replace the defaults; an empty status, for example,
                // leaves "Open" in the status input.
                if (!TextUtils.isEmpty(issue.issueAssignTo)){
                    viewModel.type.set(issue.issueAssignTo);
                    setAssigneeText(issue.issueAssignTo);
                }

                if (!TextUtils.isEmpty(issue.issuePriority)){
                    viewModel.priority.set(issue.issuePriority);
                    setPriorityText(issue.issuePriority);
                }

                if (!TextUtils.isEmpty(issue.issueStatus)){
                    viewModel.status.set(issue.issueStatus);
                    setStatusText(issue.issueStatus);
                }


                // Clears before refilling so the lists hold only the record's visible images and
                // videos and nothing from earlier.
                viewModel.imageItems.clear();
                viewModel.attachmentItems.clear();
                if (viewModel.callback.getVisibleImages() != null){
                    viewModel.imageItems.addAll(viewModel.callback.getVisibleImages());
                }
                if (viewModel.callback.getVisibleVideos() != null){
                    viewModel.attachmentItems.addAll(viewModel.callback.getVisibleVideos());
                }


            }
        }

        // Callback for the permission-denied alerts shown in onRequestPermissionsResult.
        alertListener = new DialogClickListener(this);

        // Each observer gets this activity so it can update the screen; loadSetupData runs after
        // all six are attached.
        viewModel.priorityData.observe(this, new PriorityObserver(this));
        viewModel.assigneeData.observe(this, new AssigneeObserver(this));
        viewModel.issueData.observe(this, new IssueObserver(this));
        viewModel.tagData.observe(this, new TagObserver(this));
        viewModel.statusData.observe(this, new StatusObserver(this));
        viewModel.dateData.observe(this, new DateObserver(this));
        viewModel.loadSetupData();

        // The strip adapter calls back into this activity for its view, edit and clear actions.
        imageAdapter = new ImageAdapter(this);
        // The strip shows the view model's image list itself.
        imageAdapter.items = viewModel.imageItems;
        // Horizontal layout for the image strip. setHasFixedSize tells RecyclerView that content
        // changes do not resize the view itself.
        LinearLayoutManager arrangementManager = new WrapContentLinearLayoutManager(this);
        arrangementManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        arrangementManager.setReverseLayout(false);
        binding.contentBinding.imageSection.imageRecycler.setLayoutManager(arrangementManager);
        binding.contentBinding.imageSection.imageRecycler.setHasFixedSize(true);
        LayoutAnimationController animation1 = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_from_bottom);
        binding.contentBinding.imageSection.imageRecycler.addItemDecoration(new SpacingItemDecoration(10));
        binding.contentBinding.imageSection.imageRecycler.setLayoutAnimation(animation1);
        binding.contentBinding.imageSection.imageRecycler.setAdapter(imageAdapter);
        binding.contentBinding.imageSection.imageRecycler.invalidate();
        // Plays the from-bottom layout animation on the next layout pass.
        binding.contentBinding.imageSection.imageRecycler.scheduleLayoutAnimation();
        imageAdapter.notifyDataSetChanged();

        //attachments
        snagAdapter = new CommentAdapter(this);
        // Vertical layout for the comment list, set up the same way as the image strip.
        LinearLayoutManager arrangementManager2 = new WrapContentLinearLayoutManager(this);
        arrangementManager2.setOrientation(LinearLayoutManager.VERTICAL);
        arrangementManager2.setReverseLayout(false);
        binding.contentBinding.form.commentsRecycler.setLayoutManager(arrangementManager2);
        binding.contentBinding.form.commentsRecycler.setHasFixedSize(true);
        LayoutAnimationController animation2 = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_from_bottom);
        binding.contentBinding.form.commentsRecycler.addItemDecoration(new SpacingItemDecoration(10));
        binding.contentBinding.form.commentsRecycler.setLayoutAnimation(animation2);
        binding.contentBinding.form.commentsRecycler.setAdapter(snagAdapter);
        binding.contentBinding.form.commentsRecycler.invalidate();
        binding.contentBinding.form.commentsRecycler.scheduleLayoutAnimation();
        snagAdapter.notifyDataSetChanged();
    }

    /**
     * setText with filter false fills the autocomplete inputs without popping up their dropdown
     * lists.
     */
    public final void resetDropdowns() {
        binding.contentBinding.form.statusInput.setText("Open", false);
        binding.contentBinding.form.priorityInput.setText("Medium", false);
    }

    /**
     * Shows a value in the assignee input without filtering, as the status and priority setters
     * below also do.
     */
    public void setAssigneeText(String value) {
        binding.contentBinding.form.typeInput.setText(value, false);
    }

    public void setStatusText(String value) {
        binding.contentBinding.form.statusInput.setText(value, false);
    }

    public void setPriorityText(String value) {
        binding.contentBinding.form.priorityInput.setText(value, false);
    }

    /**
     * Allows at most 8 images in the strip. For example, with 5 shown 8 - 5 = 3 slots remain and
     * the source dialog opens; with 8 shown it is 0 and a limit alert appears instead.
     */
    public void onAddPhotoClicked() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // On API 33 and above, READ_MEDIA_IMAGES and CAMERA are requested together, and the result
        // goes to cameraPermissionLauncher's callback, not to onRequestPermissionsResult.
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            int hasReadImagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (hasReadImagePermission != PackageManager.PERMISSION_GRANTED || camera != PackageManager.PERMISSION_GRANTED) {
                cameraPermissionLauncher.launch(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA
                }, null);
            } else {
                if ((8 - imageAdapter.getItemCount()) > 0) {
                    showPhotoDialog(1, getString(R.string.add_photo));
                } else if (!isDestroyed()) {
                    showAlert(getString(R.string.alert), getString(R.string.imgSelectionLimit), getString(R.string.ok), null, null);
                }
            }
        } else {
            // Below 33, request code 1 sends any permission result to case 1 of
            // onRequestPermissionsResult, which reopens the photo dialog once all permissions are
            // granted.
            if (checkCameraPermissions(1)) {
                if ((8 - imageAdapter.getItemCount()) > 0) {
                    showPhotoDialog(1, getString(R.string.add_photo));
                } else if (!isDestroyed()) {
                    showAlert(getString(R.string.alert), getString(R.string.imgSelectionLimit), getString(R.string.ok), null, null);
                }
            }
        }
    }

    @Override
    public void clearImage(int position) {
        AddSnagViewModel viewModel = this.viewModel;
        IssueMedia image = viewModel.imageItems.get(position);
        // only images already stored with the snag are tracked for deletion
        if (TextUtils.isEmpty(image.filePath) && viewModel.callback != null) {
            viewModel.imageList.add(image);
        }
        viewModel.imageItems.remove(position);
    }

    /**
     * In edit mode every removed comment is recorded in attachmentList for the save, whether or
     * not it was stored; in add mode it is only dropped from the list.
     */
    public void removeAttachment(int position) {
        AddSnagViewModel viewModel = this.viewModel;
        IssueComment attachment = viewModel.attachmentItems.get(position);
        if (viewModel.callback != null) {
            viewModel.attachmentList.add(attachment);
        }
        viewModel.attachmentItems.remove(position);
    }

    /**
     * Opens the date dialog on today's date. Calendar.MONTH is zero-based, as DatePickerDialog
     * expects, and field tells DatePickedListener which date to fill.
     */
    @Override
    public void onDateFieldClick(int field) {
        Calendar c = Calendar.getInstance();
        int presentYear = c.get(Calendar.YEAR);
        int presentMonth = c.get(Calendar.MONTH);
        int presentDay = c.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(this, new DatePickedListener(this, field), presentYear, presentMonth, presentDay).show();
    }

    /**
     * Builds one path per strip entry in adapter order, so pos indexes the same image in the
     * viewer. An entry without a filePath becomes projectIssuePath plus a separator plus its
     * mediaName.
     */
    @Override
    public void viewImage(View view, int pos) {
        List<IssueMedia> imageItems = imageAdapter.items;
        ArrayList<String> selectedImages = new ArrayList<>();
        for (IssueMedia image : imageItems) {
            selectedImages.add(!TextUtils.isEmpty(image.filePath) ? image.filePath : projectIssuePath + File.separator + image.mediaName);
        }
        String title = getString(R.string.issue);
        Intent intent = new Intent(this, ImageViewActivity.class);
        intent.putExtra("TITLE", title);
        intent.putStringArrayListExtra("IMAGE_PATH", selectedImages);
        intent.putExtra("IMAGE_INDEX", pos);
        startActivity(intent);
    }

    /**
     * Opens the markup screen on the image at position. Request code 123 makes onActivityResult
     * just refresh the strip when it returns.
     */
    @Override
    public void editImage(int position) {
        selectedPosition = position;
        List<IssueMedia> imageItems = imageAdapter.items;
        IssueMedia imageItem = null;
        if (imageItems != null) {
            imageItem = imageItems.get(position);
        }
        String imgPath = imageItem.filePath;
        if (TextUtils.isEmpty(imgPath)) {
            imgPath = projectIssuePath + File.separator + imageItem.mediaName;
        }
        Intent intent = new Intent(this, ImageMarkUpActivity.class);
        intent.putExtra("filePath", imgPath);
        startActivityForResult(intent, 123);
    }

    /**
     * Called when the save is refused because the title is empty; it stops the spinner that the
     * save action started and marks the title field.
     */
    @Override
    public void onTitleEmpty() {
        hideLoading();
        binding.contentBinding.form.tilTitle.setError(getString(R.string.requried_field));
    }

    public final void showAlert(String title, String message, String positiveLabel, String negativeLabel,
                                AlertDialogHelper.Callback callback) {
        showAlertDialog(title, message, positiveLabel, negativeLabel, callback);
    }

    /**
     * The picker dialog reports the chosen source back through onSourceSelected.
     */
    public final void showPhotoDialog(int requestCode, String galleryTitle) {
        PickerFragment dialog = PickerFragment.newInstance(this, requestCode, galleryTitle);
        dialog.show(getSupportFragmentManager(), PickerFragment.TAG);
    }

    /**
     * Opens a picker limited to the free slots; for example, with 6 images shown 8 - 6 = 2 can be
     * picked.
     */
    public void launchImagePicker(int requestCode, String galleryTitle) {
        // Clears the buffer so the launcher callbacks hand on only this pick.
        selectedImages.clear();
        int totalImages = 8 - imageAdapter.getItemCount();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
            // With exactly one slot left, the single-select picker is used. Its result comes
            // through getData, not ClipData, so it needs pickImageLauncher, while
            // EXTRA_PICK_IMAGES_MAX carries the larger limits.
            if (totalImages == 1) {
                pickImageLauncher.launch(intent, null);
            } else {
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, totalImages);
                pickImagesLauncher.launch(intent, null);
            }
        } else {
            // Below 33, the third-party picker returns through onActivityResult under requestCode,
            // where case 1 reads the picks with ImagePicker.getImages.
            ArrayList<Image> addFiles = new ArrayList<>();
            ImagePicker build = ImagePicker.create(this);
            // ReturnMode.NONE keeps the picker open until its done button, so several images can
            // be chosen.
            build.returnMode(ReturnMode.NONE);
            // Picker language follows the stored "language_key" preference and falls back to "en".
            build.language(PrefsHelper.getPreferences(this).getString("language_key", "en"));
            build.folderMode(true);
            build.toolbarFolderTitle(galleryTitle);
            build.toolbarImageTitle(getString(R.string.tapToSelect));
            build.toolbarDoneButtonText(getString(R.string.done));
            build.toolbarArrowColor(ContextCompat.getColor(this, R.color.toolBarIconColor));
            build.showCamera(false);
            build.includeVideo(false);
            build.origin(addFiles);
            build.limit(totalImages);
            build.multi();
            build.theme(R.style.ImagePickerTheme);
            build.start(requestCode);
        }
    }

    /**
     * Entry point for replacing the image at position. On API 33 and above the photo picker
     * returns one image for that slot.
     */
    @Override
    public void onImagePickerSelected(int requestCode, String galleryTitle, int position) {
        selectedPosition = position;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
            replaceImageLauncher.launch(intent, null);
        } else {
            ArrayList<Image> addFiles = new ArrayList<>();
            ImagePicker build = ImagePicker.create(this);
            // ReturnMode.ALL with single() returns as soon as one image is tapped. The result
            // reaches onActivityResult under requestCode, and case 2 there writes it into
            // selectedPosition.
            build.returnMode(ReturnMode.ALL);
            build.language(PrefsHelper.getPreferences(this).getString("language_key", "en"));
            build.folderMode(true);
            build.toolbarFolderTitle(galleryTitle);
            build.toolbarImageTitle(getString(R.string.tapToSelect));
            build.toolbarDoneButtonText(getString(R.string.done));
            build.toolbarArrowColor(ContextCompat.getColor(this, R.color.toolBarIconColor));
            build.showCamera(false);
            build.includeVideo(false);
            build.origin(addFiles);
            build.single();
            build.theme(R.style.ImagePickerTheme);
            build.start(requestCode);
        }
    }

    /**
     * Stores the slot first, so a camera result handled as case 2 replaces the right image.
     */
    @Override
    public void onCameraSelected(int requestCode, String galleryTitle, int position) {
        selectedPosition = position;
        launchCamera(requestCode);
    }

    /**
     * Creates an empty image file, records its path, and asks the camera to write into it through
     * a FileProvider URI. The authority string must match the provider the app declares.
     */
    public final void launchCamera(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE_SECURE);
            // resolveActivity is null when no app can take the picture; then nothing starts and
            // cameraImagePath keeps its previous value.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File imageFile = null;
                try {
                    imageFile = FileHelper.createImageFile(this);
                    if (imageFile != null) {
                        // Saved before the camera starts, because onActivityResult needs this path
                        // to find the photo.
                        cameraImagePath = imageFile.getAbsolutePath();
                        Uri imageUri = FileProvider.getUriForFile(this, "com.midelia.auditing.fileprovider",
                                imageFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(takePictureIntent, requestCode);
                    }
                } catch (IOException ex) {
                    // If file creation fails, the camera is not started and cameraImagePath is
                    // left unchanged.
                    ex.printStackTrace();
                }
            }
        } else {
            // Below 33, the plain capture action is used; the file and path handling is the same
            // as above.
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File imageFile = null;
                try {
                    imageFile = FileHelper.createImageFile(this);
                    if (imageFile != null) {
                        cameraImagePath = imageFile.getAbsolutePath();
                        Uri imageUri = FileProvider.getUriForFile(this, "com.midelia.auditing.fileprovider",
                                imageFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(takePictureIntent, requestCode);
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * requestCode 1000 selects the gallery and any other value the camera; toFind becomes the
     * request code under which the result later returns.
     */
    @Override
    public void onSourceSelected(int requestCode, int toFind, String galleryTitle) {
        if (requestCode == 1000) {
            launchImagePicker(toFind, galleryTitle);
        } else {
            launchCamera(toFind);
        }
    }

    /**
     * Asks for one permission at a time, storage before camera, and returns true only when both
     * are granted. With neither granted, the first call asks for storage. The grant result
     * re-enters through onRequestPermissionsResult, which calls this method again to ask for the
     * camera, and a third call returns true.
     */
    public final boolean checkCameraPermissions(int requestCode) {
        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissionsSafely(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            return false;
        } else if (!hasPermission(Manifest.permission.CAMERA)) {
            requestPermissionsSafely(new String[]{Manifest.permission.CAMERA}, requestCode);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Handles the results that still come back by request code: 1 adds photos, 2 replaces the
     * image at selectedPosition, and 123 follows the markup screen. Results other than RESULT_OK
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                        // On API 33 and above, case 1 handles only camera shots; gallery picks for
                        // that API come through the launchers.
                        if (!TextUtils.isEmpty(cameraImagePath)) {
                            ArrayList<PhotoItem> chosenImages = new ArrayList<>();
                            // Copies the camera file into the app's external Pictures folder under
                            // a timestamp name that keeps the original extension; for example, a
                            // shot ending ".jpg" becomes <current millis>.jpg there.
                            StringBuilder pathBuilder = new StringBuilder()
                                    .append(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                    .append(File.separator).append(System.currentTimeMillis()).append(".");
                            String targetPath = pathBuilder.append(FileHelper.getExtension(cameraImagePath)).toString();
                            try {
                                FileHelper.copyFile(new File(cameraImagePath), new File(targetPath));
                                PhotoItem item = new PhotoItem();
                                item.name = FileHelper.getFileName(targetPath);
                                item.path = targetPath;
                                chosenImages.add(item);
                            } catch (Exception ex) {
                                // A failed copy returns at once, skipping the adapter refresh and
                                // the super call.
                                return;
                            }
                            viewModel.addAttachments(chosenImages);
                        }
                    } else {
                        // Below 33, a non-null Intent comes from either the camera or the
                        // third-party picker; a set cameraImagePath marks it as a camera shot.
                        if (data != null) {
                            List<Image> chosenImages = new ArrayList<>();
                            if (!TextUtils.isEmpty(cameraImagePath)) {
                                StringBuilder pathBuilder = new StringBuilder()
                                        .append(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                        .append(File.separator).append(System.currentTimeMillis()).append(".");
                                String targetPath = pathBuilder.append(FileHelper.getExtension(cameraImagePath)).toString();
                                try {
                                    FileHelper.copyFile(new File(cameraImagePath), new File(targetPath));
                                    Image item = new Image(0L, FileHelper.getFileName(targetPath), targetPath);
                                    chosenImages.add(item);
                                } catch (Exception ex) {
                                    return;
                                }
                                // Cleared so a later picker result carrying data is not taken for
                                // a camera shot by the check above.
                                cameraImagePath = "";
                            } else {
                                // Otherwise the picks are read from the third-party picker's
                                // result.
                                chosenImages = ImagePicker.getImages(data);
                            }
                            viewModel.addImages(chosenImages);
                        } else {
                            // The camera can return no Intent when EXTRA_OUTPUT was given, so a
                            // null Intent with a pending camera path is still treated as a shot.
                            if (!TextUtils.isEmpty(cameraImagePath)) {
                                ArrayList<Image> chosenImages = new ArrayList<>();
                                StringBuilder pathBuilder = new StringBuilder()
                                        .append(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                        .append(File.separator).append(System.currentTimeMillis()).append(".");
                                String targetPath = pathBuilder.append(FileHelper.getExtension(cameraImagePath)).toString();
                                try {
                                    FileHelper.copyFile(new File(cameraImagePath), new File(targetPath));
                                    Image item = new Image(0L, FileHelper.getFileName(targetPath), targetPath);
                                    chosenImages.add(item);
                                } catch (Exception ex) {
                                    return;
                                }
                                cameraImagePath = "";
                                viewModel.addImages(chosenImages);
                            }
                        }
                    }
                    // Refreshes the strip after any successful case-1 result, so new images
                    // appear.
                    imageAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                        if (!TextUtils.isEmpty(cameraImagePath)) {
                            ArrayList<PhotoItem> chosenImages = new ArrayList<>();
                            StringBuilder pathBuilder = new StringBuilder()
                                    .append(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                    .append(File.separator).append(System.currentTimeMillis()).append(".");
                            String targetPath = pathBuilder.append(FileHelper.getExtension(cameraImagePath)).toString();
                            try {
                                FileHelper.copyFile(new File(cameraImagePath), new File(targetPath));
                                PhotoItem item = new PhotoItem();
                                item.name = FileHelper.getFileName(targetPath);
                                item.path = targetPath;
                                chosenImages.add(item);
                            } catch (Exception ex) {
                                return;
                            }
                            // Uses the copied file, not the camera's own file, for the replacement
                            // entry.
                            viewModel.setImageItem(new Image(0L, chosenImages.get(0).name, chosenImages.get(0).path), selectedPosition);
                        }

                    } else {
                        if (data != null) {
                            List<Image> chosenImages = new ArrayList<>();
                            if (!TextUtils.isEmpty(cameraImagePath)) {
                                StringBuilder pathBuilder = new StringBuilder()
                                        .append(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                        .append(File.separator).append(System.currentTimeMillis()).append(".");
                                String targetPath = pathBuilder.append(FileHelper.getExtension(cameraImagePath)).toString();
                                try {
                                    FileHelper.copyFile(new File(cameraImagePath), new File(targetPath));
                                    Image item = new Image(0L, FileHelper.getFileName(targetPath), targetPath);
                                    chosenImages.add(item);
                                } catch (Exception ex) {
                                    return;
                                }
                                cameraImagePath = "";
                            } else {
                                chosenImages = ImagePicker.getImages(data);
                            }
                            // Replaces the slot only when at least one image came back; an empty
                            // pick leaves the slot as it was.
                            if (chosenImages != null && !chosenImages.isEmpty()) {
                                Image image = chosenImages.get(0);
                                viewModel.setImageItem(image, selectedPosition);
                            }
                        } else {
                            if (!TextUtils.isEmpty(cameraImagePath)) {
                                ArrayList<Image> chosenImages = new ArrayList<>();
                                StringBuilder pathBuilder = new StringBuilder()
                                        .append(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                        .append(File.separator).append(System.currentTimeMillis()).append(".");
                                String targetPath = pathBuilder.append(FileHelper.getExtension(cameraImagePath)).toString();
                                try {
                                    FileHelper.copyFile(new File(cameraImagePath), new File(targetPath));
                                    Image item = new Image(0L, FileHelper.getFileName(targetPath), targetPath);
                                    chosenImages.add(item);
                                } catch (Exception ex) {
                                    return;
                                }
                                cameraImagePath = "";
                                Image image = chosenImages.get(0);
                                viewModel.setImageItem(image, selectedPosition);
                            }
                        }
                    }
                    break;
                // The markup result carries no data that is read here; the strip is just
                // refreshed.
                case 123:
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Inflates the save menu; in edit mode the save-more item is hidden, so saveMore stays false
     * there.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_project, menu);
        MenuItem saveMenu = menu.findItem(R.id.action_save_more);
        if (existingSnag != null) {
            saveMenu.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both save actions check permissions first and, if any are missing, only start a request; the
     * save does not run on that tap. saveMore set to true keeps the screen open after the save
     * succeeds.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int sdkVersion = Build.VERSION.SDK_INT;
        switch (item.getItemId()) {
            case R.id.action_save:
                if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    int hasReadImagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
                    int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                    if (hasReadImagePermission != PackageManager.PERMISSION_GRANTED || camera != PackageManager.PERMISSION_GRANTED) {
                        mediaPermissionLauncher.launch(new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.CAMERA
                        }, null);
                    } else {
                        saveMore = false;
                        hideKeyboard();
                        showLoading();
                        viewModel.saveSnag(project, locationId, locationName);
                    }
                } else {
                    // Below 33, request code 20 sends a grant to case 20 of
                    // onRequestPermissionsResult, which continues the save.
                    if (checkCameraPermissions(20)) {
                        saveMore = false;
                        hideKeyboard();
                        showLoading();
                        viewModel.saveSnag(project, locationId, locationName);
                    }
                }
                break;
            case R.id.action_save_more:
                if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    int hasReadImagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
                    int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                    if (hasReadImagePermission != PackageManager.PERMISSION_GRANTED || camera != PackageManager.PERMISSION_GRANTED) {
                        mediaPermissionLauncher.launch(new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.CAMERA
                        }, null);
                    } else {
                        saveMore = true;
                        hideKeyboard();
                        showLoading();
                        viewModel.saveSnag(project, locationId, locationName);
                    }
                } else {
                    if (checkCameraPermissions(20)) {
                        saveMore = true;
                        hideKeyboard();
                        showLoading();
                        viewModel.saveSnag(project, locationId, locationName);
                    }
                }
                break;

            // Up arrow from setupToolbar: closes the screen without saving.
            case android.R.id.home:
                finish();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only grantResults[0] is read, because checkCameraPermissions asks for one permission per
     * request. On a grant it calls checkCameraPermissions again, to ask for the next permission or
     * go on with the original action; denials raise alerts only below 33.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        int sdkVersion = Build.VERSION.SDK_INT;
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (checkCameraPermissions(requestCode)) {
                        showPhotoDialog(1, getString(R.string.add_photo));
                    }
                } else {
                    if (sdkVersion < 33) {
                        // If a rationale should be shown, an info alert with OK and Cancel is
                        // used; otherwise a "required" alert with OK only. Both use alertListener.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showAlert(getString(R.string.info), getString(R.string.permission_message),
                                    getString(R.string.ok), getString(R.string.cancel), alertListener);
                        } else {
                            showAlert(getString(R.string.alert), getString(R.string.premission_required), getString(R.string.ok), null, alertListener);
                        }
                    }
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (checkCameraPermissions(requestCode)) {
                        // Reopens the image options dialog for selectedPosition once both
                        // permissions are held, continuing the replace action the request
                        // interrupted.
                        ImageOpsFragment dialog = ImageOpsFragment.newInstance(this, new ImageView(this),
                                selectedPosition, 2, getString(R.string.issue));
                        dialog.show(getSupportFragmentManager(), ImageOpsFragment.TAG);
                    }
                } else {
                    if (sdkVersion < 33) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showAlert(getString(R.string.info), getString(R.string.permission_message),
                                    getString(R.string.ok), getString(R.string.cancel), alertListener);
                        } else {
                            showAlert(getString(R.string.alert), getString(R.string.premission_required), getString(R.string.ok), null, alertListener);
                        }
                    }
                }
                break;

            // Continues the save that checkCameraPermissions(20) interrupted, once both
            // permissions are held.
            case 20:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (checkCameraPermissions(requestCode)) {
                        hideKeyboard();
                        showLoading();
                        viewModel.saveSnag(project, locationId, locationName);
                    }
                } else {
                    if (sdkVersion < 33) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showAlert(getString(R.string.info), getString(R.string.permission_message),
                                    getString(R.string.ok), getString(R.string.cancel), alertListener);
                        } else {
                            showAlert(getString(R.string.alert), getString(R.string.premission_required), getString(R.string.ok), null, alertListener);
                        }
                    }
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Confirms the save. On OK it sets RESULT_OK for the caller, then either clears the whole form
     * for the next entry, when saveMore is set, or finishes.
     */
    @Override
    public void onSnagSaved() {
        hideLoading();
        String msg = getString(R.string.snag_add_msg);
        if (existingSnag != null) {
            msg = getString(R.string.snag_update_msg);
        }
        showAlert(getString(R.string.alert), msg, getString(R.string.ok), null, new AlertDialogHelper.Callback() {
            @Override
            public void onPositiveClick() {
                setResult(RESULT_OK);
                if (saveMore) {
                    saveMore = false;
                    // Clears every bound field, the error on the title, both item lists and the
                    // pending-removal lists, so the next save starts from a blank record.
                    viewModel.title.set("");
                    viewModel.description.set("");
                    viewModel.tag.set("");
                    viewModel.type.set("");
                    viewModel.status.set("");
                    viewModel.priority.set("");
                    viewModel.comment.set("");
                    viewModel.createDate.set("");
                    viewModel.fixDate.set("");
                    binding.contentBinding.form.tilTitle.setError(null);
                    viewModel.imageItems.clear();
                    viewModel.attachmentItems.clear();
                    viewModel.resetState();
                    viewModel.imageList.clear();
                    viewModel.attachmentList.clear();
                    binding.contentBinding.form.titleInput.requestFocus();
                    // Clearing status and priority above also empties their inputs, so the default
                    // text is put back here.
                    resetDropdowns();
                    // Empty lists are drawn only once the adapters are notified; the animations
                    // replay on the next layout.
                    if (imageAdapter != null) {
                        List<IssueMedia> imageItems = imageAdapter.items;
                        if (imageItems != null) {
                            imageItems.clear();
                        }
                        imageAdapter.notifyDataSetChanged();
                    }
                    if (snagAdapter != null) {
                        List<IssueComment> attachmentItems = snagAdapter.items;
                        if (attachmentItems != null) {
                            attachmentItems.clear();
                        }
                        snagAdapter.notifyDataSetChanged();
                    }
                    binding.contentBinding.imageSection.imageRecycler.invalidate();
                    binding.contentBinding.imageSection.imageRecycler.scheduleLayoutAnimation();

                    binding.contentBinding.form.commentsRecycler.invalidate();
                    binding.contentBinding.form.commentsRecycler.scheduleLayoutAnimation();
                } else {
                    finish();
                }
            }

            // Nothing to do, since the confirmation is shown without a negative button.
            @Override
            public void onNegativeClick() {

            }
        });
    }

    /**
     * Stops the spinner started by the save action and shows a failure alert with no follow-up
     * action.
     */
    @Override
    public void onSaveError() {
        hideLoading();
        showAlert(getString(R.string.alert), getString(R.string.fail), getString(R.string.ok), null, null);
    }

    /**
     * Asks the generated component to inject this activity's dependencies.
     */
    @Override
    public void inject() {
        generatedComponent().injectAddSnagActivity(this);
    }
}
