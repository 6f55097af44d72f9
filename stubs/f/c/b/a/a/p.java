// Stand-in for the ad SDK (play-services-ads): initialisation and the SDK's argument and thread checks.
package f.c.b.a.a;

import android.content.Context;
import android.os.Looper;

import f.c.b.a.a.z.b;
import f.c.b.a.a.z.c;

public class p {
    public static void k(Context context, c listener) {
        listener.a(new b());
    }

    public static <T> T f(T o, String msg) {
        if (o == null) {
            throw new NullPointerException(msg);
        }
        return o;
    }

    public static void b(String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(msg);
        }
    }
}
