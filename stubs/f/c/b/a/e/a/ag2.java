// Stand-in for the ad SDK (play-services-ads): wraps the app's full-screen content callback.
package f.c.b.a.e.a;

import f.c.b.a.a.l;

public class ag2 {
    public final l a;

    public ag2(l a) {
        this.a = a;
    }
}
