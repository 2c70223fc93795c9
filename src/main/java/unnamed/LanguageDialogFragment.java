package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valrivex.R;

public class LanguageDialogFragment extends DialogFragment {
    public static final int DEFAULT_SELECTED = 0;
    public LanguageSelectionListener listener;
    public String languageCode;
    public String selectedCode;

    public LanguageDialogFragment() {
      languageCode = "";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle arguments = this.getArguments();
        String[] languages = arguments.getStringArray("LANGUAGES");
        String[] languageCodes = arguments.getStringArray("LANGUAGES_CODE");

        // An absent key reads as 0. Any value must be below languageCodes.length, or the lookup
        // below throws.
        int selected = arguments.getInt("SELECTED");

        if (selected < 0)
          selected = DEFAULT_SELECTED;

        // languageCodes must line up with languages by index.
        languageCode = languageCodes[selected];
        // Both codes start as the checked entry.
        selectedCode = languageCode;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // title
        builder.setTitle(getActivity().getString(R.string.changeLanguage));
        builder.setPositiveButton(R.string.ok, null);
        // single-choice list of languages with the current one checked; a tap only marks it
        builder.setSingleChoiceItems(languages, selected, (dialog, which) -> selectedCode = languageCodes[which]);
        return builder.create();
    }


  @Override
  public void onStart() {
    super.onStart();
    AlertDialog dialog = (AlertDialog) getDialog();
    if (dialog != null) {
      Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
      // super.onStart has already shown the dialog, so the button exists here; this listener
      // replaces the builder's plain close. A changed language is passed on, then the dialog
      // closes.
      positiveButton.setOnClickListener(view -> {
        if (!languageCode.equals(selectedCode)) {
          listener.onLanguageSelected(selectedCode);
        }
        dismiss();
      });
    }
  }

}
