package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertController;

import com.valrivex.R;

public class LanguageDialogFragment extends BaseDialogFragment {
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
        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(getActivity());
        // title
        builder.params.d = getActivity().getString(R.string.changeLanguage);
        builder.setPositiveButton(R.string.ok, OkClickListener.INSTANCE);
        LanguageItemListener itemListener = new LanguageItemListener(this, languageCodes);
        // single-choice list of languages with the current one checked
        AlertController.b params = builder.params;
        params.m = languages;
        params.o = itemListener;
        params.q = selected;
        params.p = true;
        return builder.create();
    }


  @Override
  public void onStart() {
    super.onStart();
    AppAlertDialog dialog = (AppAlertDialog) getDialog();
    if (dialog != null) {
      Button positiveButton = dialog.alert.o;
      // super.onStart has already shown the dialog, so the button exists here; this listener
      // replaces the OkClickListener set in the builder.
      positiveButton.setOnClickListener(
          new ConfirmLanguageClickListener(this, dialog));
    }
  }

}
