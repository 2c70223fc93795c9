/*
 * Exposes a Drawable's alpha as an animatable Integer property, reading and writing the value
 * straight through the drawable's own getAlpha and setAlpha.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {

    /**
     * A single shared instance is enough because the property keeps no per-drawable state in set
     * or get.
     */
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();

    public final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public void set(final Drawable object, final Integer value) {
        // A null Integer fails on unboxing here.
        object.setAlpha(value);
    }

    @Override
    public Integer get(final Drawable object) {
        return object.getAlpha();
    }
}
