package unnamed;

import java.util.List;

/**
 * The list screen behind a reorderable list: told when the top row is swiped away and when rows
 * were dragged into a new order.
 */
public interface ItemClickListener<T> {
    void onTopItemSwiped();

    void onItemsMoved(List<T> items);
}
