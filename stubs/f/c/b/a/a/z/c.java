// Stand-in for the ad SDK (play-services-ads): OnInitializationCompleteListener.
package f.c.b.a.a.z;

public interface c {
    void a(b status);
}
