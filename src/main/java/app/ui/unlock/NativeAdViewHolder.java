/*
 * Holds one native-ad row for a RecyclerView: the constructor casts the inflated root to
 * UnifiedNativeAdView and registers each asset child with it by id, so that a later bind can fill
 * those views and the ad view knows which child shows which asset.
 */
package app.ui.unlock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valvotra.roundscreen.R;

/**
 * A native ad row: the layout's root is the UnifiedNativeAdView, with its asset views registered.
 */
public class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final UnifiedNativeAdView nativeAdView;

    public NativeAdViewHolder(View view) {
        super(view);
        // The cast throws ClassCastException if the row layout's root is any other view type; each
        // findViewById result is then handed to the ad view as found, null if the layout lacks
        // that id.
        nativeAdView = (UnifiedNativeAdView) view;
        nativeAdView.setHeadlineView(view.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(view.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(view.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(view.findViewById(R.id.ad_price));
        nativeAdView.setStoreView(view.findViewById(R.id.ad_store));
        nativeAdView.setStarRatingView(view.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
    }
}
