/*
 * Callbacks that an image picking flow reports to: error text, an Intent to start, a cancel, or
 * the chosen images.
 */
package unnamed;

import android.content.Intent;

import java.util.List;

public interface ActivityResultHandler {
    void showError(String str);

    void startActivity(Intent intent);

    void cancel();

    void onItemsSelected(List<com.esafirm.imagepicker.model.Image> list);
}
