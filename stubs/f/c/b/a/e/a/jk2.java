// Stand-in for the ad SDK (play-services-ads): the SDK client.
package f.c.b.a.e.a;

public class jk2 {
}
