/*
 * Provider that builds a new SyncTask2 on every get call. It pulls the executor, config store,
 * event store and task runner from its four providers in that order. Nothing is cached here, so
 * each call asks every provider again.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskFactory implements Provider {
  public final Provider<Executor> executorProvider;
  public final Provider<ConfigStore> configProvider;
  public final Provider<EventStore> backendProvider;
  public final Provider<TaskRunner> eventStoreProvider;

  public TaskFactory(
      Provider<Executor> executorProvider,
      Provider<ConfigStore> configProvider,
      Provider<EventStore> backendProvider,
      Provider<TaskRunner> eventStoreProvider) {
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
    this.backendProvider = backendProvider;
    this.eventStoreProvider = eventStoreProvider;
  }

  @Override
  public Object get() {
    return new SyncTask2(
        executorProvider.get(),
        configProvider.get(),
        backendProvider.get(),
        eventStoreProvider.get());
  }
}
