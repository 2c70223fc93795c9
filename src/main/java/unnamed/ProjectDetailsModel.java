package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import java.io.File;
import java.util.Date;

public class ProjectDetailsModel {

    /*Local path of the first image and the number of further images*/
    public final ObservableValue<String> storagePath;
    public final ObservableValue<String> imageCount;

    public final ObservableValue<String> clientName;
    public final ObservableValue<String> siteName;
    public final ObservableValue<Date> startDate;
    public final ObservableValue<Date> endDate;
    public final ObservableValue<String> reference;
    /*AssignedTo*/
    public final ObservableValue<String> assignee;
    /*Description of Snag or Snag Notes*/
    public final ObservableValue<String> notes;
    public final ObservableValue<String> comments;
    public final ObservableValue<String> historyText;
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
            storagePath = new ObservableValue<>(path);

            // Count the images after the first one
            int number = mediaBundle.getVisibleImages().size() - 1;

            // If number of images is more than zero
            if (number > 0) {
                // Set the count
                imageCount = new ObservableValue<>(String.valueOf(number));
            } else {
                // else set empty to it
                imageCount = new ObservableValue<>("");
            }

        } else {

            // No images
            storagePath = new ObservableValue<>("");
            imageCount = new ObservableValue<>("");

        }

        //Set ClientName

        clientName = new ObservableValue<>(mediaBundle.primary.clientName);
        //Set Site

        siteName = new ObservableValue<>(mediaBundle.primary.siteName);
        //Set Date

        startDate = new ObservableValue<>(mediaBundle.primary.startDate);
        endDate = new ObservableValue<>(mediaBundle.primary.endDate);
        //Set Reference

        reference = new ObservableValue<>(mediaBundle.primary.reference);
        //Assigned To:
        assignee = new ObservableValue<>(mediaBundle.primary.assignee);
        //Set Notes
        notes = new ObservableValue<>(mediaBundle.primary.notes);
        //Set Comments
        comments = new ObservableValue<>(mediaBundle.primary.comments);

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

        historyText = new ObservableValue<>(historyBuilder.toString());

        if (!TextUtils.isEmpty(historyBuilder.toString()))
            visibility = new ObservableBoolean(true);
        else if (!TextUtils.isEmpty(mediaBundle.primary.comments)) {
            visibility = new ObservableBoolean(true);

        } else {
            visibility = new ObservableBoolean(false);
        }

        this.listener = listener;
    }

    public void onClick(View view) {
        if (listener != null) ((ProjectDetailAction) listener).onTaped(view);

    }

    public interface Callback {
    }
}
