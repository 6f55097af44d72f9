// Stand-in for the ad SDK (play-services-ads): the shared SDK instance holding its client.
package f.c.b.a.e.a;

public class wk2 {
    public static final wk2 j = new wk2();
    public final jk2 b = new jk2();
}
