/*
 * Interface for request coordination; its State enum marks SUCCESS and FAILED as terminal and
 * RUNNING, PAUSED and CLEARED as not.
 */
package unnamed;

public interface RequestState {

	boolean isComplete();

	void start(LoadRequest request);

	boolean isRequestOwner(LoadRequest request);

	boolean canNotify(LoadRequest request);

	RequestState getRoot();

	void onChildFinished(LoadRequest request);

	boolean isOwnedBy(LoadRequest request);

	enum State {
		RUNNING(false),
		PAUSED(false),
		CLEARED(false),
		SUCCESS(true),
		FAILED(true);

		public final boolean terminal;

		State(boolean terminal) {
			this.terminal = terminal;
		}
	}
}
