package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.github.appintro.AppIntro;

/**
 * Base for AppIntro screens: applies the chosen language and takes the screen's members from the
 * object graph before the slides are set up.
 */
public abstract class BaseIntroActivity extends AppIntro {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    /**
     * Sets the screen's members from the object graph (its view model). Runs first in onCreate.
     */
    public void inject() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject();
        super.onCreate(savedInstanceState);
    }
}
