/*
 * Callback that receives an ImageView plus x and y float coordinates.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageZoomer {
    void applyZoom(ImageView view, float x, float y);
}
