package unnamed;

import android.view.View;

/**
 * Forwards long clicks to the callback. Its boolean result is returned to Android as whether the
 * long click was consumed.
 */
public final class LongClickDispatcher implements View.OnLongClickListener
{
	public static interface LongClickCallback
	{
		boolean onViewLongClick(int targetId, View view);
	}

	public final LongClickCallback callback;

	public LongClickDispatcher(LongClickCallback callback, int targetId)
	{
		this.callback = callback;
	}

	// the id given to the constructor is not kept; the callback always receives 2
	@Override
	public boolean onLongClick(View v)
	{
		return callback.onViewLongClick(2, v);
	}

}
