/*
 * Custom ImageView where touch gestures draw shapes onto an off-screen ARGB bitmap, which onDraw
 * paints over the text labels. onTouchEvent stores the current point in endX/endY, updates the
 * fragment's undo, done and hint views, then passes the event to the handler chosen by brushMode:
 * 1 line, 2 freehand, 3 rectangle, 4 square, 5 circle, 6 three-point shape, 7 arrow. While
 * isDrawing is true, onDraw renders a live preview from the start and end points; on ACTION_UP the
 * handler commits the shape to bitmapCanvas. onSizeChanged must run before any touch or draw,
 * because it creates the bitmap and its canvas.
 */
package com.android.shapefinger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import unnamed.TextLabel;

public class DrawingView extends ImageView {

	/**
	 * Static, so the last chosen color is shared by all instances and picked up by initPaints for
	 * new views.
	 */
	public static int penColor = Color.parseColor("#ffff8800");
	protected Paint guidePaint, strokePaint;
	protected Bitmap bitmap;
	protected Canvas bitmapCanvas;
	/**
	 * start is the gesture's anchor point; end is overwritten with the touch position at the start
	 * of each touch event.
	 */
	protected float startX, startY, endX, endY;
	public int brushMode; 
	private float strokeWidth;
	protected Path path;
	public ArrayList<TextLabel> labels = new ArrayList<TextLabel>();

	/**
	 * Gates the live preview in onDraw; handlers set it on ACTION_DOWN and clear it on ACTION_UP.
	 */
	protected boolean isDrawing = false; 
	protected boolean isPending = false; 

	
	/**
	 * Counts both down and up events in mode 6, so one full tap adds 2; it returns to 0 after the
	 * second tap or in resetPath.
	 */
	int clickCount = 0;

	
	/**
	 * End point of the first segment in mode 6, kept so that the closing tap can join back to it.
	 */
	float anchorX = 0, anchorY = 0;

	
	private ArrayList<Object> history = new ArrayList<Object>();

	public DrawingView(Context context) {
		super(context);
		initPaints();
	}

	public DrawingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	public DrawingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaints();
	}
	
	/**
	 * Draws the head as two strokes from a base point 85% along the shaft, pushed sideways by 15%
	 * of the shaft length. For start (0,0) and target (100,0) the offsets are 0 and 15 and the
	 * base is (85,0), so the path runs (85,-15) to (100,0) to (85,15). The path is drawn on the
	 * given canvas and also returned to the caller.
	 */
	private Path drawArrow(Canvas canvas, float start_x, float start_y, float target_x, float target_y) {

		float offset1X = 0.15f * (target_y - start_y);
		float offset1Y = 0.15f * (target_x - start_x);
		float roundPointX = start_x + 0.85f * (target_x - start_x);
		float roundPointY = start_y + 0.85f * (target_y - start_y);

		Path arrowPath = new Path();

		arrowPath.moveTo(roundPointX + offset1X, roundPointY - offset1Y);
		arrowPath.lineTo(target_x, target_y);
		arrowPath.lineTo(roundPointX - offset1X, roundPointY + offset1Y);

		canvas.drawPath(arrowPath, strokePaint);
		
		Path arrow = arrowPath;
		return arrow;
	}


	private void drawStraightLine(Canvas canvas) {

		canvas.drawLine(startX, startY, endX, endY, strokePaint);
	}

	private void drawRectangle(Canvas canvas, Paint paint) {
		// Sorting the corners lets drags go in any direction: start (50,80) and end (20,30) give
		// left 20, top 30, right 50, bottom 80.
		float leftX = startX > endX ? endX : startX;
		float rightX = startX > endX ? startX : endX;
		float topY = startY > endY ? endY : startY;
		float bottomY = startY > endY ? startY : endY;
		canvas.drawRect(leftX, topY, rightX, bottomY, paint);
	}
	
	/**
	 * Arrow mode commits nothing until ACTION_UP, which draws the shaft and then the head on the
	 * bitmap; the onDraw preview shows only the shaft.
	 */
	private void handleArrowTouch(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			isDrawing = true;
			// onTouchEvent has already set endX/endY to the down position, so copying them fixes
			// the gesture's start there; the other handlers do the same.
			startX = endX;
			startY = endY;
			path.reset();
			path.moveTo(endX, endY);
			break;
		}
		case MotionEvent.ACTION_MOVE: {

			break;
		}
		case MotionEvent.ACTION_UP: {
			isDrawing = false;
			endX = e.getX();
			endY = e.getY();
			bitmapCanvas.drawLine(startX, startY, endX, endY, strokePaint);
			path.addPath(drawArrow(bitmapCanvas, startX, startY, endX, endY));
			break;
		}
		default:
			// Other actions, such as cancel, return without invalidating.
			return;
		}
		invalidate();
	}
	
	private void drawTouchLine(Canvas canvas) {
		float deltaX = Math.abs(endX - startX);
		float deltaY = Math.abs(endY - startY);

		// No preview is drawn until the finger has moved at least 4 pixels on one axis.
		if (deltaX >= 4 || deltaY >= 4) {
			canvas.drawLine(startX, startY, endX, endY, strokePaint);
		}

	}
	
	/**
	 * Line mode commits one segment from the down point to the up point; move events only trigger
	 * a redraw of the preview.
	 */
	private void handleLineTouch(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			isDrawing = true;
			startX = endX;
			startY = endY;

			break;
		}
		case MotionEvent.ACTION_MOVE: {
			break;
		}
		case MotionEvent.ACTION_UP: {
			isDrawing = false;
			bitmapCanvas.drawLine(startX, startY, endX, endY, strokePaint);
			break;
		}

		default:
			return;
		}
		invalidate();
	}
	
	/**
	 * Preview for mode 6: during the first drag (clickCount 1) it shows the first segment, and
	 * during the second drag (clickCount 3) it shows both closing edges.
	 */
	private void drawPolyline(Canvas canvas) {
		if (clickCount < 3) {
			canvas.drawLine(startX, startY, endX, endY, strokePaint);

		} else if (clickCount == 3) {
			canvas.drawLine(endX, endY, startX, startY, strokePaint);
			canvas.drawLine(endX, endY, anchorX, anchorY, strokePaint);

		}
	}
	
	/**
	 * Freehand mode smooths the stroke with quadratic curves: each accepted move uses the previous
	 * point as the control point and the midpoint to the new touch as the end. For example,
	 * previous (0,0) and touch (10,0) add a curve ending at (5,0). ACTION_UP extends the path to
	 * the last accepted point, draws it and resets it.
	 */
	private void handleFreehandTouch(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			isDrawing = true;
			startX = endX;
			startY = endY;
			path.reset();
			path.moveTo(endX, endY);
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			float deltaX = Math.abs(endX - startX);
			float deltaY = Math.abs(endY - startY);

			// ignore small movements
			if (deltaX >= 4 || deltaY >= 4) {
				path.quadTo(startX, startY, (endX + startX) / 2, (endY + startY) / 2);
				startX = endX;
				startY = endY;
			}
			// Drawing the growing path on every move is what makes the stroke visible, since
			// onDraw has no preview for mode 2.
			bitmapCanvas.drawPath(path, strokePaint);
			break;
		}
		case MotionEvent.ACTION_UP: {
			isDrawing = false;
			path.lineTo(startX, startY);
			bitmapCanvas.drawPath(path, strokePaint);
			path.reset();
			break;
		}
		default:
			return;
		}
		invalidate();
	}
	
	private void drawCircleShape(Canvas canvas) {
		canvas.drawCircle(startX, startY, distance(startX, startY, endX, endY), strokePaint);
	}

	
	/**
	 * clickCount rises on every down and up. First down (1) sets the start; first up (2) draws
	 * start to end and stores it as the anchor; second down (3) resumes the preview; second up (4)
	 * draws the new point to both start and anchor and resets the count to 0. The result is a
	 * triangle of start, anchor and final point.
	 */
	private void handleTwoClickLine(MotionEvent e) {

		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			clickCount = clickCount + 1;

			if (clickCount == 1) {
				isDrawing = true;
				startX = endX;
				startY = endY;
				break;

			} else if (clickCount == 3) {
				isDrawing = true;

			}

			break;
		}

		case MotionEvent.ACTION_UP: {
			clickCount = clickCount + 1;
			isDrawing = false;
			// first segment: draw it and keep its end point as anchor
			if (clickCount < 3) {
				anchorX = endX;
				anchorY = endY;

				bitmapCanvas.drawLine(startX, startY, endX, endY, strokePaint);

			}
			// last click: join the touch point to the start point and to the anchor
			else if (clickCount >= 3) {
				bitmapCanvas.drawLine(endX, endY, startX, startY, strokePaint);
				bitmapCanvas.drawLine(endX, endY, anchorX, anchorY, strokePaint);
				clickCount = 0;
			}
			break;

		}

		case MotionEvent.ACTION_MOVE: {
			break;
		}

		default:
			return;
		}

		invalidate();
	}
	
	private void drawRectShape(Canvas canvas) {
		drawRectangle(canvas, strokePaint);
	}

	/**
	 * The circle is centred on the down point, and its radius is the drag length from distance().
	 */
	private void handleCircleTouch(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			isDrawing = true;
			startX = endX;
			startY = endY;
			break;
		}
		case MotionEvent.ACTION_MOVE: {

			break;
		}
		case MotionEvent.ACTION_UP: {
			isDrawing = false;
			bitmapCanvas.drawCircle(startX, startY, distance(startX, startY, endX, endY), strokePaint);
			break;
		}

		default:
			return;
		}

		invalidate();
	}
	
	private void drawRectangleFromDrag(Canvas canvas) {
		drawRectShape(canvas);
	}

	// rect
	private void handleRectTouch(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			isDrawing = true;
			startX = endX;
			startY = endY;
			break;
		}
		case MotionEvent.ACTION_MOVE: {

			break;
		}
		case MotionEvent.ACTION_UP: {
			isDrawing = false;
			drawRectangle(bitmapCanvas, strokePaint);
			break;
		}

		default:
			return;
		}

		invalidate();
	}

	/**
	 * Square mode snaps endX/endY to a square on every move and again on up, so the preview and
	 * the committed shape both use the constrained corner.
	 */
	private void handleSquareTouch(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			isDrawing = true;
			startX = endX;
			startY = endY;
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			constrainToSquare(endX, endY);
			break;
		}
		case MotionEvent.ACTION_UP: {
			isDrawing = false;
			constrainToSquare(endX, endY);
			drawRectangle(bitmapCanvas, strokePaint);
			break;
		}

		default:
			return;
		}

		invalidate();
	}

	/**
	 * Euclidean distance; for example, (0,0) to (3,4) gives 5.
	 */
	protected float distance(float x0, float y0, float x1, float y1) {
		float distance;

		distance = (float) Math.sqrt(Math.pow((x0 - x1), 2) + Math.pow((y0 - y1), 2));

		return distance;
	}

	/**
	 * Every constructor calls this; it creates the path and both paints, and the stroke width
	 * starts at 5 pixels until setBrushSize runs.
	 */
	protected void initPaints() {
		path = new Path();

		// initialize paint objects
		guidePaint = new Paint(Paint.DITHER_FLAG);
		guidePaint.setAntiAlias(true);
		guidePaint.setDither(true);
		guidePaint.setColor(getContext().getResources().getColor(android.R.color.holo_blue_dark));
		guidePaint.setStyle(Paint.Style.STROKE);
		guidePaint.setStrokeJoin(Paint.Join.ROUND);
		guidePaint.setStrokeCap(Paint.Cap.ROUND);
		guidePaint.setStrokeWidth(5);

		strokeWidth = 5;

		strokePaint = new Paint(Paint.DITHER_FLAG);
		strokePaint.setAntiAlias(true);
		strokePaint.setDither(true);
		strokePaint.setColor(penColor);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setStrokeWidth(strokeWidth);
	}

	/**
	 * Example: start (10,10) and touch (40,20) give side max(30,10) = 30, and since the touch is
	 * right of and below the start, end becomes (40,40); a touch at (0,25) gives side 15 and end
	 * (-5,25).
	 */
	protected void constrainToSquare(float x, float y) {
		// use the touch position to locate the second corner of the square
		// determine the largest side and then constrain sides to that

		float deltaX = Math.max(Math.abs(startX - x), Math.abs(startY - y));

		// compute new endX and endY based on touch position relative to startX & startY
		// startX & startY stay as one corner of the drawn square

		endX = startX - x < 0 ? endX = startX + deltaX : startX - deltaX;
		endY = startY - y < 0 ? endY = startY + deltaX : startY - deltaX;
	}

	/**
	 * Discards the current path and restarts the tap count for mode 6; the bitmap is left as it
	 * is.
	 */
	protected void resetPath() {
		path = new Path();
		clickCount = 0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Labels are drawn first, so bitmap strokes paint over them; each label is rotated about
		// the centre of its text bounds, measured with strokePaint but drawn with the label's own
		// paint.
		for (int i = 0; i < labels.size(); i++) {
			canvas.save();
			Rect bounds = new Rect();
			strokePaint.getTextBounds(labels.get(i).getText(), 0, labels.get(i).getText().length(), bounds);
			canvas.rotate(labels.get(i).getRotation(), labels.get(i).getX() + bounds.exactCenterX(), labels.get(i).getY()
					+ bounds.exactCenterY()); // rotate around center
			canvas.drawText(labels.get(i).getText(), labels.get(i).getX(), labels.get(i).getY(), labels.get(i).getPaint()); // draw text
			canvas.restore();
		}
		// draw bitmap image (with saved paths) to current canvas
		canvas.drawBitmap(bitmap, 0, 0, strokePaint);

		// The preview goes only on the view's canvas, so it disappears on the next redraw unless
		// ACTION_UP has committed it to the bitmap.
		if (isDrawing) {
			switch (brushMode) {
			case 1:
				drawTouchLine(canvas);
				break;

			case 2:
				// all drawing complete on bitmap, nothing to do here
				break;

			case 3: // rect
				drawRectShape(canvas);
				break;
			case 4: // square
				drawRectangleFromDrag(canvas);
				break;

			case 5: // circle
				drawCircleShape(canvas);
				break;

			case 6: // multi-click line
				drawPolyline(canvas);
				break;

			case 7: // arrow shaft preview
				drawStraightLine(canvas);
				break;

			default:
				break;
			}

		}
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// A new empty bitmap replaces the previous one on every size change, so existing strokes
		// are not carried over.
		bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		bitmapCanvas = new Canvas(bitmap);

	}

	/**
	 * Returns true for every event so the view keeps receiving the move and up events of a
	 * gesture; a brushMode outside 1 to 7 only updates the fragment's views.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent e) {

			// Depends on the static fragment that DarwingMainActivity.onCreate assigns.
			DarwingMainActivity.drawingFragment.closeSizePanel();
			DarwingMainActivity.drawingFragment.undoView.setVisibility(View.VISIBLE);
			DarwingMainActivity.drawingFragment.hintView.setVisibility(View.INVISIBLE);
			DarwingMainActivity.drawingFragment.doneView.setVisibility(View.VISIBLE);
			endX = e.getX();
			endY = e.getY();

			// now call mode-specific sub-routines to handle drawing actions
			switch (brushMode) {
			case 1:
				handleLineTouch(e);
				break;

			case 2:
				handleFreehandTouch(e);
				break;

			case 3:
				handleRectTouch(e);
				break;
			case 4:
				handleSquareTouch(e);
				break;

			case 5:
				handleCircleTouch(e);
				break;

			case 6:
				handleTwoClickLine(e);
				break;

			case 7:
				handleArrowTouch(e);
				break;
			
			}
		return true;
	}

	public void setBrushSize(float size) {
		// size is treated as dp and scaled by screen density; the new paint keeps penColor but,
		// unlike the ones from initPaints, is not dithered.
		strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
		strokePaint = new Paint();
		strokePaint.setColor(penColor);
		strokePaint.setAntiAlias(true);
		strokePaint.setStrokeWidth(strokeWidth);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
	}

	/**
	 * Replaces strokePaint but keeps the current width; Color.parseColor throws
	 * IllegalArgumentException on a string it cannot parse, before penColor is assigned.
	 */
	public void setColor(String color) {
		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setStrokeWidth(strokeWidth);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		penColor = Color.parseColor(color);
		strokePaint.setColor(penColor);
	}
}
