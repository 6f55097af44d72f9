// Stand-in for the ad SDK (play-services-ads): the SDK's log calls.
package e.r;

import android.util.Log;

public class a {
    public static void U1(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void Q1(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void X1(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void b2(String msg) {
        Log.i("Ads", msg);
    }
}
