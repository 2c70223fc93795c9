/*
 * Builds the dialog's whole view in code as a five-column SpectrumPalette of fixed colours. The
 * caller sets selectedColor and callback before the dialog is shown. A tap closes the dialog
 * before reporting the choice.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.midelia.auditing.ui.imagemarkup.ImageMarkUpActivity;
import com.thebluealliance.spectrum.SpectrumPalette;

/**
 * A palette of mark-up colours; the tapped colour goes back to the mark-up screen as "#rrggbb".
 */
public class ColorPickerDialogFragment extends DialogFragment {
    public static final int[] COLORS = {0xFFE92158, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50,
            0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFF000000, 0xFFFFFFFF};
    public ImageMarkUpActivity callback;
    public String selectedColor;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SpectrumPalette palette = new SpectrumPalette(requireContext());
        // 16 dp converted to pixels; at density 2.0 that is 32.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        palette.setPadding(padding, padding, padding, padding);
        palette.setColors(COLORS);
        palette.setFixedColumnCount(5);
        if (selectedColor != null) {
            // selectedColor must be a string that Color.parseColor accepts, or this throws.
            palette.setSelectedColor(Color.parseColor(selectedColor));
        }
        palette.setOnColorSelectedListener(color -> {
            dismiss();
            if (callback != null) {
                // Masking drops the alpha byte, and %06x pads to six lowercase hex digits, so
                // 0xFF000000 becomes #000000.
                callback.setMarkupColor(String.format("#%06x", 0xFFFFFF & color));
            }
        });
        return palette;
    }
}
