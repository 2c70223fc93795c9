/*
 * Writes three single-colour PNG photos for one snag, opens the snag screen on that snag, taps the
 * second thumbnail, and builds the viewer from the Intent that tap started. It checks the action
 * bar title and the pixel at the pager's centre, taken from a draw of the whole window. It then
 * fake-drags the pager one page left and checks both again. The idle helper lets background work
 * and posted callbacks finish. shownColour repeats idle and draw until the expected colour shows,
 * because the photo may be decoded after the page first appears.
 */
package com.midelia.auditing.ui.image_view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.valrivex.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.IssueMedia;
import unnamed.IssueRecord;
import unnamed.MediaBundle;
import unnamed.ProjectRecord;
import unnamed.ReportData;

/**
 * Tapping a snag's second photo opens the viewer on it ("<Snag> 2/3"); a swipe shows the next.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewTest {
    /**
     * Photo i is filled with COLOURS[i], so the page on screen can be read back from one pixel:
     * index 1 is the tapped photo and index 2 the one after the swipe.
     */
    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE};

    /**
     * The real sleep lets other threads progress; advancing the main looper 100 ms of virtual time
     * then runs whatever those threads posted back.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The colour at the pager's centre in the frames the screen draws, once it is the expected one or 3 s have passed. */
    private static int shownColour(ViewPager pager, int expected) throws InterruptedException {
        // The root view is drawn rather than the pager alone, so the sampled frame is what the
        // window shows, including anything drawn over the pager.
        View screen = pager.getRootView();
        int[] at = new int[2];
        int colour = 0;
        // Thirty rounds of idle, each advancing the looper 100 ms, make the 3 s limit. The loop
        // stops as soon as the colour matches; otherwise the last colour read is returned, so the
        // assertion reports what was actually shown.
        for (int i = 0; i < 30 && colour != expected; i++) {
            idle();
            // A new bitmap is drawn on each try, so a frame from before the image loaded is never
            // read again.
            Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(frame));
            // The pager's position in the window is added to half its size to reach its centre;
            // for example, a pager at (0, 200) that is 400 by 600 is sampled at (200, 500).
            pager.getLocationInWindow(at);
            colour = frame.getPixel(at[0] + pager.getWidth() / 2, at[1] + pager.getHeight() / 2);
        }
        return colour;
    }

    @Test
    public void theTappedPhotoIsShownAndASwipeMovesToTheNext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MediaBundle snag = new MediaBundle();
        snag.primary = new IssueRecord();
        snag.primary.issueTitle = "Cracked tile";
        snag.images = new ArrayList<>();
        for (int i = 0; i < COLOURS.length; i++) {
            IssueMedia media = new IssueMedia();
            // The files are named Issue_0.png to Issue_2.png in the ProjectIssue external files
            // directory, which is where the screens are expected to look a photo up by its
            // mediaName.
            media.mediaName = "Issue_" + i + ".png";
            Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            photo.eraseColor(COLOURS[i]);
            // try-with-resources closes the stream, so each PNG is fully written before any
            // activity reads it.
            try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir("ProjectIssue"), media.mediaName))) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            snag.images.add(media);
        }
        ReportData project = new ReportData();
        project.project = new ProjectRecord();
        AddSnagActivity snagScreen = Robolectric.buildActivity(AddSnagActivity.class,
                AddSnagActivity.createIntent(app, project, 0L, "Root", snag)).setup().visible().get();
        idle();
        RecyclerView strip = snagScreen.binding.contentBinding.imageSection.imageRecycler;
        // Adapter position 1 is the second photo. The click on its image view starts the viewer,
        // and the shadow application hands back that Intent instead of launching it.
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        Intent viewer = shadowOf(app).getNextStartedActivity();

        ImageViewActivity activity = Robolectric.buildActivity(ImageViewActivity.class, viewer).setup().visible().get();
        ViewPager pager = activity.binding.pager;
        // The title is the issue string followed by the one-based position and the count, so the
        // second of three photos reads "2/3".
        assertEquals(activity.getString(R.string.issue) + " 2/3", activity.getSupportActionBar().getTitle());
        assertEquals(COLOURS[1], shownColour(pager, COLOURS[1]));

        // A negative drag moves the content left, towards the next page. Going 60% of the width,
        // past the halfway point, lets the pager settle on the next page when the drag ends.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        idle();
        // Item 2 is the third, and last, photo.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.issue) + " 3/3", activity.getSupportActionBar().getTitle());
        assertEquals(COLOURS[2], shownColour(pager, COLOURS[2]));
    }
}
