/*
 * Builds the fragment's component on the first request and returns the same instance after that.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Builds and keeps the component of one fragment inside the component of its activity, which must
 * hold one (a {@link GeneratedComponentManagerHolder}).
 */
public final class FragmentComponentManager implements GeneratedComponentManagerHolder<FragmentComponentBase> {
  public final Fragment fragment;
  public FragmentComponentBase component;

  public FragmentComponentManager(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public FragmentComponentBase generatedComponent() {
    if (component == null) {
      // The fragment must be attached: getActivity is cast to the holder, so a null activity or
      // one that is not a holder throws here.
      Object activityComponent = ((GeneratedComponentManagerHolder<?>) fragment.getActivity()).generatedComponent();
      component = ((ActivityComponentBase) activityComponent).fragmentBuilder().fragment(fragment).build();
    }
    return component;
  }
}
