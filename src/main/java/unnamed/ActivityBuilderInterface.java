/*
 * activity sets the Activity and returns the builder, so the calls chain into build.
 */
package unnamed;

import android.app.Activity;

/**
 * Builds the component of one activity.
 */
public interface ActivityBuilderInterface {

  ActivityBuilderInterface activity(Activity activity);

  ActivityComponentBase build();
}
