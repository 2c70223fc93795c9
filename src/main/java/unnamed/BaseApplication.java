/*
 * Startup order matters here. Firebase starts first. The graph is built around an
 * ApplicationModule and injected before the superclass onCreate runs. The cast requires the
 * concrete application to be MyApp.
 */
package unnamed;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.midelia.auditing.application.MyApp;

/**
 * Base of the application: starts Firebase (its init provider is not merged into this manifest),
 * creates the object graph and injects the application with it before the application's own
 * onCreate runs.
 */
public abstract class BaseApplication extends Application {

  @Override
  public void onCreate() {
    FirebaseApp.initializeApp(this);
    MyApp app = (MyApp) this;
    app.appComponent = AppComponentImpl.builder().applicationModule(new ApplicationModule(this)).build();
    app.appComponent.inject(app);
    super.onCreate();
  }
}
