package unnamed;

public interface SettingActions {
    void onSettingClick();

    void onSettingItemClicked();

    void onSettingItemDetailClicked();

    void openGeneralSettings();

    void restartIfLanguageChanged();
}
