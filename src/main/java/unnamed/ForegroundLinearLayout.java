/*
 * LinearLayoutCompat that paints a foreground drawable over its children. The constructor reads
 * the gravity, the drawable and the fill-in-parent flag from styled attributes. onSizeChanged and
 * onLayout mark the bounds dirty. draw then recomputes the drawable's bounds with Gravity.apply,
 * inside either the whole view or its padded area, and clears the mark. Drawable state, hotspot
 * and jump-to-state calls are forwarded to the foreground.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.LinearLayoutCompat;

public class ForegroundLinearLayout extends LinearLayoutCompat {
    public Drawable foreground;
    /**
     * True places the foreground in the full view rect; false keeps it inside the padding.
     */
    public boolean fillInParent = true;
    /**
     * Set by size and layout changes and cleared in draw, so bounds are computed once per change,
     * not on every frame.
     */
    public boolean boundsChanged = false;
    /**
     * The container and result rects are reused so draw allocates nothing.
     */
    public final Rect overlayBounds = new Rect();
    public final Rect contentBounds = new Rect();
    public int foregroundGravity = 119;

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int[] styleable = StyleableAttrs.FOREGROUND_LINEAR_LAYOUT;
        int[] textAppearanceIndices = new int[0];
        TypedArrayUtils.checkTheme(context, attrs, defStyle, 0);
        TypedArrayUtils.checkStyledAttributes(context, attrs, styleable, defStyle, 0, textAppearanceIndices);
        TypedArray attributes = context.obtainStyledAttributes(attrs, styleable, defStyle, 0);
        // Attribute index 1 is the gravity; when it is absent, the field's initial value is kept.
        this.foregroundGravity = attributes.getInt(1, this.foregroundGravity);
        Drawable drawable = attributes.getDrawable(0);
        // Only a present drawable goes through setForeground, which also turns drawing on.
        if (drawable != null) {
            setForeground(drawable);
        }
        this.fillInParent = attributes.getBoolean(2, true);
        // Recycled only after all three attributes have been read.
        attributes.recycle();
    }

    @Override
    public int getForegroundGravity() {
        return this.foregroundGravity;
    }

    @Override
    public Drawable getForeground() {
        return this.foreground;
    }

    @Override
    public void setForeground(Drawable drawable) {
        Drawable current = this.foreground;
        // Compared by identity, so setting the same drawable again causes no relayout.
        if (current != drawable) {
            if (current != null) {
                // Detaching the old drawable's callback and unscheduling it stops its animations
                // from invalidating this view.
                current.setCallback(null);
                unscheduleDrawable(this.foreground);
            }
            this.foreground = drawable;
            if (drawable != null) {
                // Views that will not draw skip draw(), so drawing must be enabled for the
                // foreground to be painted.
                setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
                if (this.foregroundGravity == 119) {
                    drawable.getPadding(new Rect());
                }
            } else {
                // With no foreground, the view goes back to skipping its own drawing.
                setWillNotDraw(true);
            }
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void setForegroundGravity(int gravity) {
        if (this.foregroundGravity != gravity) {
            // A gravity with no bits in the horizontal mask gets the 8388611 bits added, and one
            // with no bits in 112 gets 48. The stored value then always names both axes.
            if ((8388615 & gravity) == 0) {
                gravity |= 8388611;
            }
            if ((gravity & 112) == 0) {
                gravity |= 48;
            }
            this.foregroundGravity = gravity;
            if (gravity == 119 && this.foreground != null) {
                Rect padding = new Rect();
                this.foreground.getPadding(padding);
            }
            requestLayout();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Accepting the foreground here lets its invalidate and schedule requests reach this view.
        return super.verifyDrawable(who) || who == this.foreground;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.foreground;
        // Only stateful drawables take the view's pressed, focused and other states.
        if (drawable != null && drawable.isStateful()) {
            this.foreground.setState(getDrawableState());
        }
    }

    @Override
    @TargetApi(21)
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.setHotspot(x, y);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.boundsChanged = true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // ORing keeps a pending change from onSizeChanged even when this layout pass reports none.
        this.boundsChanged = changed | this.boundsChanged;
    }

    @Override
    public void draw(Canvas canvas) {
        // The children are drawn first, so the foreground lands on top of them.
        super.draw(canvas);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            Rect container = this.overlayBounds;
            Rect bounds = this.contentBounds;
            if (this.boundsChanged) {
                this.boundsChanged = false;
                // Width and height come from the view's own edges, giving a rect in local
                // coordinates.
                int right = getRight() - getLeft();
                int bottom = getBottom() - getTop();
                if (this.fillInParent) {
                    container.set(0, 0, right, bottom);
                } else {
                    container.set(getPaddingLeft(), getPaddingTop(), right - getPaddingRight(), bottom - getPaddingBottom());
                }
                // Example: a 200×100 container with a centered 20×20 drawable gives bounds
                // 90,40,110,60.
                Gravity.apply(this.foregroundGravity, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), container, bounds);
                drawable.setBounds(bounds);
            }
            drawable.draw(canvas);
        }
    }
}
