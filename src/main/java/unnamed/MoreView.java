/*
 * Actions the More section's bindings trigger on their view; MoreIncludeBinding calls
 * openPrivacyPolicy.
 */
package unnamed;

/** The More tab, as its rows ask it to act. */
public interface MoreView {
    void openTermsOfService();

    void openPrivacyPolicy();

    void openFaq();

    void openTutorial();

    void rateApp();

    void openOtherApps();

    void sendFeedbackEmail();
}
