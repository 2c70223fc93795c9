/*
 * Bridges RecyclerView's ItemTouchHelper to an ItemTouchHelperAdapter, passing drag moves, swipes
 * and the end of an interaction on as adapter positions.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Lets the rows of an {@link ItemTouchHelperAdapter} be dragged up and down after a long press. */
public class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final ItemTouchHelperAdapter adapter;

    public ItemTouchCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Allows up and down drags only; the swipe flags are 0, so no swipe direction is enabled.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Both positions are read at the moment of the move, and the adapter's return value tells
        // the helper whether the move was accepted.
        return adapter.moveItem(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Called when the drag or swipe animation ends, after the superclass has reset the row's
        // view.
        adapter.onItemClear(viewHolder.getAdapterPosition());
    }
}
