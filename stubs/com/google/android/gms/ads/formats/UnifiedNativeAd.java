// Stand-in for the ad SDK (play-services-ads): a native ad whose texts are made from its ad unit id, with no icon.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public final String unitId;

    public UnifiedNativeAd(String unitId) {
        this.unitId = unitId;
    }

    public String getHeadline() {
        return "Ad for " + unitId;
    }

    public String getBody() {
        return "Ad unit " + unitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
