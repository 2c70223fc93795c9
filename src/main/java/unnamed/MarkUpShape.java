/*
 * Plain mutable holder with no methods or defaults. Every field stays null or zero until the
 * drawing code assigns it.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.TextPaint;

/**
 * One mark-up drawn on ImageMarkUpView: its tool, points, paint and, for text, the text and its
 * rotation.
 */
public class MarkUpShape {
    public int toolId;
    public int index;
    public PointF startPoint;
    public PointF endPoint;
    public Paint paint;
    public Path path;
    public String text;
    public TextPaint textPaint;
    public int rotation;
}
