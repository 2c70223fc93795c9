/*
 * Passes a list to the registry's dispatcher. If ParcelHelper.allowsSource accepts the stored
 * draft, onSuccess receives the list; otherwise onFailure is called and the list is dropped.
 */
package unnamed;

import java.util.List;

public final class ListDispatcher {
  public final Registry target;
  public final BaseDraft settings;

  public final void dispatch(List list) {
    Registry registry = this.target;
    BaseDraft draft = this.settings;
    if (ParcelHelper.allowsSource(draft, true)) {
      registry.dispatcher.onSuccess(list);
    } else {
      registry.dispatcher.onFailure();
    }
  }

  public ListDispatcher(Registry registry, BaseDraft baseDraft) {
    this.target = registry;
    this.settings = baseDraft;
  }
}
