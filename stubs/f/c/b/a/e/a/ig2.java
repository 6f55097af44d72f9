// Stand-in for the ad SDK (play-services-ads): a loaded app open ad, shown through its manager.
package f.c.b.a.e.a;

import f.c.b.a.a.v.a;

public class ig2 extends a {
    public final ll2 a;

    public ig2(ll2 a) {
        this.a = a;
    }
}
