// Stand-in for the ad SDK (play-services-ads): LoadAdError, a code and a message.
package f.c.b.a.a;

public class n {
    public int code;
    public String message;
}
