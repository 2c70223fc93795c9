package com.midelia.auditing.ui.add_project;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.midelia.auditing.application.MyApp;
import com.midelia.auditing.ui.base.BaseViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import unnamed.AppContext;
import unnamed.AppUtils;
import unnamed.BindableField;
import unnamed.FileHelper;
import unnamed.ImageUtils;
import unnamed.ItemFlowable;
import unnamed.ListItem2;
import unnamed.ProjectFocusChangeListener;
import unnamed.ProjectPrepareFunction;
import unnamed.ProjectRecord;
import unnamed.ProjectSaveErrorConsumer;
import unnamed.ProjectSavedConsumer;
import unnamed.ProjectStoreFunction;
import unnamed.ProjectTransformFunction;
import unnamed.RxDefaults;
import unnamed.SchedulerProvider;
import unnamed.ViewEventListener;

/**
 * Holds the bound form fields; stored attachments are resolved as directory + separator + file
 * name using the four directories.
 */
public class AddProjectViewModel extends BaseViewModel<ViewEventListener> {

    public BindableField<String> projectName = new BindableField<>("");
    public BindableField<String> clientName = new BindableField<>("");
    public BindableField<String> startDate = new BindableField<>("");
    public BindableField<String> endDate = new BindableField<>("");
    public BindableField<String> reference = new BindableField<>("");
    public BindableField<String> photo = new BindableField<>("");
    public BindableField<String> drawing = new BindableField<>("");
    public BindableField<String> notes = new BindableField<>("");
    public BindableField<String> contact = new BindableField<>("");
    public BindableField<String> address = new BindableField<>("");
    public BindableField<String> city = new BindableField<>("");
    public BindableField<String> logo = new BindableField<>("");
    public BindableField<String> signature = new BindableField<>("");
    public BindableField<Bitmap> signatureImage = new BindableField<>();

    public BindableField<String> addressError = new BindableField<>("");
    public BindableField<String> nameError = new BindableField<>("");

    public byte[] imageBytes = null;

    public String photoDir, drawingDir, logoDir, signatureDir;

    public ListItem2 editingProject;

    public AddProjectViewModel(AppContext appContext, SchedulerProvider schedulerProvider,
                               String photoDir, String drawingDir,
                               String logoDir, String signatureDir) {
        super(appContext, schedulerProvider);
        this.photoDir = photoDir;
        this.drawingDir = drawingDir;
        this.logoDir = logoDir;
        this.signatureDir = signatureDir;
    }

    /**
     * Notifies only when the error is not already null; clearAddressError follows the same rule.
     */
    public void clearNameError() {
        BindableField<String> observableField = nameError;
        String value = null;
        if (observableField.value != value) {
            observableField.value = value;
            observableField.notifyChange();
        }
    }

    public void clearAddressError() {
        BindableField<String> observableField = addressError;
        String value = null;
        if (observableField.value != value) {
            observableField.value = value;
            observableField.notifyChange();
        }
    }

    public void saveProject() {

        boolean isValid = true;

        // Both checks run before giving up, so a missing project name and a missing client name
        // are both reported to the view.
        if (TextUtils.isEmpty(projectName.value)) {
            if (getView() != null) {
                getView().onStop();
            }
            isValid = false;
        }

        if (TextUtils.isEmpty(clientName.value)) {
            if (getView() != null) {
                getView().onRefresh();
            }
            isValid = false;
        }

        if (isValid) {

            try {
                String photoFile = "";
                // New names are prefix, current millis and the extension from the last '.'; e.g.
                // "/x/site.jpg" at 1234 ms gives "Photo_1234.jpg". A path without '.' makes
                // substring throw into the catch below.
                if (!TextUtils.isEmpty(photo.value)) {
                    long millis = System.currentTimeMillis();
                    photoFile = "Photo_" + millis + photo.value.substring(photo.value.lastIndexOf("."));
                }
                String drawingFile = "";
                if (!TextUtils.isEmpty(drawing.value)) {
                    long millis = System.currentTimeMillis();
                    drawingFile = "Drawing_" + millis + drawing.value.substring(drawing.value.lastIndexOf("."));
                }
                String logoFile = "";
                if (!TextUtils.isEmpty(logo.value)) {
                    long millis = System.currentTimeMillis();
                    logoFile = "Logo_" + millis + logo.value.substring(logo.value.lastIndexOf("."));
                }

                String signatureFile = "";
                // The signature name depends on signatureImage and always ends in ".png"; below it
                // is replaced only when signature.value matches.
                if (signatureImage.value != null) {
                    long millis = System.currentTimeMillis();
                    signatureFile = "Signature_" + millis + ".png";
                }

                // Unchanged attachments of the edited project keep their stored file names
                if (editingProject != null) {
                    // Comparison ignores case, so a path differing only in case still counts as
                    // unchanged.
                    if (!TextUtils.isEmpty(photo.value) && photo.value.equalsIgnoreCase(photoDir + File.separator + editingProject.project.projectPhoto)) {
                        photoFile = editingProject.project.projectPhoto;
                    }
                    if (!TextUtils.isEmpty(drawing.value) && drawing.value.equalsIgnoreCase(drawingDir + File.separator + editingProject.project.projectDrawing)) {
                        drawingFile = editingProject.project.projectDrawing;
                    }
                    if (!TextUtils.isEmpty(logo.value) && logo.value.equalsIgnoreCase(logoDir + File.separator + editingProject.project.logo)) {
                        logoFile = editingProject.project.logo;
                    }
                    if (!TextUtils.isEmpty(signature.value) && signature.value.equalsIgnoreCase(signatureDir + File.separator + editingProject.project.auditorSignature)) {
                        signatureFile = editingProject.project.auditorSignature;
                    }
                }

                ProjectRecord item = new ProjectRecord();
                // Identity, ordering and key are carried over from the edited project; a new
                // project leaves them and updatedDate at their defaults.
                if (editingProject != null) {
                    item.id = editingProject.project.id;
                    item.orderBy = editingProject.project.orderBy;
                    item.projectKey = editingProject.project.projectKey;
                    item.updatedDate = new Date();
                }
                // Form fields map to record fields exactly as written, e.g. clientName feeds
                // projectRef and notes feeds clientName; keep this mapping when touching either
                // side.
                item.projectTitle = projectName.value;
                item.projectRef = clientName.value;
                // Dates must match the dd-MMM-yyyy pattern.
                item.projectStartDate = ImageUtils.parseDate("dd-MMM-yyyy", startDate.value);
                item.projectEndDate = ImageUtils.parseDate("dd-MMM-yyyy", endDate.value);
                item.projectAddress = reference.value;
                item.projectPhoto = photoFile;
                item.projectDrawing = drawingFile;
                item.clientName = notes.value;
                item.clientCompany = contact.value;
                item.auditorName = address.value;
                item.auditorCompany = city.value;
                item.logo = logoFile;
                item.auditorSignature = signatureFile;
                // Paths are set only for attachments that have a file name; otherwise they keep
                // the record's default.
                if (!TextUtils.isEmpty(photoFile)) {
                    item.photoPath = photoDir + File.separator + photoFile;
                }
                if (!TextUtils.isEmpty(drawingFile)) {
                    item.drawingPath = drawingDir + File.separator + drawingFile;
                }
                if (!TextUtils.isEmpty(logoFile)) {
                    item.logoPath = logoDir + File.separator + logoFile;
                }
                if (!TextUtils.isEmpty(signatureFile)) {
                    item.signaturePath = signatureDir + File.separator + signatureFile;
                }

                // The three map stages run in order on the io scheduler; the outcome arrives on
                // ui.
                disposables.add(new ItemFlowable<>(item)
                        .map(new ProjectPrepareFunction(this))
                        .map(new ProjectTransformFunction(this))
                        .map(new ProjectStoreFunction(this))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(new ProjectSavedConsumer(this),
                                new ProjectSaveErrorConsumer(this),
                                RxDefaults.EMPTY_ACTION, RxDefaults.EMPTY_CONSUMER));

            } catch (Exception ex) {
                // Any exception while building the record, including the substring case above, is
                // logged and reported to the view; nothing is saved.
                AppUtils.logError(AddProjectActivity.TAG, "While Saving Project", ex);
                if (getView() != null) {
                    getView().onResume();
                }
            }

        }
    }

    /**
     * Both helpers forward only while a view is attached.
     */
    public final void showMessage(int messageRes) {
        if (getView() != null) {
            getView().onPageSelected(messageRes);
        }
    }

    public final void showFieldError(View v, int errorId) {
        if (getView() != null) {
            getView().onItemClick(v, errorId);
        }
    }


    public void setLogo(String logo) {
        // Resetting to "" first forces a notification even when the same path is chosen again;
        // picking the current logo fires two changes, blank then the path. Comparisons are by
        // reference.
        if ("" != this.logo.value) {
            this.logo.value = "";
            this.logo.notifyChange();
        }
        if (logo != this.logo.value) {
            this.logo.value = logo;
            this.logo.notifyChange();
        }
    }

    public void saveSignature(byte[] bytes) {
        try {
            imageBytes = bytes;

            // Only IOException is caught: null or undecodable bytes throw here or at compress and
            // reach the caller.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            signatureImage.set(bitmap);
            File file = FileHelper.createImageFile(MyApp.instance.getApplicationContext());
            FileOutputStream fos = new FileOutputStream(file);
            // The decoded image is written as JPEG at quality 100 to a new file from FileHelper.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            long millis = System.currentTimeMillis();
            // The recorded path is a new millis-based name in the app's external Pictures
            // directory, using the written file's extension.
            String signatureFile = MyApp.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                    + File.separator + millis + "." + FileHelper.getExtension(file.getAbsolutePath());
            FileHelper.getFileName(signatureFile);
            String path = signatureFile;
            // Same reset-then-set pattern as setLogo, so the view sees the change even for an
            // identical path.
            if ("" != this.signature.value) {
                this.signature.value = "";
                this.signature.notifyChange();
            }
            this.signature.set(path);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setDrawing(String drawing) {
        if ("" != this.drawing.value) {
            this.drawing.value = "";
            this.drawing.notifyChange();
        }
        if (drawing != this.drawing.value) {
            this.drawing.value = drawing;
            this.drawing.notifyChange();
        }
    }

    public void setPhoto(String photo) {
        if ("" != this.photo.value) {
            this.photo.value = "";
            this.photo.notifyChange();
        }
        if (photo != this.photo.value) {
            this.photo.value = photo;
            this.photo.notifyChange();
        }
    }

    /**
     * Initialized with the other fields, after super() but before the constructor body, so the
     * directory fields are still null when the listener is created.
     */
    public View.OnFocusChangeListener focusListener = new ProjectFocusChangeListener(this);
}
