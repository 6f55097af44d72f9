// Stand-in for the ad SDK (play-services-ads): the native ad loader, delivering ads made from its unit id to its listener.
package f.c.b.a.e.a;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class hl2 {
    public final String unitId;
    public d5 nativeListener;
    public qj2 adListener;
    public int remaining;

    public hl2(String unitId) {
        this.unitId = unitId;
    }

    public void a1(d5 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void E1(qj2 listener) throws RemoteException {
        adListener = listener;
    }

    public hl2 c3() throws RemoteException {
        return this;
    }

    public boolean t() throws RemoteException {
        return remaining > 0;
    }

    public void a(int count) {
        for (remaining = count; remaining > 0; ) {
            remaining--;
            nativeListener.a.onUnifiedNativeAdLoaded(new UnifiedNativeAd(unitId));
        }
    }
}
