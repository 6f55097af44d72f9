// Stand-in for the ad SDK (play-services-ads): wraps the app open ad's load callback.
package f.c.b.a.e.a;

import f.c.b.a.a.v.a;

public class yf2 {
    public final a.a_2 a;

    public yf2(a.a_2 a) {
        this.a = a;
    }
}
