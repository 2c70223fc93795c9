/*
 * Turns a click on this span into an accessibility action: onClick puts spanId in a Bundle under a
 * fixed key and performs actionId on the delegate's node info.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {

    public final int spanId;
    public final NodeInfo delegate;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, NodeInfo delegate, int actionId) {
        this.spanId = spanId;
        this.delegate = delegate;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View widget) {
        Bundle action = new Bundle();
        action.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        delegate.info.performAction(actionId, action);
    }

}
