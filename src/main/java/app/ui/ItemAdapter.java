/*
 * Turns a list of SettingItems into RecyclerView rows. onCreateViewHolder picks a layout and
 * holder from each item's viewType, and onBindViewHolder fills the row by checking which holder
 * class it received. Holders receive the adapter itself, so their click listeners can call back
 * into it. notifyItemClicked forwards those clicks to the OnItemClickListener. updateSelection
 * keeps a single item enabled and writes focus changes for border-icon rows to the icon database.
 * Rows are added one at a time through addItem, which also notifies the RecyclerView.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.roundscreen.R;
import com.valvotra.roundscreen.common.MyApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.data.AppUtils;
import app.data.IconDatabaseHelper;
import app.databinding.AdsItemBinding;
import app.databinding.AppNameItemBinding;
import app.databinding.BorderIconItemBinding;
import app.databinding.ImageItemBinding;
import app.databinding.MenuItemBinding;
import app.databinding.TitleItemBinding;
import app.databinding.TitleWithIconItemBinding;
import app.model.SettingItem;
import app.ui.unlock.AdViewHolder;
import app.ui.unlock.AppNameClickListener;
import app.ui.unlock.AppNameViewHolder;
import app.ui.unlock.BorderIconViewHolder;
import app.ui.unlock.ImageClickListener;
import app.ui.unlock.ImageViewHolder;
import app.ui.unlock.MenuClickListener;
import app.ui.unlock.MenuViewHolder;
import app.ui.unlock.NativeAdViewHolder;
import app.ui.unlock.TitleIconClickListener;
import app.ui.unlock.TitleIconViewHolder;
import app.ui.unlock.TitleViewHolder;
import app.ui.unlock.UnlockClickListener;
import f.c.b.a.e.a.hn;

import java.io.IOException;
import java.util.List;

/**
 * RecyclerView adapter whose row layout is chosen by each item's viewType. The list is kept by
 * reference, so addItem changes the caller's list.
 */
public class ItemAdapter extends RecyclerView.Adapter {
    /**
     * Shared with whoever passed it in; indexes here match adapter positions.
     */
    public List<SettingItem> items;
    /**
     * May be null; notifyItemClicked then drops clicks.
     */
    public OnItemClickListener listener;
    /**
     * Used for ads, shared preferences, the icon database and the MyApp cast, so it must belong to
     * the running app.
     */
    public Context context;

    public ItemAdapter(Context context, List<SettingItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // 100 and 1001 are banners, 101 title, 102 app name, 103
        // title with icon, 104 image, 105, 1051 and 1052 native ad layouts, 106 menu and 107
        // border icon.
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Stays null for a viewType not matched below.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 100) {
            AdsItemBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ads_item, parent, false);
            // Type 100 gets a fresh banner from AppUtils for every holder it creates, with no time
            // limit.
            AdView av = AppUtils.createBannerAd(context);
            viewHolder = new AdViewHolder(b, context, av);
        } else if (viewType == 1001) {
            AdsItemBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ads_item, parent, false);
            // The cast below requires the application context to be MyApp. Example: with
            // lastShownTime 10000, creating a holder at 35000 gives 25000 < 30000, so an unloaded
            // AdView is used. At 40000 the time is stamped and a non-pro user gets a loaded
            // banner.
            AdView av = null;
            // a new banner is loaded at most once every 30 seconds, and only for non-pro users
            if (System.currentTimeMillis() - ((MyApp) context.getApplicationContext()).lastShownTime >= 30000) {
                ((MyApp) context.getApplicationContext()).lastShownTime = System.currentTimeMillis();
                // isPro defaults to false when the key is missing, so users without the flag get
                // ads.
                SharedPreferences pre = context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
                if (pre.getBoolean("isPro", false) == false) {
                    av = new AdView(context);
                    // The 0 argument does not affect the size; getAdSize reads the width from hn.i
                    // instead.
                    AdSize adSize = getAdSize(0);
                    av.setAdSize(adSize);
                    av.setAdUnitId("YOUR_AD_UNIT_ID");
                    AdRequest adRequest = new AdRequest.Builder().build();
                    av.loadAd(adRequest);
                } else {
                    // Pro users still get an AdView, but with no size and no request, so
                    // onBindViewHolder always has a view to add.
                    av = new AdView(context);
                }
            } else {
                av = new AdView(context);
            }
            // lastShownTime was already stamped before the pro check, so pro users also restart
            // the 30-second window.
            viewHolder = new AdViewHolder(b, context, av);
        } else if (viewType == 101) {
            TitleItemBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.title_item, parent, false);
            viewHolder = new TitleViewHolder(b, context);
        } else if (viewType == 102) {
            AppNameItemBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.app_name_item, parent, false);
            viewHolder = new AppNameViewHolder(b, context, this);
        } else if (viewType == 103) {
            TitleWithIconItemBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.title_with_icon_item, parent, false);
            viewHolder = new TitleIconViewHolder(b, context, this);
        } else if (viewType == 104) {
            ImageItemBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.image_item, parent, false);
            viewHolder = new ImageViewHolder(b, context, this);
        } else if (viewType == 105) {
            // The three native layouts are inflated without data binding; NativeAdViewHolder works
            // with the raw view.
            View nativeAdLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false);
            viewHolder = new NativeAdViewHolder(nativeAdLayout);
        } else if (viewType == 1051) {
            View nativeAdLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified_2, parent, false);
            viewHolder = new NativeAdViewHolder(nativeAdLayout);
        } else if (viewType == 1052) {
            View nativeAdLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified_small, parent, false);
            viewHolder = new NativeAdViewHolder(nativeAdLayout);
        } else if (viewType == 106) {
            MenuItemBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.menu_item, parent, false);
            viewHolder = new MenuViewHolder(b, context, this);
        }else if(viewType == 107){
            BorderIconItemBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.border_icon_item, parent, false);
            viewHolder = new BorderIconViewHolder(b,context,this);
        }
        return viewHolder;
    }

    private AdSize getAdSize(int width) {
        // The AdSize depends only on this value: -1 selects AdSize.o. Any other value builds a
        // 320-wide size with f_4 set to the value and e set to true.
        int widthpx = hn.i(context, 0);
        AdSize adSize;
        if (widthpx == -1) {
            adSize = AdSize.o;
        } else {
            adSize = new AdSize(320, 0);
            adSize.f_4 = widthpx;
            adSize.e = true;
        }
        return adSize;
    }


    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // Binding chooses by holder class, not viewType, so 100 and 1001 share the AdViewHolder
        // branch, and 105, 1051 and 1052 share the native branch.
        SettingItem item = items.get(position);

        // removeAllViews runs before addView, so a recycled container never keeps an old ad. It
        // also detaches this holder's AdView if it is still attached, because Android throws when
        // addView gets a view that already has a parent.
        if (holder instanceof AdViewHolder) {

            ((AdViewHolder) holder).binding.setItem(item);
            ((AdViewHolder) holder).binding.adContainer.removeAllViews();
            ((AdViewHolder) holder).binding.adContainer.addView(((AdViewHolder) holder).adView);
        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).binding.setItem(item);
        } else if (holder instanceof AppNameViewHolder) {
            ((AppNameViewHolder) holder).binding.setItem(item);

            ((AppNameViewHolder) holder).binding.itemLayout.setOnClickListener(new AppNameClickListener( ((AppNameViewHolder) holder),item));
        } else if (holder instanceof TitleIconViewHolder) {
            ((TitleIconViewHolder) holder).binding.setItem(item);
            ((TitleIconViewHolder) holder).binding.icon.setImageResource(item.iconRes);
            ((TitleIconViewHolder) holder).binding.title.setText(item.name);
            ((TitleIconViewHolder) holder).binding.itemLayout.setOnClickListener(new TitleIconClickListener(((TitleIconViewHolder) holder),item));
        }else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).binding.checkView.setVisibility(item.enabled ? View.VISIBLE : View.GONE);
            ((ImageViewHolder) holder).binding.image.setImageResource(item.iconRes);
            ((ImageViewHolder) holder).binding.itemLayout.setOnClickListener(new ImageClickListener(((ImageViewHolder) holder), item, position));
        } else if (holder instanceof MenuViewHolder) {
            ((MenuViewHolder) holder).binding.setItem(item);

            ((MenuViewHolder) holder).binding.actionView.setVisibility(View.VISIBLE);
            ((MenuViewHolder) holder).binding.secondaryView.setVisibility(View.GONE);


            ((MenuViewHolder) holder).binding.title.setText(item.name);
            ((MenuViewHolder) holder).binding.description.setText(item.description);
            ((MenuViewHolder) holder).binding.title.setTypeface(AppUtils.getDigitalTypeface(((MenuViewHolder) holder).context));
            ((MenuViewHolder) holder).binding.itemLayout.setOnClickListener(new MenuClickListener(((MenuViewHolder) holder), item));
        } else if (holder instanceof NativeAdViewHolder) {
            // extra must hold the UnifiedNativeAd set by the producer of 105, 1051 and 1052 rows;
            // the headline call below would throw on a null.
            UnifiedNativeAd rand = item.extra;

            UnifiedNativeAdView nativeAdView = ((NativeAdViewHolder) holder).nativeAdView;

            ((TextView) nativeAdView.getHeadlineView()).setText(rand.getHeadline());
            ((TextView) nativeAdView.getBodyView()).setText(rand.getBody());
            ((Button) nativeAdView.getCallToActionView()).setText(rand.getCallToAction());

            NativeAd.Image icon = rand.getIcon();

            // Icon, price, store, star rating and advertiser are optional, so each is hidden when
            // absent. INVISIBLE keeps the view's space, which keeps the layout stable.
            if (icon == null) {
                nativeAdView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }

            if (rand.getPrice() == null) {
                nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getPriceView()).setText(rand.getPrice());
            }

            if (rand.getStore() == null) {
                nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getStoreView()).setText(rand.getStore());
            }

            if (rand.getStarRating() == null) {
                // The SDK gives a Double, which is converted to float for RatingBar.
                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) nativeAdView.getStarRatingView()).setRating(rand.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (rand.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(rand.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // The ad is attached only after every asset view has been filled or hidden.
            nativeAdView.setNativeAd(rand);
        }else if(holder instanceof BorderIconViewHolder){
            ((BorderIconViewHolder)holder).binding.setItem(item);
            ((BorderIconViewHolder)holder).binding.icon.setImageResource(AppUtils.getDrawableId(((BorderIconViewHolder)holder).context,item.title));

            ((BorderIconViewHolder)holder).binding.iconFrame.setBackgroundResource(item.enabled ? R.drawable.icon_border_focus :R.drawable.icon_border);
            ((BorderIconViewHolder)holder).binding.iconFrame.setOnClickListener(new UnlockClickListener((BorderIconViewHolder)holder,item,position));
        }
    }

    /**
     * Appends to the shared list and reports one insertion at the new last index; for example, a
     * list that grows to 5 items reports position 4.
     */
    public void addItem(SettingItem item) {
        items.add(item);
        notifyItemRangeInserted(items.size() - 1, 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A no-op when no listener was supplied.
     */
    public void notifyItemClicked(SettingItem item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    /**
     * Enables the item at positionSelected and disables every other enabled item. Example: items
     * [A on, B off, C off] with selection 2 turn A off and C on, and B is left untouched. A
     * position outside the list turns every item off.
     */
    public void updateSelection(int positionSelected) {
        // A null list makes the call a no-op.
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            SettingItem item = items.get(i);

            if (i == positionSelected) {
                item.enabled = true;
                // Only border-icon rows (107) have their focus written to the database; an
                // IOException is printed and the loop goes on.
                if(items.get(i).viewType==107)
                    try {
                        new IconDatabaseHelper(context).updateFocus(items.get(i));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            } else {
                // Items that are already off skip the notifyItemChanged below, so they are not
                // redrawn.
                if (!item.enabled) {
                    continue;
                } else {
                    items.get(i).enabled = false ;

                    if(items.get(i).viewType==107)
                        try {
                            new IconDatabaseHelper(context).updateFocus(items.get(i));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                }
            }
            // Reached for the selected item, even if it was already on, and for each item just
            // turned off.
            notifyItemChanged(i);
        }


    }

    /**
     * Receives the item of a clicked row through notifyItemClicked.
     */
    public interface OnItemClickListener {
        void onItemClick(SettingItem item);
    }
}
