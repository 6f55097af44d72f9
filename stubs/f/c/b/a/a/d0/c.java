// Stand-in for the ad SDK (play-services-ads): AppEventListener, an empty marker.
package f.c.b.a.a.d0;

public interface c {
}
