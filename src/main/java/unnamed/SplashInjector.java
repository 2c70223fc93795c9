/*
 * Injection entry point that supplies dependencies to a SplashActivity.
 */
package unnamed;

import com.midelia.auditing.ui.splash.SplashActivity;

public interface SplashInjector {
    void inject(SplashActivity target);
}
