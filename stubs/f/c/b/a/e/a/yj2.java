// Stand-in for the ad SDK (play-services-ads): a request prepared for the loaders.
package f.c.b.a.e.a;

import android.content.Context;

public class yj2 {
    public static yj2 a(Context context, zm2 request) {
        return new yj2();
    }
}
