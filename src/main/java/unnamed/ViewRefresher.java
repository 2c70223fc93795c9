/*
 * Forwards refresh requests to the manager of the fragment reference it holds.
 */
package unnamed;

public class ViewRefresher {
    public final FragmentRef<?> holder;

    public ViewRefresher(FragmentRef<?> viewHolder) {
        this.holder = viewHolder;
    }

    public void refresh() {
        this.holder.manager.refresh();
    }
}
