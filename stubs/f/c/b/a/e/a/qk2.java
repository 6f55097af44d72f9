// Stand-in for the ad SDK (play-services-ads): builds the app open ad manager for an ad unit.
package f.c.b.a.e.a;

import android.content.Context;

public class qk2 {
    public final String unitId;

    public qk2(jk2 client, Context context, ak2 size, String unitId, bb adapterFactory) {
        this.unitId = unitId;
    }

    public Object b(Context context, boolean z) {
        return new ll2(unitId);
    }
}
