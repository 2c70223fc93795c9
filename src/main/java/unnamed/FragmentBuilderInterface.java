/*
 * Fluent builder: fragment returns the builder itself, so the call chains straight into build.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Builds the component of one fragment, inside its activity's component.
 */
public interface FragmentBuilderInterface {

  FragmentBuilderInterface fragment(Fragment fragment);

  FragmentComponentBase build();
}
