/*
 * Callbacks for the intro screen: start it over, or move on to the main screen.
 */
package unnamed;

public interface IntroView {
    void restart();

    void openMainScreen();
}
