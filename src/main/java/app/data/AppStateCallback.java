/*
 * Turns rewarded-ad callbacks into app actions. An earned reward runs the listener's onComplete.
 * Closing the ad replaces the app's appOpenAd field with a newly requested rewarded ad.
 */
package app.data;

import com.valvotra.roundscreen.common.MyApp;

public class AppStateCallback extends f.c.b.a.a.e0.b {
    public final MyApp app;
    public final OnCompleteListener listener;
    public AppStateCallback(MyApp app, OnCompleteListener listener) {
        this.app = app;
        this.listener = listener;
    }

    @Override
    public void onUserEarnedReward() {
        listener.onComplete();
    }

    @Override
    public void onRewardedAdClosed() {
        app.appOpenAd = AppUtils.loadRewardedAd(app);
    }

}
