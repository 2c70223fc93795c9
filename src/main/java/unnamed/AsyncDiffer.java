/*
 * Sets up list diffing for a RecyclerView adapter. Insert and change events reported through
 * listUpdateCallback go to an AdapterUpdateListener that wraps the adapter. Diff work is
 * configured to run on a background executor. notifyListeners hands an old and a new snapshot to
 * every registered CurrentListListener and then runs an optional follow-up.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AsyncDiffer<T> {
    /**
     * Copy-on-write, so listeners can be added or removed while notifyListeners is iterating
     * without a concurrent modification error.
     */
    public final List<CurrentListListener<T>> listeners = new CopyOnWriteArrayList<>();
    public boolean submitPending;
    public int maxScheduledGeneration;
    public ListSnapshot.ChangeCallback listUpdateCallback;
    public final DifferConfig<T> backgroundWorker;
    public final ListUpdateListener updateCallback;
    public Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();
    public ListSnapshot<T> currentSnapshot;
    public ListSnapshot<T> pendingSnapshot;

    public AsyncDiffer(RecyclerView.e adapter, DiffCalculator.DiffItemCallback<T> diffCallback) {
        listUpdateCallback = new ListSnapshot.ChangeCallback() {
            @Override
            public void onInserted(int position, int count) {
                updateCallback.onInserted(position, count);
            }

            @Override
            public void onChanged(int position, int count) {
                // A null payload gives the adapter a plain change notice with no partial-bind
                // data.
                updateCallback.onChanged(position, count, null);
            }
        };
        updateCallback = new AdapterUpdateListener(adapter);
        DifferConfig.Builder configBuilder = new DifferConfig.Builder<>(diffCallback);
        // Falls back to the shared diffing executor, created once.
        if (configBuilder.backgroundExecutor == null) {
            // Checked again under the lock so that concurrent constructions share one two-thread
            // pool instead of each creating its own.
            synchronized (DifferConfig.Builder.EXECUTOR_LOCK) {
                if (DifferConfig.Builder.diffExecutor == null) {
                    DifferConfig.Builder.diffExecutor = Executors.newFixedThreadPool(2);
                }
            }
            configBuilder.backgroundExecutor = DifferConfig.Builder.diffExecutor;
        }
        backgroundWorker = new DifferConfig<>(null, configBuilder.backgroundExecutor, configBuilder.diffCallback);
    }

    public final void notifyListeners(ListSnapshot<T> oldList, ListSnapshot<T> newList, Runnable runnable) {
        for (CurrentListListener<T> listener : listeners) {
            listener.onCurrentListChanged(oldList, newList);
        }

        // The follow-up runs only after every listener has seen the new snapshot.
        if (runnable != null) {
            runnable.run();
        }
    }

    public interface CurrentListListener<T> {

        void onCurrentListChanged(ListSnapshot<T> previousList, ListSnapshot<T> currentList);
    }
}
