// Stand-in for the ad SDK (play-services-ads): screen measures for banner sizes.
package f.c.b.a.e.a;

import android.content.Context;
import android.util.DisplayMetrics;

public class hn {
    public static int i(Context context, int unused) {
        if (context == null) {
            return -1;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics == null) {
            return -1;
        }
        return (int) (metrics.heightPixels / metrics.density);
    }
}
