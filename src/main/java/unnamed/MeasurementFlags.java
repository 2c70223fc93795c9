/*
 * The static initializer registers measurement preference flags under the measurement package's
 * config URI, once. Only the redundant engagement removal flag, which defaults to false, is kept
 * and reported.
 */
package unnamed;

public final class MeasurementFlags implements EngagementFlags {
    public static final ContentChangeCounter<Boolean> REDUNDANT_ENGAGEMENT_REMOVAL;

    static {
        UriPreferences uriPreferences = new UriPreferences(ConfigUris.forPackage("com.google.android.gms.measurement"));
        uriPreferences.booleanPreference("measurement.collection.efficient_engagement_reporting_enabled_2", true);
        REDUNDANT_ENGAGEMENT_REMOVAL = uriPreferences.booleanPreference("measurement.collection.redundant_engagement_removal_enabled", false);
        uriPreferences.longPreference("measurement.id.collection.redundant_engagement_removal_enabled", 0L);
    }

    @Override
    public final boolean isRedundantEngagementRemovalEnabled() {
        // Reads the flag through getValue on each call and unboxes the Boolean.
        return REDUNDANT_ENGAGEMENT_REMOVAL.getValue().booleanValue();
    }
}
