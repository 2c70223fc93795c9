/*
 * Keeps the snackbar passed to its constructor in a final field and has no methods of its own.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarLayoutListener implements BaseTransientBottomBar.h {
  public final BaseTransientBottomBar snackbar;

  public SnackbarLayoutListener(BaseTransientBottomBar snackbar) {
    this.snackbar = snackbar;
  }
}
