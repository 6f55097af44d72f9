// Stand-in for the ad SDK (play-services-ads): InitializationStatus.
package f.c.b.a.a.z;

public class b {
}
