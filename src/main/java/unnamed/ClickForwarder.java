/*
 * Click listener that sends every click to the presenter's handleClick, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ViewPresenter presenter;

    public ClickForwarder(final ViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final View view) {
        this.presenter.handleClick();
    }
}
