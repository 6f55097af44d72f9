/*
 * Passes a metadata Bundle from the adapter to a listener: when zzb and zza both return non-null
 * values, c reads a Bundle through the object in field e_3 of zzb's a_4, or uses an empty Bundle
 * when that object is null or the remote call throws. The Bundle is then handed to X on the a
 * field of zza's value, cast to kh.
 */
package f.c.a.d;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import f.c.b.a.a.p;
import f.c.b.a.e.a.en2;
import f.c.b.a.e.a.kh;
import f.c.b.a.e.a.ll2;

public final class h_2 extends f.c.b.a.a.d0.a {
    public final AbstractAdViewAdapter a_4;

    public h_2(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.a_4 = abstractAdViewAdapter;
    }

    @Override
    public final void c() {
        if (AbstractAdViewAdapter.zzb(this.a_4) != null && AbstractAdViewAdapter.zza(this.a_4) != null) {
            en2 adInfo = AbstractAdViewAdapter.zzb(this.a_4).a_4;
            Bundle bundle;
            try {
                ll2 remoteInfo = adInfo.e_3;
                if (remoteInfo != null) {
                    bundle = remoteInfo.v();
                } else {
                    bundle = new Bundle();
                }
            } catch (RemoteException exception) {
                // A failed remote read still lets the listener be called, only with an empty
                // Bundle.
                e.r.a.X1("#007 Could not call remote method.", exception);
                bundle = new Bundle();
            }
            kh forwarder = (kh) AbstractAdViewAdapter.zza(this.a_4);
            p.b("#008 Must be called on the main UI thread.");
            e.r.a.b2("Adapter called onAdMetadataChanged.");
            try {
                // A RemoteException here is logged and swallowed, so a failed delivery does not
                // propagate out of c.
                forwarder.a.X(bundle);
            } catch (RemoteException exception) {
                e.r.a.X1("#007 Could not call remote method.", exception);
            }
        }
    }
}
