/*
 * RecyclerView adapter base that creates an AsyncDiffer for itself with the given item callback
 * and registers a listener that does nothing. getCurrentList returns the pending snapshot when
 * there is one and the current one otherwise. getItem instead tries the current snapshot first,
 * asking it to load around the position and then reading the differ's current snapshot again, and
 * falls back to the pending snapshot. Whichever snapshot supplies a non-null item records it as
 * lastItem.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListDiffAdapter<T,VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {


    public final AsyncDiffer.CurrentListListener<T> itemCallback =
            new AsyncDiffer.CurrentListListener<T>() {
                @Override
                public void onCurrentListChanged(
                        ListSnapshot<T> previousList, ListSnapshot<T> currentList) {
                    // Nothing to do when the current list changes.
                }
            };

    public final AsyncDiffer<T> differ;

    public ListDiffAdapter(DiffUtil.DiffItemCallback<T> diffCallback) {
        differ = new AsyncDiffer<>(this, diffCallback);
        differ.listeners.add(itemCallback);
    }


    public ListSnapshot<T> getCurrentList() {
        AsyncDiffer<T> differ1 = differ;
        return differ1.pendingSnapshot == null ? differ1.currentSnapshot : differ1.pendingSnapshot;
    }

    public T getItem(int position) {
        AsyncDiffer<T> differ1 = differ;
        ListSnapshot<T> current = differ1.currentSnapshot;
        Object item;
        if (current == null) {
            ListSnapshot<T> pending = differ1.pendingSnapshot;
            if (pending == null) {
                // With neither snapshot present, every position is invalid, even zero.
                throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
            }
            item = pending.storage.get(position);
            if (item != null) {
                pending.lastItem = item;
            }
        } else {
            current.loadAround(position);
            // Read the current snapshot again after loading around the position.
            ListSnapshot<T> loaded = differ1.currentSnapshot;
            item = loaded.storage.get(position);
            if (item != null) {
                loaded.lastItem = item;
            }
        }
        return (T) item;
    }
}
