// Stand-in for the ad SDK (play-services-ads): wraps the app's AdListener.
package f.c.b.a.e.a;

import f.c.b.a.a.c;

public class qj2 {
    public final c a;

    public qj2(c a) {
        this.a = a;
    }
}
