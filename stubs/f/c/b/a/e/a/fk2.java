// Stand-in for the ad SDK (play-services-ads): the app open ad's orientation.
package f.c.b.a.e.a;

public class fk2 {
    public final int a;

    public fk2(int a) {
        this.a = a;
    }
}
