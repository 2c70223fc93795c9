package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.github.appintro.AppIntro;

/**
 * Base for AppIntro screens, typed by the screen's view model.
 */
public abstract class BaseIntroActivity<V extends BaseViewModel> extends AppIntro {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(((ContextWrappers.Wrapper) null).wrap(base));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
