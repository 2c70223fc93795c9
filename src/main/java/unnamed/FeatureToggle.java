/*
 * Lazily created shared flag holder: getInstance builds it on the first call, and enabled starts
 * true until something clears it.
 */
package unnamed;

public class FeatureToggle {
    public static FeatureToggle instance;
    public boolean enabled = true;

    public FeatureToggle() {
    }

    public static FeatureToggle getInstance() {
        if (instance == null) {
            instance = new FeatureToggle();
        }
        return instance;
    }
}
