/*
 * Turns a view long-click into a call on one shared callback, passing the targetId fixed at
 * construction; the callback's boolean result is returned as the long-click's result.
 */
package unnamed;

import android.view.View;

public final class LongClickDispatcher implements View.OnLongClickListener
{
	public static interface LongClickCallback
	{
		boolean onViewLongClick(int targetId, View view);
	}

	public final LongClickCallback callback;
	public final int targetId;

	public LongClickDispatcher(LongClickCallback callback, int targetId)
	{
		this.callback = callback;
		this.targetId = targetId;
	}

	@Override
	public boolean onLongClick(View v)
	{
		return callback.onViewLongClick(targetId, v);
	}

}
