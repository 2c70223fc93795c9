/*
 * When NumberUtils.isSupported holds and the result value is 402, re-enqueues the stored intent
 * and chains RecoveryContinuation, run inline. Otherwise it returns the incoming result unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ResultRecovery implements ResultResolver {

	public final Context context;
	public final Intent intent;

	@Override
	public Object recover(ResolveContext result) {
		Context context = this.context;
		Intent intent = this.intent;
		if (!NumberUtils.isSupported()) {
			return result;
		}
		// The cast assumes an Integer result: a null result throws NullPointerException on
		// unboxing, and any other type throws ClassCastException.
		if (((Integer) result.getResult()).intValue() == 402) {
			ResolveContext async = IntentHandler.enqueueIntent(context, intent);
			return async.continueWith(Runnable::run, RecoveryContinuation.INSTANCE);
		}
		return result;
	}

	public ResultRecovery(Context context,Intent intent) {
		this.context = context;
		this.intent = intent;
	}
}
