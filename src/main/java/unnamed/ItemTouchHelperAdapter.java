package unnamed;

/**
 * An adapter whose rows can be dragged (and swiped) by ItemTouchCallback.
 */
public interface ItemTouchHelperAdapter {
    boolean moveItem(int fromPosition, int toPosition);

    void onItemSwiped(int position);

    void onItemClear(int position);
}
