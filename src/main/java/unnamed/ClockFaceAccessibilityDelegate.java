/*
 * Accessibility delegate for the number views of a ClockFaceView. It reads each view's index tag
 * to place the view after the previous entry in traversal order, and it reports that index and the
 * view's selected state as collection item info.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.google.android.material.timepicker.ClockFaceView;
import com.valrivex.R;

public class ClockFaceAccessibilityDelegate extends AccessDelegate {
    public final ClockFaceView clockView;

    public ClockFaceAccessibilityDelegate(ClockFaceView clockView) {
        this.clockView = clockView;
    }

    @Override
    public void initNodeInfo(View v, NodeInfo info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(v, info.nodeInfo);
        // The view must carry an Integer under material_value_index; a missing tag throws
        // NullPointerException on unboxing.
        int valueIndex = (Integer) v.getTag(R.id.material_value_index);
        // Index 0 has no predecessor. setTraversalAfter exists only from API 22, so older devices
        // keep the default traversal order.
        if (valueIndex > 0) {
            View predecessor = this.clockView.I.get(valueIndex - 1);
            if (Build.VERSION.SDK_INT >= 22) {
                info.nodeInfo.setTraversalAfter(predecessor);
            }
        }
        info.setCollectionItemInfo(NodeInfo.RangeInfo.obtain(0, 1, valueIndex, 1, false, v.isSelected()));
    }
}
