// Stand-in for the ad SDK (play-services-ads): RewardedAd, loaded by its loader and shown through the app's callback.
package f.c.b.a.a.e0;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import f.c.b.a.e.a.ei;
import f.c.b.a.e.a.hi;
import f.c.b.a.e.a.yj2;

public class a {
    public final ei a_4;
    public final String unitId;
    public boolean loaded;

    public a(Context context, String unitId) {
        this.unitId = unitId;
        a_4 = new ei(this, context);
    }

    public void O3(yj2 request, hi callback) throws RemoteException {
        loaded = true;
        callback.a.onRewardedAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Fires all three callbacks at once, unlike RewardedAd.show, whose callbacks follow the user's
     * viewing.
     */
    public void show(Activity activity, b callback) {
        if (loaded) {
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward();
            loaded = false;
            callback.onRewardedAdClosed();
        }
    }
}
