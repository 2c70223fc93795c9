/*
 * Two constant int arrays that differ only in their first entry.
 */
package unnamed;

public final class ThemeAttrs {
	public static final int[] colorAttrs = { 2130969368, 2130969370, 2130969371, 2130969372 };
    public static final int[] textAttrs = { 2130969369, 2130969370, 2130969371, 2130969372 };
}
