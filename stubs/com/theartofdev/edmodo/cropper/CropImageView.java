// Stand-in for the edmodo image cropper's com.theartofdev.edmodo.cropper.CropImageView (android-image-cropper,
// which the registry does not serve): shows a bitmap with a crop window the user moves (drag inside) and sizes
// (drag a corner), and cuts the bitmap to it. Also holds CropResult, the crop's output uri or error.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library's view, this has no guidelines, aspect ratio, oval shape, rotation or
 * sampling. Its crop window is resized only from a corner, while the library also lets the user
 * drag an edge.
 */
public class CropImageView extends View {

    /** Outcome of a crop: where the cropped image was written, or the error. */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        /**
         * The library's CropResult also carries the original uri, bitmap, crop points, rect,
         * rotation and sample size; this one holds only the output uri and the error.
         */
        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    private static final int NONE = 0, MOVE = 1, LEFT = 2, TOP = 4, RIGHT = 8, BOTTOM = 16;

    private Bitmap bitmap;
    /** The crop window, in bitmap pixels. */
    private final RectF cropRect = new RectF();
    /** Bitmap to view (fit centre) and back. */
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final float touchRadius;
    private final float minSize;
    private int dragEdges = NONE;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 42 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        shadePaint.setColor(0xAA000000);
    }

    /** Shows the bitmap with the crop window at 80% of it, centred. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        cropRect.inset(bitmap.getWidth() * 0.1f, bitmap.getHeight() * 0.1f);
        layoutImage();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    private void layoutImage() {
        if (bitmap != null) {
            matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            matrix.invert(inverse);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF crop = new RectF(cropRect);
        matrix.mapRect(image);
        matrix.mapRect(crop);
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(image, Path.Direction.CW);
        shade.addRect(crop, Path.Direction.CW);
        canvas.drawPath(shade, shadePaint);
        canvas.drawRect(crop, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        float x = point[0], y = point[1];
        float radius = inverse.mapRadius(touchRadius), min = inverse.mapRadius(minSize);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragEdges = NONE;
                if (Math.abs(x - cropRect.left) < radius) dragEdges |= LEFT;
                else if (Math.abs(x - cropRect.right) < radius) dragEdges |= RIGHT;
                if (Math.abs(y - cropRect.top) < radius) dragEdges |= TOP;
                else if (Math.abs(y - cropRect.bottom) < radius) dragEdges |= BOTTOM;
                // only corners size the window; elsewhere inside it moves
                if (Integer.bitCount(dragEdges) != 2) {
                    dragEdges = cropRect.contains(x, y) ? MOVE : NONE;
                }
                lastX = x;
                lastY = y;
                return dragEdges != NONE;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX, dy = y - lastY;
                lastX = x;
                lastY = y;
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                if (dragEdges == MOVE) {
                    dx = Math.max(-cropRect.left, Math.min(w - cropRect.right, dx));
                    dy = Math.max(-cropRect.top, Math.min(h - cropRect.bottom, dy));
                    cropRect.offset(dx, dy);
                } else {
                    if ((dragEdges & LEFT) != 0)
                        cropRect.left = Math.max(0, Math.min(cropRect.right - min, cropRect.left + dx));
                    if ((dragEdges & RIGHT) != 0)
                        cropRect.right = Math.min(w, Math.max(cropRect.left + min, cropRect.right + dx));
                    if ((dragEdges & TOP) != 0)
                        cropRect.top = Math.max(0, Math.min(cropRect.bottom - min, cropRect.top + dy));
                    if ((dragEdges & BOTTOM) != 0)
                        cropRect.bottom = Math.min(h, Math.max(cropRect.top + min, cropRect.bottom + dy));
                }
                invalidate();
                return true;
            default:
                dragEdges = NONE;
                return true;
        }
    }

    /** The crop window in bitmap pixels. */
    public Rect getCropRect() {
        Rect out = new Rect();
        cropRect.round(out);
        return out;
    }

    /** The part of the bitmap inside the crop window. */
    public Bitmap getCroppedImage() {
        Rect rect = getCropRect();
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }
}
