/*
 * Property adapter that reads and writes a View's screen-reader-focusable flag, with the id, value
 * type and minimum SDK passed to the parent.
 */
package unnamed;

import android.view.View;

public class ScreenReaderFocusableHelper extends KeyEventHelper.ViewProperty {
  public ScreenReaderFocusableHelper(int uniqueId, Class type, int minSdk) {
    super(uniqueId, type, minSdk);
  }

  @Override
  public Object get(View v) {
    return v.isScreenReaderFocusable();
  }

  @Override
  public void set(View v, Object value) {
    v.setScreenReaderFocusable((Boolean) value);
  }

  @Override
  public boolean isChanged(Object oldValue, Object newValue) {
    // A change is reported only when booleanEquals says the two Boolean values differ.
    return !booleanEquals((Boolean) oldValue, (Boolean) newValue);
  }
}
