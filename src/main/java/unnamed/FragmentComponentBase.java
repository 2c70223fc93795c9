/*
 * An abstract fragment-level injector: each inject method fills the dependencies of one fragment
 * or dialog type, and getFragmentModelItems returns a set of view-model factories.
 * FragmentComponentManager gets an instance from the activity component's builder and keeps it for
 * its fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.midelia.auditing.ui.covercolor.CoverColorFragment;

import java.util.Set;

/**
 * The component of one fragment: sets each fragment's members and gives the view-model factory
 * of the fragments whose view models come from the factory map.
 */
public abstract class FragmentComponentBase implements InjectableComponent {

  public abstract void injectCoverColorFragment(CoverColorFragment fragment);

  public abstract void injectCreateLocationDialog(CreateLocationDialog dialog);

  public abstract void injectImageOpsFragment(ImageOpsFragment fragment);

  public abstract void injectLocationListFragment(LocationListFragment fragment);

  public abstract void injectMoreFragment(MoreFragment fragment);

  public abstract void injectPickerFragment(PickerFragment fragment);

  public abstract void injectProjectListFragment(ProjectListFragment fragment);

  public abstract void injectReportListFragment(ReportListFragment fragment);

  public abstract void injectSettingsFragment(SettingsFragment fragment);

  public abstract void injectSnagListFragment(SnagListFragment fragment);

  /**
   * A set of factories rather than a single one, with no order promised.
   */
  public abstract Set<ViewModelProvider.Factory> getFragmentModelItems();
}
