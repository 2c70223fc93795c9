/*
 * Reacts to the end of a bottom app bar animation: unless the animation was cancelled, it applies
 * any pending menu resource held in the bar's p field and then runs a MenuTranslateTask for the
 * action menu view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
  public final ActionMenuView actionMenuView;
  public final BottomAppBar bottomAppBar;
  public final int animationIndex;
  public final boolean keepMenu;
  /**
   * Set by onAnimationCancel; Animator still calls onAnimationEnd after a cancel, and this flag
   * makes that call do nothing.
   */
  public boolean cancelled;

  public BottomAppBarAnimationListener(
      BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int animationIndex, boolean keepMenu) {
    this.bottomAppBar = bottomAppBar;
    this.actionMenuView = actionMenuView;
    this.animationIndex = animationIndex;
    this.keepMenu = keepMenu;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    cancelled = true;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (!cancelled) {
      // A nonzero p is a menu resource id waiting to be applied, and zero means none; p is cleared
      // before inflating so the menu is applied only once.
      int pendingMenuResId = bottomAppBar.p;
      boolean stateChangeAfterAnimationEnds = pendingMenuResId != 0;
      if (pendingMenuResId != 0) {
        bottomAppBar.p = 0;
        bottomAppBar.getMenu().clear();
        bottomAppBar.inflateMenu(pendingMenuResId);
      }
      MenuTranslateTask translateTask = new MenuTranslateTask(bottomAppBar, actionMenuView, animationIndex, keepMenu);
      if (stateChangeAfterAnimationEnds) {
        // After a re-inflation the task goes onto the view's message queue instead of running
        // inline.
        actionMenuView.post(translateTask);
      } else {
        translateTask.run();
      }
    }
  }
}
