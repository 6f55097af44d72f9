// Stand-in for the ad SDK (play-services-ads): wraps the app's native ad listener.
package f.c.b.a.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class d5 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public d5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a) {
        this.a = a;
    }
}
