// Stand-in for the ad SDK (play-services-ads): the adapter factory.
package f.c.b.a.e.a;

public class bb {
}
