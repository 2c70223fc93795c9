/*
 * View model for creating or editing a project: bound fields hold the form, and saveProject
 * validates two required fields, derives stored file names for the photo, drawing, logo and
 * signature, builds a ProjectRecord and sends it through three mapping steps on the io scheduler,
 * with the outcome delivered on the ui scheduler. The setters and saveSignature fill the
 * attachment fields that saveProject later reads. Setting editingProject beforehand turns the save
 * into an update that keeps the project's id, order and unchanged file names. Feedback reaches the
 * view only when one is attached.
 */
package com.midelia.auditing.ui.add_project;

import androidx.databinding.ObservableField;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.midelia.auditing.application.MyApp;
import com.midelia.auditing.ui.base.BaseViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import unnamed.AppContext;
import unnamed.FileHelper;
import unnamed.ImageUtils;
import unnamed.ProjectFocusChangeListener;
import unnamed.ProjectPrepareFunction;
import unnamed.ProjectRecord;
import unnamed.ProjectSaveErrorConsumer;
import unnamed.ProjectSavedConsumer;
import unnamed.ProjectStoreFunction;
import unnamed.ProjectTransformFunction;
import unnamed.ReportData;
import unnamed.SchedulerProvider;
import unnamed.ViewEventListener;

public class AddProjectViewModel extends BaseViewModel<ViewEventListener> {
    public static final String TAG = AddProjectViewModel.class.getSimpleName();


    public ObservableField<String> projectName = new ObservableField<>("");
    public ObservableField<String> clientName = new ObservableField<>("");
    public ObservableField<String> startDate = new ObservableField<>("");
    public ObservableField<String> endDate = new ObservableField<>("");
    public ObservableField<String> reference = new ObservableField<>("");
    public ObservableField<String> photo = new ObservableField<>("");
    public ObservableField<String> drawing = new ObservableField<>("");
    public ObservableField<String> notes = new ObservableField<>("");
    public ObservableField<String> contact = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> city = new ObservableField<>("");
    public ObservableField<String> logo = new ObservableField<>("");
    public ObservableField<String> signature = new ObservableField<>("");
    public ObservableField<Bitmap> signatureImage = new ObservableField<>();

    public ObservableField<String> addressError = new ObservableField<>("");
    public ObservableField<String> nameError = new ObservableField<>("");

    /**
     * Holds the last bytes passed to saveSignature; it stays null until that method runs.
     */
    public byte[] imageBytes = null;

    public String photoDir, drawingDir, logoDir, signatureDir;

    /**
     * Non-null when editing; its project supplies the id, order and existing attachment names that
     * saveProject reuses.
     */
    public ReportData editingProject;

    public AddProjectViewModel(AppContext appContext, SchedulerProvider schedulerProvider,
                               String photoDir, String drawingDir,
                               String logoDir, String signatureDir) {
        super(appContext, schedulerProvider);
        this.photoDir = photoDir;
        this.drawingDir = drawingDir;
        this.logoDir = logoDir;
        this.signatureDir = signatureDir;
    }

    public void clearNameError() {
        ObservableField<String> observableField = nameError;
        String value = null;
        // Resets the field to null; the set and its change notification are skipped when it
        // already is null.
        if (observableField.get() != value) {
            observableField.set(value);
        }
    }

    public void clearAddressError() {
        ObservableField<String> observableField = addressError;
        String value = null;
        // Same reset as clearNameError, applied to addressError.
        if (observableField.get() != value) {
            observableField.set(value);
        }
    }

    public void saveProject() {

        boolean isValid = true;

        // Both checks run before anything returns, so a missing project name and a missing client
        // name are reported in one pass.
        if (TextUtils.isEmpty(projectName.get())) {
            if (getView() != null) {
                getView().onNameRequired();
            }
            isValid = false;
        }

        if (TextUtils.isEmpty(clientName.get())) {
            if (getView() != null) {
                getView().onRefresh();
            }
            isValid = false;
        }

        if (isValid) {

            try {
                String photoFile = "";
                // Each new attachment gets a fresh name from a prefix, the current millis and the
                // source's extension: a source of /x/img.jpg at millis 1234 gives Photo_1234.jpg.
                // A path with no dot makes substring throw, and the catch below turns that into
                // onSaveFailed.
                if (!TextUtils.isEmpty(photo.get())) {
                    long millis = System.currentTimeMillis();
                    photoFile = "Photo_" + millis + photo.get().substring(photo.get().lastIndexOf("."));
                }
                String drawingFile = "";
                if (!TextUtils.isEmpty(drawing.get())) {
                    long millis = System.currentTimeMillis();
                    drawingFile = "Drawing_" + millis + drawing.get().substring(drawing.get().lastIndexOf("."));
                }
                String logoFile = "";
                if (!TextUtils.isEmpty(logo.get())) {
                    long millis = System.currentTimeMillis();
                    logoFile = "Logo_" + millis + logo.get().substring(logo.get().lastIndexOf("."));
                }

                String signatureFile = "";
                // A drawn signature is detected by its bitmap, not by its path, and is named with
                // a .png suffix.
                if (signatureImage.get() != null) {
                    long millis = System.currentTimeMillis();
                    signatureFile = "Signature_" + millis + ".png";
                }

                // Unchanged attachments of the edited project keep their stored file names
                if (editingProject != null) {
                    // Example: with photoDir /p and stored name Photo_1.jpg, a photo field still
                    // holding /p/Photo_1.jpg (case ignored) keeps Photo_1.jpg instead of the new
                    // timestamped name, so an untouched attachment keeps its file.
                    if (!TextUtils.isEmpty(photo.get()) && photo.get().equalsIgnoreCase(photoDir + File.separator + editingProject.project.projectPhoto)) {
                        photoFile = editingProject.project.projectPhoto;
                    }
                    if (!TextUtils.isEmpty(drawing.get()) && drawing.get().equalsIgnoreCase(drawingDir + File.separator + editingProject.project.projectDrawing)) {
                        drawingFile = editingProject.project.projectDrawing;
                    }
                    if (!TextUtils.isEmpty(logo.get()) && logo.get().equalsIgnoreCase(logoDir + File.separator + editingProject.project.logo)) {
                        logoFile = editingProject.project.logo;
                    }
                    if (!TextUtils.isEmpty(signature.get()) && signature.get().equalsIgnoreCase(signatureDir + File.separator + editingProject.project.auditorSignature)) {
                        signatureFile = editingProject.project.auditorSignature;
                    }
                }

                ProjectRecord item = new ProjectRecord();
                // Without editingProject, id and orderBy keep the values a new ProjectRecord
                // starts with, and updatedDate is not set.
                if (editingProject != null) {
                    item.id = editingProject.project.id;
                    item.orderBy = editingProject.project.orderBy;
                    item.updatedDate = new Date();
                }
                item.projectTitle = projectName.get();
                // Form fields feed record fields under different names: clientName fills
                // projectRef, notes fills clientName, address fills auditorName and city fills
                // auditorCompany. Go by these assignments when moving fields.
                item.projectRef = clientName.get();
                item.projectStartDate = ImageUtils.parseDate("dd-MMM-yyyy", startDate.get());
                item.projectEndDate = ImageUtils.parseDate("dd-MMM-yyyy", endDate.get());
                item.projectAddress = reference.get();
                item.projectPhoto = photoFile;
                item.projectDrawing = drawingFile;
                item.clientName = notes.get();
                item.clientCompany = contact.get();
                item.auditorName = address.get();
                item.auditorCompany = city.get();
                item.logo = logoFile;
                item.auditorSignature = signatureFile;
                // A full path is set only for an attachment that has a name, so an empty name
                // leaves that path field unset.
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

                // subscribeOn moves all three map steps to the io scheduler, and anything they
                // throw goes to ProjectSaveErrorConsumer; the surrounding try only catches
                // failures while the record is built above.
                disposables.add(Observable.just(item)
                        .map(new ProjectPrepareFunction(this))
                        .map(new ProjectTransformFunction(this))
                        .map(new ProjectStoreFunction(this))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(new ProjectSavedConsumer(this),
                                new ProjectSaveErrorConsumer(this),
                                Functions.EMPTY_ACTION, Functions.emptyConsumer()));

            } catch (Exception ex) {
                Log.e(TAG, "While Saving Project", ex);
                if (getView() != null) {
                    getView().onSaveFailed();
                }
            }

        }
    }

    /**
     * Passes a message resource to the view's onPageSelected; with no view attached the message is
     * dropped.
     */
    public final void showMessage(int messageRes) {
        if (getView() != null) {
            getView().onPageSelected(messageRes);
        }
    }

    /**
     * Passes the view and the error id to the view's onItemClick when a view is attached.
     */
    public final void showFieldError(View v, int errorId) {
        if (getView() != null) {
            getView().onItemClick(v, errorId);
        }
    }


    public void setLogo(String logo) {
        // Clearing to the empty string first makes the next set fire a change even when the same
        // reference is passed again, because ObservableField notifies only on a different
        // reference.
        if ("" != this.logo.get()) {
            this.logo.set("");
        }
        if (logo != this.logo.get()) {
            this.logo.set(logo);
        }
    }

    /**
     * Keeps the raw bytes, shows them as signatureImage, writes the decoded bitmap as a
     * quality-100 JPEG into a file from FileHelper.createImageFile, and records that file's
     * absolute path in signature. It relies on MyApp.instance already being set. An IOException is
     * printed and leaves signature unchanged, though imageBytes and signatureImage have already
     * been updated.
     */
    public void saveSignature(byte[] bytes) {
        try {
            imageBytes = bytes;

            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            signatureImage.set(bitmap);
            File file = FileHelper.createImageFile(MyApp.instance.getApplicationContext());
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            // The recorded path is the path of the file just written.
            String signatureFile = file.getAbsolutePath();
            // Uses the same empty-string reset as setLogo, so observers see the new path.
            if ("" != this.signature.get()) {
                this.signature.set("");
            }
            this.signature.set(signatureFile);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setDrawing(String drawing) {
        // Uses the same reset-then-set as setLogo.
        if ("" != this.drawing.get()) {
            this.drawing.set("");
        }
        if (drawing != this.drawing.get()) {
            this.drawing.set(drawing);
        }
    }

    public void setPhoto(String photo) {
        // Uses the same reset-then-set as setLogo.
        if ("" != this.photo.get()) {
            this.photo.set("");
        }
        if (photo != this.photo.get()) {
            this.photo.set(photo);
        }
    }

    /**
     * Copies a picked file to its target path unless it is the target already.
     */
    public final void copyPicked(String source, String target) throws IOException {
        // The copy is also skipped when either path is null or empty, and failures from
        // FileHelper.copyFile propagate to the caller as IOException.
        if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(target) && !source.equals(target)) {
            FileHelper.copyFile(new File(source), new File(target));
        }
    }

    public View.OnFocusChangeListener focusListener = new ProjectFocusChangeListener(this);
}
