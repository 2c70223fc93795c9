/*
 * Launch action that hands its fixed Intent to the Navigator, ignoring the resolve context passed
 * to launch.
 */
package unnamed;

import android.content.Intent;

public final class IntentDispatcher2
        implements CancelListener {

    public final Navigator navigator;

    public final Intent intent;

    public IntentDispatcher2(Navigator navigator, Intent intent) {
        this.navigator = navigator;
        this.intent = intent;
    }

    @Override
    public void launch(ResolveContext resolveContext) {
        navigator.navigate(intent);
    }

}
