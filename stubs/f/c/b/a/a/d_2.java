// Stand-in for the ad SDK (play-services-ads): AdLoader, asking its loader for a number of native ads.
package f.c.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import f.c.b.a.e.a.hl2;

public class d_2 {
    public final hl2 b;

    public d_2(Context context, hl2 b) {
        this.b = b;
    }

    public void a(AdRequest request, int count) {
        b.a(count);
    }
}
