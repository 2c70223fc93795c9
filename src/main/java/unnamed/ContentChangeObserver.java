/*
 * Observer with no handler whose every change notification calls incrementAndGet on a static
 * counter in ContentChangeCounter.
 */
package unnamed;

import android.database.ContentObserver;

public final class ContentChangeObserver extends ContentObserver {
  public ContentChangeObserver() {
    super(null);
  }

  @Override
  public final void onChange(boolean z) {
    ContentChangeCounter.h.incrementAndGet();
  }
}
