/*
 * Holds the settings for one animation: a duration, a target, an interpolator, and value holders
 * for each property, keyed by name.
 */
package unnamed;

import android.util.Property;
import android.view.animation.Interpolator;

import java.util.HashMap;
import java.util.Map;

public class AnimatorConfig {

    /**
     * Pairs a keyframe array with the values for one Property. It is a non-static inner class, so
     * it is created through an AnimatorConfig instance.
     */
    public class ValuesHolder<T> {
        public float[] keyframes;
        public Property property;
        public T[] values;

        public ValuesHolder(float[] keyframes, Property property, T[] values) {
            this.keyframes = keyframes;
            this.property = property;
            this.values = values;
        }
    }

    public class IntValuesHolder extends ValuesHolder<Integer> {
        public IntValuesHolder(float[] keyframes, Property property, Integer[] values) {
            super(keyframes, property, values);
        }
    }


    public long duration = 2000;
    public AnimationTarget target;
    public Map<String, ValuesHolder> propertyHolders = new HashMap<>();
    public Interpolator interpolator;

    public AnimatorConfig(AnimationTarget target) {
        this.target = target;
    }

}
