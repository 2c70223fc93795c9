/*
 * ViewModelProvider factory that sends each request by the requested class's full name. Classes
 * found in the map are built through a saved-state factory, which supplies a SavedStateHandle to
 * the mapped provider's creator. All other classes go to the delegate factory unchanged.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * View-model factory of an activity or fragment: a view model whose class name is in the map is
 * created by its provider's creator, any other by the default factory.
 */
public final class ViewModelFactoryHolder implements ViewModelProvider.Factory {
  public final ViewModelProvider.Factory delegateFactory;
  /**
   * Keys are full class names, as from Class.getName, and each value provides the creator for that
   * class.
   */
  public final Map<String, Provider<ViewModelCreator<? extends ViewModel>>> viewModelFactories;
  public final AbstractSavedStateViewModelFactory savedStateFactory;

  public ViewModelFactoryHolder(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegateFactory,
      Map<String, Provider<ViewModelCreator<? extends ViewModel>>> viewModelFactories) {
    this.delegateFactory = delegateFactory;
    this.viewModelFactories = viewModelFactories;
    // AbstractSavedStateViewModelFactory creates the SavedStateHandle for the given owner and
    // default arguments, then calls the inner create with it.
    this.savedStateFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @SuppressWarnings("unchecked")
      @Override
      public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        // Reached only through the containsKey branch below, so the map lookup finds an entry.
        // get() is called on the provider for each creation.
        return (T) viewModelFactories.get(modelClass.getName()).get().create(handle);
      }
    };
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    if (viewModelFactories.containsKey(modelClass.getName())) {
      // The request goes through the saved-state factory so the view model gets a handle tied to
      // the owner's saved state.
      return savedStateFactory.create(modelClass);
    }
    return delegateFactory.create(modelClass);
  }
}
