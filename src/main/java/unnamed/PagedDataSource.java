/*
 * Offset-based paging source in which currentKey and nextKey hold Integer row offsets. Each load
 * queries PendingDao.findPending with the source's name, a start offset and a count. loadInitial
 * runs first to set currentKey, and loadBefore then continues from that offset and moves it on by
 * the number of items loaded. Both keys are read and written under lock, while the DAO query runs
 * outside it. The loads cast this to PendingDataSource to reach its DAO, name and flag, so they
 * assume that runtime type.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class PagedDataSource<Key, Value> extends PagingDataSource<Key, Value> {

    public final Object lock;
    public Key currentKey;
    public Key nextKey;

    public PagedDataSource() {
        this.lock = new Object();
        this.currentKey = null;
        this.nextKey = null;
    }

    @Override
    public final void loadBefore(int loadType, Value key, int requestedSize, Executor executor, PagedResult.ResultCallback<Value> callback) {
        Object value;
        // The key is read under lock so that it is consistent with a concurrent load writing it.
        synchronized (lock) {
            value = currentKey;
        }

        if (value != null) {
            LoadHelper.LoadCallback provider = new LoadHelper.LoadCallback<Value>(this, 1, executor, callback);
            PendingDataSource source = (PendingDataSource) this;

            if (!source.flag) return;

            PendingDao dao = source.helper;
            String name = source.name;
            Integer start = (Integer) value;

            List items = dao.findPending(name, start, requestedSize);
            // The following key is the current one moved on by the loaded items
            int newKey = items.size() + start.intValue();
            if (!provider.isCancelled()) {
                if (provider.type == 1) {
                    synchronized (lock) {
                        this.currentKey = (Key) (Object) newKey;
                    }
                } else {
                    synchronized (lock) {
                        this.nextKey = (Key) (Object) newKey;
                    }
                }

                provider.onResult(new PagedResult<>(items, 0, 0, 0));
            }

        } else {
            // Without a current key there is nothing to continue from, so an empty result of type
            // 1 is reported.
            callback.onResult(1, PagedResult.EMPTY);
        }
    }

    public final void loadInitial(Key key, int initialLoadSize, int requestedStartPosition, boolean placeholdersEnabled, Executor executor, PagedResult.ResultCallback<Value> callback) {
        LoadHelper.LoadCallback provider = new LoadHelper.LoadCallback<Value>(this, 0, null, callback);
        PendingDataSource source = (PendingDataSource) this;

        PendingDao dao = source.helper;
        String name = source.name;

        List items = dao.findPending(name, 0, initialLoadSize);
        int newKey = items.size();
        if (!provider.isCancelled()) {
            synchronized (lock) {
                // nextKey is cleared here, so a later loadAfter reports an empty result of type 2.
                this.nextKey = null;
                this.currentKey = (Key) (Object) newKey;
            }

            provider.onResult(new PagedResult<>(items, 0, 0, 0));
        }

        // The executor is set on the callback only after the initial result has been delivered.
        synchronized (provider.lock) {
            provider.executor = executor;
        }

    }

    @Override
    public final void loadAfter(int loadType, Value key, int requestedSize, Executor executor, PagedResult.ResultCallback<Value> callback) {
        Object value;
        synchronized (lock) {
            value = this.nextKey;
        }

        if (value == null) {
            callback.onResult(2, PagedResult.EMPTY);
        }
    }

    @Override
    public final Key getKey(int position, Value item) {
        return null;

    }

    @Override
    public boolean isContiguous() {
        return false;
    }
}
