/*
 * Wraps another layout listener. On each layout it first replaces holder.savedLayoutState with a
 * value read from the recycler view's layout manager, then forwards the same state.
 */
package unnamed;

public final class LayoutStateCapturer implements LayoutListener {
    public final RecyclerHolder holder;

    public final LayoutListener listener;

    public LayoutStateCapturer(final RecyclerHolder holder, final LayoutListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onLayout(final LayoutState state) {
        final RecyclerHolder holder = this.holder;
        final LayoutListener listener = this.listener;
        holder.savedLayoutState = holder.recyclerView.getLayoutManager().C0();
        listener.onLayout(state);
    }
}
