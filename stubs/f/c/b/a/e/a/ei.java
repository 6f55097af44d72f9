// Stand-in for the ad SDK (play-services-ads): RewardedAd's loader, the ad itself and its context.
package f.c.b.a.e.a;

import android.content.Context;

import f.c.b.a.a.e0.a;

public class ei {
    public final a a;
    public final Context b;

    public ei(a a, Context b) {
        this.a = a;
        this.b = b;
    }
}
