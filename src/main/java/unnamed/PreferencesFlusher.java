package unnamed;

import android.content.SharedPreferences;

public final class PreferencesFlusher implements Runnable {
  public final TopicOperationQueue store;

  @Override
  public void run() {

    // obtain exclusive access to the store items.
    TopicOperationQueue results = this.store;
    synchronized (results.items) {
      SharedPreferences.Editor editor = results.prefs.edit();
      String key = results.key;

      // use a stringbuilder to aggregate the items into a single string.
      StringBuilder builder = new StringBuilder();
      for (String item : results.items) {
        // Every item is followed by the separator, so items a and b with "," are stored as "a,b,".
        builder.append(item).append(results.separator);
      }
      // commit() writes synchronously while the lock is held, so items cannot change partway
      // through the write.
      editor.putString(key, builder.toString()).commit();
    }
  }

  public PreferencesFlusher(TopicOperationQueue topicOperationQueue) {
    this.store = topicOperationQueue;
  }
}
