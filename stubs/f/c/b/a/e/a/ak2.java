// Stand-in for the ad SDK (play-services-ads): the app open ad's size.
package f.c.b.a.e.a;

public class ak2 {
    public static ak2 f() {
        return new ak2();
    }
}
