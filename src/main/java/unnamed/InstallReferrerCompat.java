/*
 * Reports whether the installed Play Store package is new enough, by reading its versionCode
 * through the host's context. A missing context holder or any exception yields false, and a
 * warning or error is logged.
 */
package unnamed;

/**
 * Checks whether the installed Play Store is recent enough for Install Referrer.
 *
 * @see TaskHost
 */
public final class InstallReferrerCompat {

    public final TaskHost host;

    public InstallReferrerCompat(final TaskHost services) {
        this.host = services;
    }

    public final boolean isPlayStoreVersionSupported() {
        try {
            ContextHolder contextHolder = ContextUtils.getContextHolder(host.context);
            if (contextHolder == null) {
                host.getLogger().sink.warn("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }

            int playStoreVersion = contextHolder.context.getPackageManager().getPackageInfo("com.android.vending", 128).versionCode;

            // Inclusive threshold: versionCode 80837300 passes, while 80837299 returns false.
            return playStoreVersion >= 80837300;
        } catch (Exception e) {
            host.getLogger().sink.error("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }

}
