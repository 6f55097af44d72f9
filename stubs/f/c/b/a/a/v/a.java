// Stand-in for the ad SDK (play-services-ads): AppOpenAd and its load callback.
package f.c.b.a.a.v;

import f.c.b.a.a.n;

public abstract class a {
    public abstract static class a_2 {
        public void b(a ad) {
        }

        public void a(n error) {
        }
    }
}
