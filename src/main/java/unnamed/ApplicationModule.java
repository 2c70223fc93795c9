/*
 * Stores one Context, fixed at construction, for the rest of the graph to read.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the application context the object graph is built from.
 */
public final class ApplicationModule {
  public final Context context;

  public ApplicationModule(Context context) {
    this.context = context;
  }
}
