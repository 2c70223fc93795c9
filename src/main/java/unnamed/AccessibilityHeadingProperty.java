/*
 * Adapts a View's accessibility-heading flag to the ViewProperty contract, so generic property
 * code can read it, write it and compare two values of it as Booleans.
 */
package unnamed;

import android.view.View;

public class AccessibilityHeadingProperty extends KeyEventHelper.ViewProperty {
    public AccessibilityHeadingProperty(int tagKey, Class type, int minSdk) {
        super(tagKey, type, minSdk);
    }

    @Override
    public void setValue(View view, Object object) {
        // The value must be a non-null Boolean, because unboxing null throws NullPointerException.
        view.setAccessibilityHeading(((Boolean)object).booleanValue());
    }

    @Override
    public boolean valuesDiffer(Object object, Object object2) {
        return !booleansEqual((Boolean)object, (Boolean)object2);
    }

    @Override
    public Object getValue(View view) {
        return view.isAccessibilityHeading();
    }
}
