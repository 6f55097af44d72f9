// Stand-in for the ad SDK (play-services-ads): RewardedAdCallback, every event a no-op.
package f.c.b.a.a.e0;

public abstract class b {
    public void onRewardedAdOpened() {
    }

    public void onUserEarnedReward() {
    }

    public void onRewardedAdClosed() {
    }
}
