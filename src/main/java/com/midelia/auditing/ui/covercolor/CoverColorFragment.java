/*
 * inject runs in onAttach, which comes before onCreateView, so viewModel is ready when the layout
 * binds it and attaches this fragment as its view. selectedColor must be set before the view is
 * created, and callback before a colour is picked. Both the palette listener and the keyboard's
 * done key end in deliver, which reports the colour and then dismisses. reset, from
 * SelectionHandler, hides the custom input and clears its text and error.
 */
package com.midelia.auditing.ui.covercolor;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.thebluealliance.spectrum.SpectrumPalette;
import com.valrivex.BR;
import com.valrivex.R;

import unnamed.CoverColorBinding;
import unnamed.FragmentComponentManager;
import unnamed.SelectionHandler;

/**
 * Colour picker dialog: a palette, or a typed "#RRGGBB" colour (confirmed with the keyboard's
 * done key). The colour goes to callback and the dialog closes.
 */
public class CoverColorFragment extends DialogFragment implements SelectionHandler, SpectrumPalette.OnColorSelectedListener {

    public CoverColorViewModel viewModel;
    public CoverColorBinding binding;
    public Callback callback;
    /**
     * The colour shown as selected, "#RRGGBB".
     */
    public String selectedColor;

    /**
     * Sets the view model from the object graph; runs on attach.
     */
    public void inject() {
        new FragmentComponentManager(this).generatedComponent().injectCoverColorFragment(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cover_color, container, false);
        binding.setVariable(BR.viewModel, viewModel);
        viewModel.attachView(this);
        // An empty or null selectedColor leaves the palette with no selection; a non-empty one
        // goes through Color.parseColor here, which throws on text it rejects.
        if (!TextUtils.isEmpty(selectedColor)) {
            binding.colorPalette.setSelectedColor(Color.parseColor(selectedColor));
        }
        binding.colorPalette.setOnColorSelectedListener(this);
        // Returning true consumes the done action; any other action returns false so the field
        // handles it as usual.
        binding.hexInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String color = view.getText().toString().trim();
                // The text is only checked here. A value Color.parseColor rejects shows the error
                // and keeps the dialog open, and a valid one is passed on as the trimmed text.
                try {
                    Color.parseColor(color);
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                    binding.customColorLayout.setError(getString(R.string.invalid_color));
                    return true;
                }
                deliver(color);
                return true;
            }
            return false;
        });
        return binding.getRoot();
    }

    @Override
    public void onColorSelected(int color) {
        // Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six upper-case hex digits:
        // opaque blue 0xFF0000FF becomes "#0000FF".
        deliver(String.format("#%06X", 0xFFFFFF & color));
    }

    /**
     * With no callback set the colour is dropped, but the dialog is still dismissed.
     */
    public final void deliver(String color) {
        if (callback != null) {
            callback.setMarkupColor(color);
        }
        dismiss();
    }

    /**
     * Receives the picked colour, as "#RRGGBB".
     */
    public interface Callback {
        void setMarkupColor(String color);
    }

    /**
     * Hides the custom input and clears both the typed text and any error left from a rejected
     * colour.
     */
    @Override
    public void reset() {
        viewModel.coverEnabled.set(false);
        binding.hexInput.setText("");
        binding.customColorLayout.setError(null);
    }
}
