/*
 * Holds a left/top position with focusable, visible and enabled flags. New instances start
 * focusable, while visible and enabled default to false.
 */
package unnamed;

public class PositionFlags {
  public static int FLAG_START = 1;
  public static int FLAG_END = 2;
  public static int FLAG_CENTER = 4;
  public int top;
  public int left;
  public boolean focusable;
  public boolean visible;
  public boolean enabled;
  public PositionFlags(int left, int top) {
    this.left = left;
    this.top = top;
    this.focusable = true;
  }
  
  static {
    jxl.common.Logger.getLogger(PositionFlags.class);
  }
}
