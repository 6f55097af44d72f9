// Stand-in for the ad SDK (play-services-ads): the data of an ad request.
package f.c.b.a.e.a;

public class zm2 {
}
