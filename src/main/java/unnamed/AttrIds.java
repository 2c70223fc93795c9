/*
 * Holds one shared array of five attribute resource ids.
 */
package unnamed;

public final class AttrIds {
  // Attribute resource ids.
  public static final int[] attrIds = {2130968747, 2130969275, 2130969276, 2130969277, 2130969543};
}
