/*
 * Holds a mutable int array, zero-filled at the size given.
 */
package unnamed;

public final class IntArrayHolder {
    public int[] values;

    static {
        jxl.common.Logger.getLogger(IntArrayHolder.class);
    }

    public IntArrayHolder(int size) {
        values = new int[size];
    }
}
