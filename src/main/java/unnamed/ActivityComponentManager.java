/*
 * Builds the component on the first generatedComponent call and returns the cached one afterwards.
 * The activity's application must be MyApp with appComponent already set, or the cast or the
 * builder chain fails.
 */
package unnamed;

import android.app.Activity;

import com.midelia.auditing.application.MyApp;

/**
 * Builds and keeps the component of one activity from the application's object graph.
 */
public final class ActivityComponentManager implements GeneratedComponentManagerHolder<ActivityComponentBase> {
  public final Activity activity;
  public ActivityComponentBase component;

  public ActivityComponentManager(Activity activity) {
    this.activity = activity;
  }

  @Override
  public ActivityComponentBase generatedComponent() {
    if (component == null) {
      AppComponent appComponent = ((MyApp) activity.getApplication()).appComponent;
      component = appComponent.activityComponentBuilder().build().activity(activity).build();
    }
    return component;
  }
}
