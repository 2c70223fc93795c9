/*
 * Builds one view model from the SavedStateHandle it is given.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Creates one view model from the object graph's providers.
 */
public interface ViewModelCreator<T extends ViewModel> {

  T create(SavedStateHandle handle);
}
