package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A queue of topic operations persisted in SharedPreferences.
 */
public final class TopicOperationQueue {

    /**
     * Preferences holding the persisted queue.
     */
    public final SharedPreferences preferences;

    /**
     * Key of a value in the preferences which will contain the backing data
     * for the deque.
     */
    public final String key;

    /**
     * A delimiter used to separate each element in the stored value.
     */
    public final String delimiter;


    /**
     * Executor supplied by the caller.
     */
    public final Executor executor;

    /**
     * The backing data structure for the queue.
     */
    public final ArrayDeque<String> pendingOperations;

    /**
     * Creates an empty queue. The given key is ignored; "topic_operation_queue" is always used.
     *
     * @param preferences A store used for persisting the queue.
     */
    public TopicOperationQueue(final SharedPreferences preferences,
                               final String key,
                               final Executor executor) {
        this.pendingOperations = new ArrayDeque<>();
        this.preferences = preferences;
        // Because the key argument is discarded, every instance reads the same preference entry.
        this.key = "topic_operation_queue";
        this.delimiter = ",";
        this.executor = executor;
    }

    /**
     * Loads a {@code TopicOperationQueue} from, and associates it to, the given SharedPreferences interface.
     * A stored value without the delimiter yields an empty queue.
     *
     * @param preferences A reference to an interface used to store the queue.
     * @param key         Ignored; the queue uses its own key.
     * @param executor    An executor kept by the queue.
     * @return An instance of the operation queue.
     */
    public static TopicOperationQueue load(final SharedPreferences preferences,
                                           final String key,
                                           final Executor executor) {
        // Each call builds a new queue; loaded instances share no deque.
        final TopicOperationQueue queue = new TopicOperationQueue(preferences, "topic_operation_queue", executor);
        final ArrayDeque<String> pendingOperations = queue.pendingOperations;

        // Locks the deque itself, so other code touching pendingOperations must synchronize on the
        // same object.
        synchronized (pendingOperations) {
            queue.pendingOperations.clear();

            final String storage = queue.preferences.getString(queue.key, "");

            if (!TextUtils.isEmpty(storage)) {
                // A stored value with no delimiter is dropped entirely, e.g. "a" loads an empty
                // queue while "a," loads one element.
                if (storage.contains(queue.delimiter)) {
                    // Limit -1 keeps trailing empty strings; split treats the delimiter as a
                    // regular expression, and a comma has no special meaning there. Empty elements
                    // are skipped below, e.g. "a,,b," yields a and b.
                    final String[] elements = storage.split(queue.delimiter, -1);

                    for (final String element : elements) {
                        if (!TextUtils.isEmpty(element)) {
                            queue.pendingOperations.add(element);
                        }
                    }
                }
            }
        }

        return queue;
    }

}
