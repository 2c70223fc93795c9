package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.io.File;
import java.util.Date;

public class ProjectDetailsModel {

    /*Local path of the first image and the number of further images*/
    public final ObservableField<String> storagePath;
    public final ObservableField<String> imageCount;

    public final ObservableField<String> clientName;
    public final ObservableField<String> siteName;
    public final ObservableField<Date> startDate;
    public final ObservableField<Date> endDate;
    public final ObservableField<String> reference;
    /*AssignedTo*/
    public final ObservableField<String> assignee;
    /*Description of Snag or Snag Notes*/
    public final ObservableField<String> notes;
    public final ObservableField<String> comments;
    public final ObservableField<String> historyText;
    /*Shows the History Section when there is History Text or a Comment*/
    public final ObservableBoolean visibility;

    public final Callback listener;

    public ProjectDetailsModel(Context context, MediaBundle mediaBundle, Callback listener) {
        // If there are visible images and if list is not empty
        if (mediaBundle.getVisibleImages() != null && !mediaBundle.getVisibleImages().isEmpty()) {

            IssueMedia mImages = mediaBundle.getVisibleImages().get(0);

            // Combine the app's ProjectIssue directory with the image name
            String path = context.getExternalFilesDir("ProjectIssue") + File.separator + mImages.mediaName;
            //Set it to Observable Field
            storagePath = new ObservableField<>(path);

            // Count the images after the first one
            int number = mediaBundle.getVisibleImages().size() - 1;

            // If number of images is more than zero
            if (number > 0) {
                // Set the count
                imageCount = new ObservableField<>(String.valueOf(number));
            } else {
                // else set empty to it
                imageCount = new ObservableField<>("");
            }

        } else {

            // No images
            storagePath = new ObservableField<>("");
            imageCount = new ObservableField<>("");

        }

        //Set ClientName

        clientName = new ObservableField<>(mediaBundle.primary.issueTitle);
        //Set Site

        siteName = new ObservableField<>(mediaBundle.primary.locationTitle);
        //Set Date

        startDate = new ObservableField<>(mediaBundle.primary.issueCreatedDate);
        endDate = new ObservableField<>(mediaBundle.primary.issueFixByDate);
        //Set Reference

        reference = new ObservableField<>(mediaBundle.primary.referenceId);
        //Assigned To:
        assignee = new ObservableField<>(mediaBundle.primary.issueAssignTo);
        //Set Notes
        notes = new ObservableField<>(mediaBundle.primary.issueDescription);
        //Set Comments
        comments = new ObservableField<>(mediaBundle.primary.issueStatus);

        //History Builds Here
        StringBuilder historyBuilder = new StringBuilder();
        //If Has Comments
        if (mediaBundle.getVisibleVideos() != null && !mediaBundle.getVisibleVideos().isEmpty()) {
            for (int i = 0; i < mediaBundle.getVisibleVideos().size(); i++) {
                IssueComment voice = mediaBundle.getVisibleVideos().get(i);
                historyBuilder.append(voice.comment);
                historyBuilder.append("\n");
                historyBuilder.append(DateFormat.format("dd-MMM-yyyy", voice.commentDate));
                if (i != mediaBundle.getVisibleVideos().size() - 1) {
                    historyBuilder.append("\n");
                    historyBuilder.append("\n");
                }
            }
        }

        historyText = new ObservableField<>(historyBuilder.toString());

        if (!TextUtils.isEmpty(historyBuilder.toString()))
            visibility = new ObservableBoolean(true);
        else if (!TextUtils.isEmpty(mediaBundle.primary.issueStatus)) {
            visibility = new ObservableBoolean(true);

        } else {
            visibility = new ObservableBoolean(false);
        }

        this.listener = listener;
    }

    public void onClick(View view) {
        if (listener != null) listener.onTaped(view);

    }

    public interface Callback {
        void onTaped(View view);
    }
}
