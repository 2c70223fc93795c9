/*
 * Sets the shared ContentChangeTracker.changed flag to true on every change notification; the null
 * Handler means onChange is not posted to a looper.
 */
package unnamed;

import android.database.ContentObserver;

public final class ChangeFlagObserver extends ContentObserver {

    public ChangeFlagObserver() {
        super(null);
    }

    /**
     * notifyChange中回调, 通知有数据变化.
     * @param selfChange 是否自身引起的数据变化
     */
    @Override
    public final void onChange(boolean selfChange) {
        ContentChangeTracker.changed.set(true);
    }

}
