// Stand-in for the ad SDK (play-services-ads): AdListener, every event a no-op.
package f.c.b.a.a;

public abstract class c {
    public void b() {
    }

    public void c(int errorCode) {
    }

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }

    public void j() {
    }
}
