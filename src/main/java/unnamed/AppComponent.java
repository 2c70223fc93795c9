/*
 * Abstract, so a concrete subclass decides how MyApp is injected and which builder instances are
 * returned, whether fresh or shared.
 */
package unnamed;

import com.midelia.auditing.application.MyApp;

/**
 * The app-wide object graph: injects the application and hands out the builders of the activity
 * and service components.
 */
public abstract class AppComponent {

  public abstract void inject(MyApp app);

  public abstract ActivityComponentBuilderBase activityComponentBuilder();

  public abstract ServiceBuilderInterface serviceBuilder();
}
