/*
 * Callbacks an ItemTouchCallback forwards: a move between two positions, a swipe, and the end of a
 * row's interaction.
 */
package unnamed;

/** A list adapter whose rows can be dragged to a new place. */
public interface ItemTouchHelperAdapter {
    boolean moveItem(int fromPosition, int toPosition);

    void onItemSwiped(int position);

    void onItemClear(int position);
}
