/*
 * Each time it runs, calls setEnabled(true) on the target of the owner captured at construction.
 */
package unnamed;

public final class EnableTaskRunnable implements Runnable {

	public final MainThreadRegistry owner;

	@Override
	public final void run() {
		owner.target.setEnabled(true);
	}

	public EnableTaskRunnable(MainThreadRegistry owner) {
		this.owner = owner;
	}
}
