// Stand-in for the ad SDK (play-services-ads): RewardedAdLoadCallback, every event a no-op.
package f.c.b.a.a.e0;

import f.c.b.a.a.n;

public abstract class c {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(n error) {
    }
}
