/*
 * Runnable that calls prepare and then process with the captured payload on the owner's delegate,
 * in that order, on whichever thread runs it.
 */
package unnamed;

public final class SubmitEventTask implements Runnable {

	public final DataSource2 owner;
	public final RequestContext payload;

	@Override
	public final void run() {
		owner.delegate.prepare();
		owner.delegate.process(payload);
	}

	public SubmitEventTask(DataSource2 owner, RequestContext payload) {
		this.owner = owner;
		this.payload = payload;
	}
}
