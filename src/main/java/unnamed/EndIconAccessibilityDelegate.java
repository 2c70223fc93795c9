/*
 * Accessibility delegate for a checkable image button that reports the button's checked state in
 * accessibility events and node info.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

public class EndIconAccessibilityDelegate extends AccessDelegate {
  public final CheckableImageButton button;

  public EndIconAccessibilityDelegate(CheckableImageButton button) {
    this.button = button;
  }

  @Override
  public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    // The default delegate fills the event first, and then its checked flag is overwritten with
    // the button's current state.
    defaultDelegate.onInitializeAccessibilityEvent(host, event);
    event.setChecked(button.isChecked());
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
    defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
    info.info.setCheckable(button.k);
    info.info.setChecked(button.isChecked());
  }
}
