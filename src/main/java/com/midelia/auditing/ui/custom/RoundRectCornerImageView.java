/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view. onDraw
 * rebuilds the clip path from the current width and height, with a corner radius of 18, before the
 * normal image drawing, so size changes are picked up on each draw.
 */
package com.midelia.auditing.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectCornerImageView extends AppCompatImageView {
    public Path clipPath;
    public float cornerRadius = 18.0f;
    public RectF bounds;

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        bounds = new RectF(0, 0, this.getWidth(), this.getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
