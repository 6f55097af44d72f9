// Stand-in for the ad SDK (play-services-ads): builds the native ad loader for an ad unit.
package f.c.b.a.e.a;

import android.content.Context;

public class rk2 {
    public final String unitId;

    public rk2(jk2 client, Context context, String unitId, bb adapterFactory) {
        this.unitId = unitId;
    }

    public Object b(Context context, boolean z) {
        return new hl2(unitId);
    }
}
