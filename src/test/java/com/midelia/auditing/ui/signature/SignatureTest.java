/*
 * Runs SignatureActivity with native graphics, so strokes on the pad are really drawn into pixels.
 * The first test draws a horizontal line, taps Done and decodes the PNG from the result to check
 * its width and a pixel on and off the line. The second draws a short stroke, taps Clear and
 * checks that the pad is empty and the screen still open.
 */
package com.midelia.auditing.ui.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.valrivex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A line drawn on the signature pad comes back as PNG bytes in the result; Clear empties the pad.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureTest {

    @Test
    public void aDrawnSignatureIsReturnedAsPngBytes() {
        Application app = RuntimeEnvironment.getApplication();
        // AddProjectActivity.onSignatureClick starts the pad with this Intent.
        SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class,
                new Intent(app, SignatureActivity.class)).setup().visible().get();
        // visible() attached the activity to a window, so the pad has a real size here.
        View pad = activity.binding.layoutSignature.signaturePad;
        // The stroke runs across the pad's vertical middle.
        int y = pad.getHeight() / 2;
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
        // Move points at x = 40, 60, ..., 200 along y; adding x milliseconds to the time keeps
        // each event later than the one before.
        for (int x = 40; x <= 200; x += 20) {
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, 200, y, 0));
        // Lets any drawing posted to the main looper finish before the bitmap is taken.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clickMenuItem(R.id.action_done);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries PNG bytes under "signature".
        byte[] png = shadowOf(activity).getResultIntent().getByteArrayExtra("signature");
        Bitmap signature = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The returned bitmap is as wide as the pad.
        assertEquals(pad.getWidth(), signature.getWidth());
        // x = 100 lies on the drawn line, from 20 to 200 at height y, so that pixel is black.
        assertEquals(Color.BLACK, signature.getPixel(100, y));
        // 40 px below the line is untouched background, which is white.
        assertEquals(Color.WHITE, signature.getPixel(100, y + 40));
    }

    @Test
    public void clearEmptiesThePadAndKeepsTheScreenOpen() {
        Application app = RuntimeEnvironment.getApplication();
        SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class,
                new Intent(app, SignatureActivity.class)).setup().visible().get();
        SignaturePad pad = activity.binding.layoutSignature.signaturePad;
        long now = SystemClock.uptimeMillis();
        // A short stroke from x = 20 to 100 at y = 50.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 60, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 100, 50, 0));
        shadowOf(activity).clickMenuItem(R.id.action_clear);

        // Clear wipes the strokes, while the missing isFinishing below shows the result was not
        // sent.
        assertTrue(pad.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
