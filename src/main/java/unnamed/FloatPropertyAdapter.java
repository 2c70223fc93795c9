package unnamed;

import android.util.Property;

/**
 * A {@link Property} of type {@link Float} whose subclasses set the value as a primitive float.
 */
public abstract class FloatPropertyAdapter<T> extends Property<T,Float> {
    public FloatPropertyAdapter(String name) {
        super(Float.class, name);
    }

    /**
     * A float variant of {@link #set(Object, Object)}.
     */
    public abstract void setValue(T object, float value);

    /**
     * Unboxes the value, so a null Float throws NullPointerException.
     */
    @Override
    public void set(T object, Float value) {
        setValue(object, value);
    }
}
