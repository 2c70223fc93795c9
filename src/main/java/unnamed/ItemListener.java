/*
 * Receives change and removal notices for sync requests, with their attempt counts.
 */
package unnamed;

public interface ItemListener {

	void onItemChanged(SyncRequest syncRequest, int attempts, boolean isStarted);

	void onItemRemoved( SyncRequest sr, int attempts );
}
