/*
 * Positions and scales one line of text between a collapsed and an expanded state on behalf of a
 * host view, where each state has its own bounds, gravity, text size, typeface and color. Setters
 * store a value and call recalculate. Once the view has a nonzero size, recalculate lays the text
 * out at each of the two sizes to derive both states' draw positions, then restores the size in
 * use and reapplies the expansion fraction. setExpansionFraction clamps the fraction, and
 * calculateInterpolatedValues mixes position, size, color, letter spacing and shadow from it.
 * textPaint is shared state that keeps whatever size, typeface and color the latest pass set.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import java.util.Objects;

public final class CollapsingTextHelper {

    /**
     * The top edges at which text is drawn in each state; recalculate writes them and
     * calculateInterpolatedValues mixes them.
     */
    public float expandedDrawY;
    public float collapsedDrawY;

    public Typeface collapsedTypeface;
    public Typeface expandedTypeface;
    public Typeface currentTypeface;

    /**
     * text is what gets laid out. layoutText is the text of the last built layout, and while it is
     * null calculateTextLayout always builds a layout.
     */
    public CharSequence text;
    public CharSequence layoutText;
    public StaticLayout textLayout;
    public CharSequence ellipsizedText;
    public boolean isRtl;

    /**
     * Set only by updateBoundsValid: true when both bounds rectangles have positive width and
     * height.
     */
    public boolean boundsValid;

    /**
     * Text size of the latest layout pass; calculateTextLayout only ever stores collapsedTextSize
     * or expandedTextSize here.
     */
    public float currentTextSize;
    public float expandedTextSize = 15;
    public float collapsedTextSize = 15;

    public final Rect expandedBounds;
    public float expandedDrawX;
    public final Rect collapsedBounds;
    public float collapsedDrawX;

    public float expansionFraction;
    public Bitmap expandedBitmap;

    public ColorStateList collapsedTextColor;

    public boolean forceRecalc;

    /**
     * The requested size divided by expandedTextSize, or exactly 1 when the request matches one of
     * the two sizes.
     */
    public float scale;

    public final RectF currentBounds;
    public float currentDrawX;
    public float currentDrawY;

    public final TextPaint textPaint;

    public float collapsedTextBlend;
    public float expandedTextBlend;

    /**
     * Drawable state that resolveColor uses to pick colors; when it is null, each list's default
     * color is used.
     */
    public int[] state;

    public TimeInterpolator expandedInterpolator;
    public TimeInterpolator collapsedInterpolator;

    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public ColorStateList shadowColor;

    /**
     * setTypefaces marks this request cancelled before it applies a new typeface.
     */
    public TypefaceRequest fontRequest;

    public final TextPaint collapsedPaint;
    public float lineLeft;
    public float letterSpacing;

    public final View view;

    public ColorStateList expandedTextColor;

    /**
     * Both default to 0x10, the vertical-center value that recalculate's switches also treat as
     * the default.
     */
    public int collapsedGravity = 0x10;
    public int expandedGravity = 0x10;

    public CollapsingTextHelper(View view){
        this.view = view;
        // collapsedPaint starts as a copy of textPaint and is used only to measure the collapsed
        // state, so measuring never changes textPaint's size or typeface.
        this.textPaint = new TextPaint(129);
        this.collapsedPaint = new TextPaint(this.textPaint);
        this.expandedBounds = new Rect();
        this.collapsedBounds = new Rect();
        this.currentBounds = new RectF();
    }

    /**
     * Mixes each 8-bit channel separately: ratio 0 returns color1 and ratio 1 returns color2.
     * Alpha is read with an unsigned shift so that a set top bit is not sign-extended. Channels
     * are truncated, not rounded: mixing 0xFF000000 and 0xFFFFFFFF at 0.5 gives 127 for red, green
     * and blue.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        float inverseRatio = 1f - ratio;
        float a = (color1 >>> 24) * inverseRatio + (color2 >>> 24) * ratio;
        float r = ((color1 >> 16) & 0xff) * inverseRatio + ((color2 >> 16) & 0xff) * ratio;
        float g = ((color1 >> 8) & 0xff) * inverseRatio + ((color2 >> 8) & 0xff) * ratio;
        float b = (color1 & 0xff) * inverseRatio + (color2 & 0xff) * ratio;
        return ((int) a << 24) | ((int) r << 16) | ((int) g << 8) | (int) b;
    }

    /**
     * When an interpolator is present it reshapes the fraction before the linear blend; null means
     * a straight linear mix.
     */
    public static float interpolate(float startValue, float endValue, float fraction, TimeInterpolator interpolator) {
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }
        return AnimUtils.lerp(startValue, endValue, fraction);
    }
    public static boolean rectEquals(Rect r, int left, int top, int right, int bottom) {
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    /**
     * Measures the whole text at the collapsed size and typeface using collapsedPaint, and returns
     * 0 when there is no text.
     */
    public float measureCollapsedTextWidth() {
        if (this.text == null) return 0;

        final TextPaint collapsedPaint = this.collapsedPaint;
        collapsedPaint.setTextSize(collapsedTextSize);
        collapsedPaint.setTypeface(collapsedTypeface);
        // setLetterSpacing exists only from API 21, so older devices measure without letter
        // spacing.
        if (Build.VERSION.SDK_INT >= 21) {
            collapsedPaint.setLetterSpacing(letterSpacing);
        }
        return collapsedPaint.measureText(this.text, 0, text.length());
    }

    /**
     * Uses a first-strong heuristic whose fallback follows the view's layout direction, so text
     * with no strong-direction characters takes the view's direction.
     */
    public final boolean isTextRtl(CharSequence text) {
        final TextDirectionHeuristicCompat helper = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        return ((TextDirectionHeuristicsCompat.TextDirectionHeuristicImpl) helper).isRtl(text, 0, text.length());
    }

    /**
     * Ratio 0 yields the collapsed bounds and draw position and ratio 1 the expanded ones, all
     * shaped by expandedInterpolator. The current bounds' top follows the draw Y values rather
     * than the tops of the bounds.
     */
    public final void calculateInterpolatedValues(float ratio) {

        currentBounds.left = interpolate(collapsedBounds.left, expandedBounds.left, ratio, this.expandedInterpolator);
        currentBounds.top = interpolate(this.collapsedDrawY, this.expandedDrawY, ratio, this.expandedInterpolator);
        currentBounds.right = interpolate(this.collapsedBounds.right, this.expandedBounds.right, ratio, this.expandedInterpolator);
        currentBounds.bottom = interpolate(this.collapsedBounds.bottom, this.expandedBounds.bottom, ratio, this.expandedInterpolator);

        currentDrawX = interpolate(this.collapsedDrawX, this.expandedDrawX, ratio, this.expandedInterpolator);
        currentDrawY = interpolate(this.collapsedDrawY, this.expandedDrawY, ratio, this.expandedInterpolator);

        // Size runs the other way, from expandedTextSize at 0 to collapsedTextSize at 1. Example:
        // expanded 15, collapsed 30 and ratio 0.5 with no interpolator give 22.5, which
        // calculateTextLayout treats as the expanded size at scale 1.5.
        updateTextSize(interpolate(this.expandedTextSize, this.collapsedTextSize, ratio, this.collapsedInterpolator));

        // Both blends follow the BOUNCE curve and are stored for drawing; each write is followed
        // by a redraw request.
        collapsedTextBlend = 1 - interpolate(0, 1, 1 - ratio, AnimUtils.BOUNCE);
        view.postInvalidateOnAnimation();
        expandedTextBlend = interpolate(1, 0, ratio, AnimUtils.BOUNCE);
        view.postInvalidateOnAnimation();

        // Colors are compared by reference. When both fields hold the same list, the expanded
        // color is used directly instead of being blended.
        if (this.expandedTextColor != this.collapsedTextColor) {
            textPaint.setColor(blendColors(resolveColor(this.collapsedTextColor), getExpandedTextColor(), ratio));
        } else {
            textPaint.setColor(getExpandedTextColor());
        }

        if (Build.VERSION.SDK_INT >= 21) {
            // Nonzero spacing grows from 0 at ratio 0 to its full value at ratio 1 along the
            // BOUNCE curve.
            if (this.letterSpacing != 0) {
                textPaint.setLetterSpacing(interpolate(0, this.letterSpacing, ratio, AnimUtils.BOUNCE));
            } else textPaint.setLetterSpacing(this.letterSpacing);
        }

        // Shadow radius and offsets grow linearly from 0. The shadow color fades in from
        // resolveColor(null), which returns 0, a fully transparent color.
        textPaint.setShadowLayer(interpolate(0, this.shadowRadius, ratio, null), interpolate(0, this.shadowDx, ratio, null), interpolate(0, this.shadowDy, ratio, null), blendColors(resolveColor(null), resolveColor(this.shadowColor), ratio));

        view.postInvalidateOnAnimation();
    }

    /**
     * Picks one of two fixed sizes rather than the requested one. A request within 0.001 of
     * collapsedTextSize uses the collapsed size and typeface at scale 1; any other request uses
     * the expanded size and typeface, with scale set to the request divided by expandedTextSize. A
     * new single-line layout is built only when none exists yet or when the size, typeface or
     * forceRecalc changed. When both sizes are equal, the first branch is always taken.
     */
    public final void calculateTextLayout(float textSize) {
        if (this.text == null) return;

        float availableWidth;
        float newTextSize;
        boolean updatePaint;

        final float collapsedWidth = this.collapsedBounds.width();
        final float expandedWidth = this.expandedBounds.width();

        if (Math.abs(textSize - this.collapsedTextSize) < 0.001f) {
            newTextSize = collapsedTextSize;
            this.scale = 1f;
            if (currentTypeface != collapsedTypeface) {
                currentTypeface = collapsedTypeface;
                updatePaint = true;
            } else updatePaint = false;

            // In this branch the available width comes from expandedBounds.
            availableWidth = expandedWidth;
        }
        else {
            newTextSize = this.expandedTextSize;
            if (this.currentTypeface != this.expandedTypeface) {
                this.currentTypeface = this.expandedTypeface;
                updatePaint = true;
            } else updatePaint = false;

            if (Math.abs(textSize - expandedTextSize) < 0.001f) {
                this.scale = 1f;
            }
            else {
                this.scale = textSize / this.expandedTextSize;
            }

            // Example: collapsed 30 and expanded 15 give a ratio of 2, so a collapsed width of 100
            // scales to 200. With an expanded width of 150, the available width becomes min(150 /
            // 2, 100) = 75.
            final float textSizeRatio = collapsedTextSize / expandedTextSize;
            final float scaledDownWidth = collapsedWidth * textSizeRatio;

            if (scaledDownWidth > expandedWidth) {
                // If the scaled down size is larger than the actual allocated width, we need to
                // cap the available width so that when the text is eventually scaled, it will
                // fill the width but not go over it
                availableWidth = Math.min(expandedWidth / textSizeRatio, collapsedWidth);
            } else availableWidth = collapsedWidth;
        }

        // Size and forceRecalc are committed only when the width is positive. Otherwise
        // currentTextSize keeps its old value and forceRecalc stays pending, though a typeface
        // change still triggers a rebuild.
        if (availableWidth > 0) {
            updatePaint = currentTextSize != newTextSize || this.forceRecalc || updatePaint;
            currentTextSize = newTextSize;
            forceRecalc = false;
        }

        if (this.layoutText == null || updatePaint) {
            textPaint.setTextSize(currentTextSize);
            textPaint.setTypeface(currentTypeface);
            // Linear text is turned on whenever a scale other than 1 applies.
            textPaint.setLinearText(this.scale != 1f);

            isRtl = isTextRtl(text);

            StaticLayout layout = null;
            try {
                // One line, ellipsized at the end, with the width truncated to whole pixels.
                StaticLayoutBuilder builder = new StaticLayoutBuilder(text,
                        textPaint, (int) availableWidth);
                builder.ellipsize = TextUtils.TruncateAt.END;
                builder.isRtl = isRtl;
                builder.alignment = Layout.Alignment.ALIGN_NORMAL;
                builder.includePad = false;
                builder.maxLines = 1;
                layout = builder.build();
            } catch (final StaticLayoutBuilder.BuildException e) {
                e.getCause().getMessage();
            }

            // If building failed, layout is still null and requireNonNull throws
            // NullPointerException here.
            textLayout = Objects.requireNonNull(layout);
            layoutText = textLayout.getText();
        }
    }

    /**
     * Ascent is negative, so its negation is the distance from the baseline to the top of the
     * collapsed text.
     */
    public float getCollapsedTextHeight() {
        final TextPaint textPaint = this.collapsedPaint;
        textPaint.setTextSize(collapsedTextSize);
        textPaint.setTypeface(collapsedTypeface);
        if (Build.VERSION.SDK_INT >= 21) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
        return -textPaint.ascent();
    }
    public int getExpandedTextColor() {
        return resolveColor(this.expandedTextColor);
    }
    /**
     * A null list gives 0. When a state is set, the result is that state's color with 0 as the
     * fallback; otherwise it is the list's default color.
     */
    public final int resolveColor(ColorStateList source) {
        if (source == null) return 0;
        else if (state != null) {
            return source.getColorForState(state, 0);
        }
        else return source.getDefaultColor();
    }

    public void updateBoundsValid() {
        this.boundsValid = this.expandedBounds.width() > 0 && this.expandedBounds.height() > 0 && this.collapsedBounds.width() > 0 && this.collapsedBounds.height() > 0;
    }

    /**
     * Does nothing until the view has positive width and height. It saves currentTextSize, lays
     * out at collapsedTextSize to derive the expanded draw position, then lays out at
     * expandedTextSize to derive the collapsed one. Finally it restores the saved size and
     * reapplies the expansion fraction, so each state's position comes from the other state's
     * pass.
     */
    public void recalculate() {
        if (this.view.getHeight() > 0 && this.view.getWidth() > 0) {
            final float textSize = this.currentTextSize;
            calculateTextLayout(this.collapsedTextSize);

            if (this.layoutText != null && this.textLayout != null)
            {
                // The ellipsized text and its measured width feed the expanded horizontal gravity
                // below.
                this.ellipsizedText = TextUtils.ellipsize(this.layoutText,
                        this.textPaint,
                        (float) this.textLayout.getWidth(),
                        TextUtils.TruncateAt.END);
            }

            float collapsedWidth = 0;
            CharSequence charSequence = this.ellipsizedText;
            if (charSequence != null) {
                collapsedWidth = this.textPaint.measureText(charSequence, 0, charSequence.length());
            }

            // Gravity is resolved against the text's direction, not the view's, so START maps to
            // RIGHT for right-to-left text.
            int expandedAbsGravity = Gravity.getAbsoluteGravity(this.expandedGravity, this.isRtl
                    ? View.LAYOUT_DIRECTION_RTL
                    : View.LAYOUT_DIRECTION_LTR);

            int verticalGravity = expandedAbsGravity & Gravity.VERTICAL_GRAVITY_MASK;
            switch (verticalGravity) {
                // 48, 80 and 16 are the top, bottom and vertical-center gravity values; any other
                // value falls through to centering.
                case 48:
                    this.expandedDrawY = expandedBounds.top;
                    break;
                case 80:
                    // Adding the negative ascent moves the position up so the text's ascent ends
                    // at the bottom edge: bottom 100 and ascent -12 give 88.
                    this.expandedDrawY = expandedBounds.bottom + this.textPaint.ascent();
                    break;
                case 16:
                default:
                    // Example: ascent -12 and descent 4 give a height of 16, and with centerY 50
                    // the draw Y is 42.
                    float textHeight = this.textPaint.descent() - this.textPaint.ascent();
                    this.expandedDrawY = expandedBounds.centerY() - textHeight / 2;
                    break;
            }
            int horizontalGravity = expandedAbsGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
            switch (horizontalGravity) {
                case Gravity.RIGHT:
                    this.expandedDrawX = expandedBounds.right - collapsedWidth;
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    // Example: centerX 100 and width 60 give 70.
                    this.expandedDrawX = expandedBounds.centerX() - (collapsedWidth / 2);
                    break;
                case Gravity.START:
                default:
                    this.expandedDrawX = expandedBounds.left;
                    break;
            }

            // Second pass at the expanded size; textHeight, expandedWidth and lineLeft below all
            // come from this layout.
            calculateTextLayout(this.expandedTextSize);

            float textHeight = this.textLayout != null ? this.textLayout.getHeight() : 0;

            float expandedWidth = 0;
            CharSequence charSequence2 = this.layoutText;
            if (charSequence2 != null) {
                expandedWidth = this.textPaint.measureText(charSequence2, 0, charSequence2.length());
            }

            this.lineLeft = this.textLayout != null ? this.textLayout.getLineLeft(0) : 0;
            int collapsedAbsGravity = Gravity.getAbsoluteGravity(this.collapsedGravity,
                    this.isRtl
                            ? View.LAYOUT_DIRECTION_RTL
                            : View.LAYOUT_DIRECTION_LTR);

            verticalGravity = collapsedAbsGravity & Gravity.VERTICAL_GRAVITY_MASK;
            switch (verticalGravity) {
                case 48:
                    this.collapsedDrawY = collapsedBounds.top;
                    break;
                case 80:
                    // Places the layout's bottom at the edge, then moves down by the paint's
                    // descent.
                    this.collapsedDrawY = collapsedBounds.bottom - textHeight + this.textPaint.descent();
                    break;
                case 16:
                default:
                    this.collapsedDrawY = collapsedBounds.centerY() - textHeight / 2;
                    break;
            }
            horizontalGravity = collapsedAbsGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
            switch (horizontalGravity) {
                case Gravity.RIGHT:
                    this.collapsedDrawX = collapsedBounds.right - expandedWidth;
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    this.collapsedDrawX = collapsedBounds.centerX() - expandedWidth / 2;
                    break;
                case Gravity.START:
                default:
                    this.collapsedDrawX = collapsedBounds.left;
                    break;
            }

            // A cached bitmap no longer matches the new positions, so it is recycled to free its
            // pixels and then dropped.
            if (this.expandedBitmap != null) {
                expandedBitmap.recycle();
                this.expandedBitmap = null;
            }

            // Restores the size in effect before the two passes so that recalculating leaves the
            // current state unchanged.
            updateTextSize(textSize);
            calculateInterpolatedValues(this.expansionFraction);
        }
    }

    /**
     * Compared by reference; only a different list triggers recalculation.
     */
    public void setExpandedTextColor(ColorStateList textColor) {
        if (this.expandedTextColor != textColor) {
            this.expandedTextColor = textColor;
            recalculate();
        }
    }
    public void setExpandedTextGravity(int gravity) {
        if (this.expandedGravity != gravity) {
            this.expandedGravity = gravity;
            recalculate();
        }
    }

    /**
     * Clamps to 0..1, so 1.3 becomes 1; an unchanged fraction skips all work.
     */
    public void setExpansionFraction(float fraction) {
        if (fraction < 0) {
            fraction = 0;
        } else if (fraction > 1) {
            fraction = 1;
        }
        if (fraction != this.expansionFraction) {
            this.expansionFraction = fraction;
            calculateInterpolatedValues(this.expansionFraction);
        }
    }

    /**
     * Rebuilds the layout for the given size if needed, then asks the view to redraw.
     */
    public final void updateTextSize(float textSize) {
        calculateTextLayout(textSize);
        view.postInvalidateOnAnimation();
    }

    /**
     * Cancels any pending font request so that its result cannot later override this typeface. One
     * typeface is applied to both states, and recalculation runs only if either typeface changed.
     */
    public void setTypefaces(Typeface typeface) {
        if (fontRequest != null) fontRequest.cancelled = true;

        boolean typefaceChanged = false;
        if (this.collapsedTypeface != typeface) {
            this.collapsedTypeface = typeface;
            typefaceChanged = true;
        }

        if (expandedTypeface != typeface) {
            this.expandedTypeface = typeface;
            typefaceChanged = true;
        }

        if (typefaceChanged) recalculate();
    }
}
