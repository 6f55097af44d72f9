// Stand-in for the ad SDK (play-services-ads): wraps the app's rewarded ad load callback.
package f.c.b.a.e.a;

import f.c.b.a.a.e0.c;

public class hi {
    public final c a;

    public hi(c a) {
        this.a = a;
    }
}
