/*
 * Sets the menu view's X translation to whatever bar.h returns for that view, offset and animate
 * flag. The value is computed when run is called, not at construction.
 */
package unnamed;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslateTask implements Runnable {
  public final BottomAppBar bar;
  public final ActionMenuView menuView;
  public final boolean animate;
  public final int offset;
  
  public MenuTranslateTask(BottomAppBar bar, ActionMenuView menuView, int offset, boolean animate) {
    this.bar = bar;
    this.menuView = menuView;
    this.offset = offset;
    this.animate = animate;
  }
  
  @Override
  public void run() {
    menuView.setTranslationX(bar.h(menuView, offset, animate));
  }
}
