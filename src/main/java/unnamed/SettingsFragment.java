/*
 * Settings screen that routes user actions to other activities and handles language changes.
 * showLanguageDialog records the current language code and opens a LanguageDialogFragment with
 * this fragment as its listener. The choice comes back through onLanguageSelected, which saves it
 * in the repository and asks the view to run restartIfLanguageChanged. That method restarts
 * MainActivity only if the saved code differs from the recorded one. The view model attaches this
 * fragment as its view in onViewCreated.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.common_setup.CommonSetupActivity;
import com.midelia.auditing.ui.custom_setting.CustomSettingActivity;
import com.midelia.auditing.ui.main.MainActivity;
import com.midelia.auditing.ui.main.settings.SettingViewModel;
import com.midelia.auditing.ui.report_setting.ReportSettingActivity;
import com.valrivex.R;

import java.util.Arrays;
import java.util.List;

public class SettingsFragment extends BaseFragment<SettingFragmentBinding, SettingViewModel> implements SettingActions, LanguageSelectionListener {
    public static final String TAG = SettingsFragment.class.getSimpleName();
    /**
     * Code recorded when the language dialog opens; restartIfLanguageChanged compares against it,
     * so it must be set first or that call throws.
     */
    public String currentLanguage;
    public SettingViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public SettingViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching here lets the view model's getView calls, such as the one in
        // onLanguageSelected, reach this fragment.
        this.viewModel.attachView(this);
    }

    @Override
    public void onLanguageSelected(String language) {
        SettingViewModel viewModel = this.viewModel;
        viewModel.repository.setLangCode(language);
        // With no attached view, the new code is saved but no restart check runs.
        if (viewModel.getView() != null) {
            viewModel.getView().restartIfLanguageChanged();
        }
    }

    @Override
    public void restartIfLanguageChanged() {
        // Case is ignored, so "EN" against "en" does not restart.
        if (!this.currentLanguage.equalsIgnoreCase(this.viewModel.repository.getLangCode())) {
            Intent intent = MainActivity.createIntent(getActivity(), 0);
            // Adds a fixed set of intent flags before launching the new MainActivity.
            intent.addFlags(268468224);
            startActivity(intent);
        }
    }

    @Override
    public void showLanguageDialog() {
        int i;
        String[] stringArray = getResources().getStringArray(R.array.languages);
        String[] stringArray2 = getResources().getStringArray(R.array.lang_code);
        this.currentLanguage = this.viewModel.repository.getLangCode();
        // The selected index is the code's position in lang_code; for example, it is 1 when the
        // codes are [en, fr] and the current code is fr, and -1 when the code is absent.
        List<String> asList = Arrays.asList(stringArray2);
        if (asList.contains(this.currentLanguage)) {
            i = asList.indexOf(this.currentLanguage);
        } else {
            i = -1;
        }
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        LanguageDialogFragment dialog = new LanguageDialogFragment();
        dialog.listener = this;
        Bundle bundle = new Bundle();
        bundle.putStringArray("LANGUAGES", stringArray);
        bundle.putStringArray("LANGUAGES_CODE", stringArray2);
        bundle.putInt("SELECTED", i);
        dialog.setArguments(bundle);
        dialog.show(supportFragmentManager, "LanguageDialog");
    }

    @Override
    public void openReportSetting() {
        Context context = getContext();
        startActivity(new Intent(context, ReportSettingActivity.class));
    }

    @Override
    public void openCustomSetting() {
        Context context = getContext();
        int i = CustomSettingActivity.DEFAULT_MODE;
        startActivity(new Intent(context, CustomSettingActivity.class));
    }

    /**
     * Each setup entry opens CommonSetupActivity with its own page number, 1 through 6.
     */
    @Override
    public void openSetupPage1() {
        startActivity(CommonSetupActivity.createIntent(getContext(), 1));
    }

    @Override
    public void openSetupPage2() {
        startActivity(CommonSetupActivity.createIntent(getContext(), 2));
    }

    @Override
    public void openSetupPage3() {
        startActivity(CommonSetupActivity.createIntent(getContext(), 3));
    }

    @Override
    public void openSetupPage4() {
        startActivity(CommonSetupActivity.createIntent(getContext(), 4));
    }

    @Override
    public void openSetupPage5() {
        startActivity(CommonSetupActivity.createIntent(getContext(), 5));
    }

    @Override
    public void openSetupPage6() {
        startActivity(CommonSetupActivity.createIntent(getContext(), 6));
    }

    @Override
    public void inject() {
        generatedComponent().injectSettingsFragment(this);
    }
}
