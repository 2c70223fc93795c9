/*
 * Groups an executor with a config store, an item listener and a value provider; all four
 * references are fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorConfig {
    public final Executor executor;
    public final ConfigStore store;
    public final ItemListener sender;
    public final ValueProvider eventStore;

    public ExecutorConfig(Executor executor, ConfigStore store, ItemListener sender, ValueProvider eventStore) {
        this.executor = executor;
        this.store = store;
        this.sender = sender;
        this.eventStore = eventStore;
    }
}
