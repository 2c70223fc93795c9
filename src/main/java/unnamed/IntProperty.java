/*
 * Property adapter whose boxed setter forwards to a subclass's primitive setIntValue.
 */
package unnamed;

import android.util.Property;

public abstract class IntProperty<T> extends Property<T, Integer> {
    public IntProperty(String name) {
        super(Integer.class, name);
    }

    public abstract void setIntValue(T object, int value);

    @Override
    public void set(T object, Integer value) {
        // Unboxing here means a null value throws NullPointerException before setIntValue runs.
        setIntValue(object, value);
    }
}
