/*
 * Single callback invoked with the tapped view when the stroke-size button is pressed.
 */
package unnamed;

import android.view.View;

/**
 * The mark-up screen's answer to a tap on the stroke-size button: the size choices open.
 */
public interface LineSizeCallback {
    void onSizeClick(View view);
}
