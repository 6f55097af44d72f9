// Stand-in for the ad SDK (play-services-ads): an ad manager: loads and shows the app open ad and gives the ad metadata.
package f.c.b.a.e.a;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public class ll2 {
    public final String unitId;
    public yf2 loadCallback;
    public IObjectWrapper shownOn;

    public ll2(String unitId) {
        this.unitId = unitId;
    }

    public void q6(fk2 orientation) throws RemoteException {
    }

    public void b1(yf2 callback) throws RemoteException {
        loadCallback = callback;
    }

    public void B3(yj2 request) throws RemoteException {
        loadCallback.a.b(new ig2(this));
    }

    public void i5(IObjectWrapper activity, ag2 callback) throws RemoteException {
        shownOn = activity;
        callback.a.b();
        callback.a.a();
    }

    public Bundle v() throws RemoteException {
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", unitId);
        return bundle;
    }
}
