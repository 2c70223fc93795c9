package unnamed;

import android.view.View;

/**
 * Single callback; v is the view whose focus changed.
 */
public interface FocusListener {

  /**
   * Called when the focus state of a view has changed.
   *
   * @param hasFocus
   *                     The new focus state of v.
   */
  void onFocusChange(View v, boolean hasFocus);
}
