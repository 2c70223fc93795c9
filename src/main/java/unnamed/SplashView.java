/*
 * Callbacks through which the splash logic chooses the next screen to open.
 */
package unnamed;

/**
 * The splash screen, as SplashViewModel reports to it.
 */
public interface SplashView {
    void openMainScreen();

    void openSetupScreen();
}
