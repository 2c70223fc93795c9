package unnamed;

/**
 * Marks the screen that receives a list's long presses.
 */
public interface ItemLongClickListener {
}
