package app.ui.unlock;

import android.content.Context;

import com.google.android.gms.ads.AdView;

import app.databinding.AdsItemBinding;

/**
 * A banner row; onBindViewHolder puts adView into the binding's ad container.
 */
public class AdViewHolder extends BindingViewHolder<AdsItemBinding> {
    public final AdView adView;

    public AdViewHolder(AdsItemBinding binding, Context context, AdView adView) {
        super(binding, context, null);
        this.adView = adView;
    }
}
