/*
 * These are the navigation and language actions of the Settings tab. The row bindings cast the
 * view model's view to this type before calling them.
 */
package unnamed;

/** The Settings tab, as its rows and its view model ask it to act. */
public interface SettingActions {
    void openSetupPage1();

    void openSetupPage2();

    void openSetupPage3();

    void openSetupPage4();

    void openSetupPage5();

    void openSetupPage6();

    void openReportSetting();

    void openCustomSetting();

    void showLanguageDialog();

    void restartIfLanguageChanged();
}
