// Stand-in for the ad SDK (play-services-ads): FullScreenContentCallback, every event a no-op.
package f.c.b.a.a;

public class l {
    public void a() {
    }

    public void b() {
    }
}
