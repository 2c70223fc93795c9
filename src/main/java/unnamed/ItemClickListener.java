/*
 * Callback contract a list calls on a row tap, with the item and its position, and after a drag,
 * with the reordered items.
 */
package unnamed;

import java.util.List;

/** Receives the taps on a list's rows and the new order after a row was dragged. */
public interface ItemClickListener<T> {
    void onItemClick(T item, int position);

    void onItemsMoved(List<T> items);
}
