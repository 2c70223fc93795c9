/*
 * Adapts a per-view click listener to one shared callback by pairing each click with an int fixed
 * at construction.
 */
package unnamed;

import android.view.View;

/**
 * Forwards a view's clicks to its binding, with the id the binding gave this listener, so one
 * binding can tell its clickable views apart.
 */
public final class ClickHandler implements View.OnClickListener {

  public interface ClickCallback {
    void onClick(int sourceId, View view);
  }

  public final ClickCallback callback;
  public final int sourceId;

  public ClickHandler(ClickCallback callback, int sourceId) {
    this.callback = callback;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    // The clicked view is passed on unchanged together with the fixed id.
    callback.onClick(sourceId, view);
  }
}
