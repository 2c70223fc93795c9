/*
 * Declares no members of its own and only extends Android's IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface AidlInterface extends IInterface {
}
