/*
 * Declares a binder interface whose nested Proxy keeps the remote IBinder given to its constructor
 * and returns it from asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ReportService2 extends IInterface
{

    class Proxy implements ReportService2
    {

        public final IBinder mRemote;

        public Proxy(IBinder remote)
        {
            mRemote = remote;
        }

        @Override
        public IBinder asBinder()
        {
            return mRemote;
        }

    }
}
