/*
 * build returns a fresh ActivityBuilderInterface, which ActivityComponentManager then gives its
 * activity and builds.
 */
package unnamed;

/**
 * Builder of the activity components; one is taken per activity.
 */
public abstract class ActivityComponentBuilderBase {

  public abstract ActivityBuilderInterface build();
}
