/*
 * Writes a white 200 by 200 JPEG into the ProjectIssue directory and opens the mark-up screen on
 * it through the filePath extra. It picks the drawing tool, sends one diagonal stroke as a down,
 * move and up touch sequence, and taps Done. It then checks that the screen finishes with
 * RESULT_OK and decodes the file again to compare a pixel on the stroke and one off it.
 */
package com.midelia.auditing.ui.imagemarkup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.midelia.auditing.ui.custom.ImageMarkUpView;
import com.valrivex.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppBarBinding;

/**
 * A pen stroke drawn on a snag photo is saved over the photo, and the screen returns RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageMarkUpTest {

    @Test
    public void aPenStrokeIsSavedOverTheImageFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The photo sits in the same external files directory the snag screens use for issue
        // images.
        File image = new File(app.getExternalFilesDir("ProjectIssue"), "Issue_1.jpg");
        Bitmap white = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(image)) {
            white.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // AddSnagActivity.editImage starts the mark-up with this Intent.
        Intent intent = new Intent(app, ImageMarkUpActivity.class);
        // The path in the filePath extra is both the image that gets loaded and the file the
        // result is written over, so the assertions read the same path back.
        intent.putExtra("filePath", image.getAbsolutePath());
        ImageMarkUpActivity activity = Robolectric.buildActivity(ImageMarkUpActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppBarBinding tools = activity.binding.includedBinding;
        ImageMarkUpView view = tools.imageMarkUpView;

        // The frame the screen draws before the user touches it.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        // The tool is chosen before any touch event, so the touches below are taken as a stroke.
        tools.filterToolLayout.performClick();
        long now = SystemClock.uptimeMillis();
        // All three events share the same down time and are 10 ms apart. The stroke runs from (20,
        // 20) to (100, 100), so (60, 60), checked in the saved file, is its midpoint.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100, 100, 0));
        // Running posted main-thread work before Done makes sure the stroke is recorded before
        // saving starts.
        shadowOf(Looper.getMainLooper()).idle();
        // clickMenuItem goes through the activity's options-item handling for action_done, which
        // saves the file and finishes with a result.
        shadowOf(activity).clickMenuItem(R.id.action_done);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(image.getAbsolutePath());
        // The photo is kept under the stroke, which is drawn in the default colour.
        assertEquals(Color.parseColor("#e92158"), saved.getPixel(60, 60));
        assertEquals(Color.WHITE, saved.getPixel(150, 250));
    }
}
