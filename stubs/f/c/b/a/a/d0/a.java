// Stand-in for the ad SDK (play-services-ads): AdMetadataListener, told when the ad metadata changed.
package f.c.b.a.a.d0;

public abstract class a {
    public abstract void c();
}
