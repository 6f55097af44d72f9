// Stand-in for the ad SDK (play-services-ads): the mediation listener, keeping the last ad metadata it received.
package f.c.b.a.e.a;

import android.os.Bundle;
import android.os.RemoteException;

public class kh {
    public final kh a = this;
    public Bundle metadata;

    public void X(Bundle bundle) throws RemoteException {
        metadata = bundle;
    }
}
