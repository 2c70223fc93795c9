package unnamed;

/** What the splash view model asks of its screen: the next screen to open. */
public interface SplashView {
    void openMainScreen();

    void openSetupScreen();
}
