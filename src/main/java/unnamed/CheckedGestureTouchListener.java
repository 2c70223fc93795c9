/*
 * Touch listener that passes events to a GestureDetector only while the touched view is checked.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import com.google.android.material.timepicker.TimePickerView;

public class CheckedGestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public CheckedGestureTouchListener(TimePickerView timePickerView, GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        // The view must implement Checkable or the cast throws; returning false when unchecked
        // leaves the event unconsumed.
        if (((Checkable) view).isChecked()) {
            return this.gestureDetector.onTouchEvent(event);
        }
        return false;
    }
}
