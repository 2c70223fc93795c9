/*
 * Single callback a list calls with the position of a long-pressed row.
 */
package unnamed;

/** Receives the long presses on a list's rows, which start or change a multi-selection. */
public interface ItemLongClickListener {
    void onItemLongClick(int position);
}
