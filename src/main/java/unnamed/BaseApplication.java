package unnamed;

import android.app.Application;

import com.midelia.auditing.application.MyApp;

/**
 * Base of the application: creates the object graph and injects the application with it before
 * the application's own onCreate runs.
 */
public abstract class BaseApplication extends Application {

  @Override
  public void onCreate() {
    MyApp app = (MyApp) this;
    app.appComponent = AppComponentImpl.builder().applicationModule(new ApplicationModule(this)).build();
    app.appComponent.inject(app);
    super.onCreate();
  }
}
