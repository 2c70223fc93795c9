/*
 * Draws a bitmap, scaled to fit and centred, with markup drawn over it: lines, arrows, rectangles,
 * ovals, pen strokes and text. Touch events create the non-text shapes as MarkUpShape objects and
 * push them on undoStack. onDraw repaints the bitmap and then every shape in undoStack in push
 * order, so later shapes cover earlier ones. Shape coordinates are raw touch positions in view
 * space, not bitmap space. Each shape keeps a reference to the Paint that was current when it was
 * created, so initPaints and setLineStrokeSize only affect shapes made afterwards.
 */
package com.midelia.auditing.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import unnamed.MarkUpShape;

/**
 * The type Image mark up view.
 */
public class ImageMarkUpView extends View {

    public List<MarkUpShape> shapes = new ArrayList<>();
    public Bitmap bitmap;
    public Canvas canvas;
    public Paint bitmapPaint;
    public RectF bitmapBounds;
    public RectF viewBounds;
    public Matrix matrix;
    public Paint linePaint;
    public Paint shapePaint;
    public Paint penPaint;
    public Paint strokePaint;
    public Paint fillPaint;
    public Path currentPath;
    /**
     * undoStack holds the shapes in drawing order and is what onDraw paints; redoStack is cleared
     * on every touch-down.
     */
    public Stack<MarkUpShape> undoStack = new Stack<>();
    public Stack<MarkUpShape> redoStack = new Stack<>();
    public MarkUpShape currentShape;
    /**
     * startPoint and endPoint are the same objects held by the newest non-pen shape, so moving
     * endPoint reshapes that shape in place.
     */
    public PointF startPoint;
    public PointF endPoint;
    public TextPaint textPaint;
    /**
     * toolId uses the codes listed in onDraw's switch, and the default of 6 is the pen;
     * textRotation is applied only to a text shape that is the newest entry of undoStack.
     */
    public int toolId = 6;
    public int strokeSize = 10;
    public int textRotation = 0;
    public int color = Color.RED;

    /**
     * Instantiates a new Image mark up view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public ImageMarkUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bitmapPaint = new Paint();
        matrix = new Matrix();
        bitmapBounds = new RectF();
        viewBounds = new RectF();
        initPaints();
    }

    /**
     * Draws the straight line from start to end, plus a triangle arrowHeight wide and tall that is
     * centred on (cX, cY) and turned to follow the line.
     */
    public final void drawArrow(final Canvas canvas, final MarkUpShape annotation, final float cX, final float cY, final int arrowHeight) {
        final int arrowLength = arrowHeight / 2;
        // The deltas are cast to int and given to atan2 as (dx, dy); the result is negated,
        // converted to degrees and turned by 180, which gives the clockwise turn from an upward
        // triangle. A line from (0,0) to (0,100) gives 0, so 180 degrees, pointing down; a line to
        // (100,0) gives -90+180=90, pointing right.
        double param = -Math.atan2((int) (annotation.endPoint.x - annotation.startPoint.x), (int) (annotation.endPoint.y - annotation.startPoint.y));
        double angle = Math.toDegrees(param);
        angle += 180;

        final Path path = new Path();
        path.moveTo(cX, cY - arrowLength);// Top
        path.lineTo(cX - arrowLength, cY + arrowLength);// Bottom left
        path.lineTo(cX + arrowLength, cY + arrowLength);// Bottom right
        path.lineTo(cX, cY - arrowLength);// Back to Top
        path.close();

        // save and restore keep the rotation away from the straight line drawn after it.
        canvas.save();

        canvas.rotate((int) angle, cX, cY);
        canvas.drawPath(path, annotation.paint);

        canvas.restore();

        canvas.drawLine(annotation.startPoint.x, annotation.startPoint.y, annotation.endPoint.x, annotation.endPoint.y, annotation.paint);
    }

    /**
     * Init paints.
     */
    public void initPaints() {
        // Creates new Paint objects from color and strokeSize instead of changing the old ones.
        // The stroke paint has antialiasing off, and the pen paint gets round joins and caps.
        // shapePaint and fillPaint keep the default fill style.
        linePaint = new Paint();
        linePaint.setColor(color);
        linePaint.setStrokeWidth(strokeSize);

        shapePaint = new Paint();
        shapePaint.setColor(color);
        shapePaint.setStrokeWidth(strokeSize);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(color);
        strokePaint.setAntiAlias(false);
        strokePaint.setStrokeWidth(strokeSize);

        penPaint = new Paint();
        penPaint.setColor(color);
        penPaint.setAntiAlias(true);
        penPaint.setStyle(Paint.Style.STROKE);
        penPaint.setStrokeJoin(Paint.Join.ROUND);
        penPaint.setStrokeCap(Paint.Cap.ROUND);
        penPaint.setStrokeWidth(strokeSize);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(color);
    }

    @SuppressLint({"DrawAllocation", "deprecation"})
    @Override
    public void onDraw(Canvas canvas) {
        try {
            // The canvas is stored so onTouchEvent can read its size.
            this.canvas = canvas;
            if (bitmap != null) {
                bitmapBounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                viewBounds.set(0, 0, getWidth(), getHeight());
                // CENTER scales the bitmap uniformly to fit inside the view and centres it; for
                // example, a 2000x1000 bitmap in a 1000x1000 view becomes 1000x500 with 250 px
                // bands above and below.
                matrix.setRectToRect(bitmapBounds, viewBounds, Matrix.ScaleToFit.CENTER);
                canvas.drawBitmap(bitmap, matrix, bitmapPaint);
            }

            if (undoStack != null && !undoStack.isEmpty()) {
                // index is rewritten on every draw as the 1-based position in undoStack, so the
                // last shape's index equals the stack size.
                int i = 1;
                for (MarkUpShape shape : undoStack) {
                    shape.index = i;

                    switch (shape.toolId) {
                        case 1://Line
                            canvas.drawLine(shape.startPoint.x, shape.startPoint.y, shape.endPoint.x, shape.endPoint.y, shape.paint);
                            break;
                        case 4://Arrow
                            // The arrow head is centred on the end point and is 50 px across.
                            drawArrow(canvas, shape, shape.endPoint.x, shape.endPoint.y, 50);
                            break;
                        case 5://Rectangle
                            canvas.drawRect(shape.startPoint.x, shape.startPoint.y, shape.endPoint.x, shape.endPoint.y, shape.paint);
                            break;
                        case 2://Oval
                            canvas.drawOval(new RectF(shape.startPoint.x, shape.startPoint.y, shape.endPoint.x, shape.endPoint.y), shape.paint);
                            break;
                        case 6: //Pen
                            canvas.drawPath(shape.path, shape.paint);
                            break;
                        case 3: //Text
                            StaticLayout mTextLayout;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Text wraps at half the canvas width; the Builder is used from
                                // API 23 on and the older constructor before that.
                                mTextLayout = StaticLayout.Builder.obtain(shape.text, 0, shape.text.length(), shape.textPaint, canvas.getWidth() / 2)
                                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                                        .setLineSpacing(0.0f, 1f)
                                        .setIncludePad(false)
                                        .build();
                            } else {
                                mTextLayout = new StaticLayout(shape.text, shape.textPaint, canvas.getWidth() / 2,
                                        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                            }
                            canvas.save();
                            //If the text is the latest shape, apply the current rotation angle to it
                            if (shape.index == undoStack.size()) {
                                shape.rotation = textRotation;
                                canvas.rotate(shape.rotation, shape.endPoint.x, shape.endPoint.y);
                            } else {
                                //Otherwise keep the rotation angle stored with the text
                                canvas.rotate(shape.rotation, shape.endPoint.x, shape.endPoint.y);
                            }
                            // After rotating about the end point, translating there puts the
                            // layout's top-left corner at the end point.
                            canvas.translate(shape.endPoint.x, shape.endPoint.y);
                            mTextLayout.draw(canvas);
                            canvas.restore();
                            break;
                    }

                    i += 1;
                }
            }

        } catch (Exception ex) {
            // Any drawing exception is printed, and the remaining shapes of that frame are
            // skipped.
            ex.printStackTrace();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Only down and move are handled; up and other actions only cause the redraw at the
            // end.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // For the pen, a new Path starts at the touch point and its shape is pushed at
                    // once, so the stroke is visible while it is drawn; its start and end points
                    // copy the current fields.
                    if (toolId == 6) {
                        currentPath = new Path();
                        currentShape = new MarkUpShape();
                        currentShape.toolId = toolId;
                        currentShape.startPoint = startPoint;
                        currentShape.paint = penPaint;
                        currentShape.path = currentPath;
                        currentShape.endPoint = endPoint;
                        undoStack.add(currentShape);
                        currentPath.moveTo(event.getX(), event.getY());
                        postInvalidate();
                    } else if (toolId != 3) {

                        // Other shape tools get fresh points shared with the new shape, so the
                        // shape starts with zero length at the touch point.
                        startPoint = new PointF();
                        endPoint = new PointF();
                        startPoint.set(event.getX(), event.getY());
                        endPoint.set(event.getX(), event.getY());
                        currentShape = new MarkUpShape();
                        currentShape.toolId = toolId;
                        currentShape.startPoint = startPoint;
                        currentShape.endPoint = endPoint;

                        if (toolId == 1) {
                            currentShape.paint = linePaint;
                        }
                        if (toolId == 4) {
                            currentShape.paint = linePaint;
                        } else {
                            currentShape.paint = strokePaint;
                        }

                        undoStack.add(currentShape);
                    } else if (toolId == 3) {
                        // The text tool moves the existing points and pushes no shape here.
                        startPoint.set(event.getX(), event.getY());
                        endPoint.set(event.getX(), event.getY());
                    }

                    redoStack.clear();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The bounds check reads the canvas saved by onDraw, so it needs at least one
                    // draw to have happened; any exception here is caught below.
                    if ((event.getX() > 50 || event.getX() < this.canvas.getWidth()) && (event.getY() > 100 || event.getY() < this.canvas.getHeight())) {
                        if (toolId == 6) {
                            // The pen extends its path, while other tools move the shared
                            // endPoint, which reshapes the newest shape.
                            currentPath.lineTo(event.getX(), event.getY());
                            postInvalidate();
                        } else {
                            endPoint.set(event.getX(), event.getY());
                        }
                    }
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A redraw is requested after every event; returning true keeps the rest of the gesture
        // coming to this view.
        invalidate();
        return true;
    }

    /**
     * Sets the bitmap drawn behind the markup.
     *
     * @param bitmap : image bitmap object
     */
    public void setImageBitmap(Bitmap bitmap) {
        try {
            // Only the reference is stored; scaling happens in onDraw.
            this.bitmap = bitmap;
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets toolId. This defines the which drawing mode we are using
     *
     * @param toolId the toolId
     */
    public void setCurrentToolId(int toolId) {
        this.toolId = toolId;
        // Resetting textRotation also clears the rotation of the newest text shape on the next
        // draw, because onDraw copies textRotation into that shape.
        textRotation = 0;
    }

    /**
     * Sets line stroke size.
     *
     * @param strokeSize the stroke size
     */
    public void setLineStrokeSize(int strokeSize) {
        this.strokeSize = strokeSize;
        initPaints();
    }

}
