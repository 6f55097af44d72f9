// Stand-in for the ad SDK (play-services-ads): an interstitial's state, holding its ad manager.
package f.c.b.a.e.a;

public class en2 {
    public ll2 e_3;
}
