/*
 * Sets up app-wide ad state when the process starts. onCreate records the instance in a static
 * field and resets the timing fields. Only when the isPro flag in the custom_status_bar
 * preferences is false does it start interstitial and native loading, store the result of
 * AppUtils.loadRewardedAd in appOpenAd, and create an AppOpenManager. Native ads collect in
 * nativeAds as their listener fires, and getRandomNativeAd draws from that list. The interstitial
 * listener only logs, except that on close it hands interstitialAd a fresh request.
 */
package com.valvotra.roundscreen.common;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import com.valvotra.roundscreen.AppOpenManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.data.AppUtils;
import app.data.ApplicationStateListener;
import f.c.b.a.a.c;
import f.c.b.a.a.d_2;
import f.c.b.a.a.e0.a;
import f.c.b.a.a.m;
import f.c.b.a.a.p;
import f.c.b.a.e.a.bb;
import f.c.b.a.e.a.d5;
import f.c.b.a.e.a.hl2;
import f.c.b.a.e.a.jk2;
import f.c.b.a.e.a.qj2;
import f.c.b.a.e.a.rk2;
import f.c.b.a.e.a.wk2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyApp extends Application {
    /**
     * Assigned in onCreate, so it is null for any code that reads it before the application is
     * created.
     */
    public static MyApp instance;
public m interstitialAd ;
    public a appOpenAd;
    public  long loadedTime;

    /**
     * Each loaded native ad is appended here; nothing in this class removes entries.
     */
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    public d_2 nativeAdLoader;

public String  tag=getClass().getSimpleName();
    public UnifiedNativeAd getRandomNativeAd() {
        // Returns null until the first native ad arrives, so callers must check for it. Otherwise
        // each stored ad is equally likely; with three ads, nextInt(3) yields index 0, 1 or 2.
        if (nativeAds.isEmpty()) {
            return null;
        } else {
            return nativeAds.get(new Random().nextInt(nativeAds.size()));
        }
    }
    public long lastShownTime;
    public long lastLoadedTime;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        p.k(getApplicationContext(), ApplicationStateListener.INSTANCE);
        lastShownTime=0;
        lastLoadedTime=0;
        // MyStartServiceReceiver reads isShowBar from this same preferences file.
        SharedPreferences settings = getApplicationContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
        // A missing key counts as not pro, so a fresh install loads ads.
        boolean isPro =   settings.getBoolean("isPro", false);


        if(!isPro) {
            loadInterstitialAd();
                        loadNativeAds();
            appOpenAd=AppUtils.loadRewardedAd(getApplicationContext());
            new AppOpenManager(this) ;



        }

    }

    /**
     * Each call replaces interstitialAd with a new object. The listener below reads the field
     * rather than a captured reference, so an older listener acts on whichever object is current.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new m(this);
        interstitialAd.d("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.b(new AdRequest.Builder().build());
        interstitialAd.c(new c() {
            @Override
            public void c(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.d(tag, "onAdFailedToLoad");


            }

            @Override
            public void g() {
                // Code to be executed when an ad finishes loading.
                Log.d(tag, "onAdLoaded");

            }

            @Override
            public void j() {
                // Code to be executed when the user clicks on an ad.
                Log.d(tag, "onAdClicked");
            }

            @Override
            public void h() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.d(tag, "onAdOpened");

            }

            @Override
            public void f() {
                // Code to be executed when the user has left the app.
                Log.d(tag, "onAdLeftApplication");
            }

            @Override
            public void b() {
                // Code to be executed when when the interstitial ad is closed.
                Log.d(tag, "onAdClosed");
                // Reuses the current interstitialAd object with a fresh AdRequest each time the
                // close callback fires.
                interstitialAd.b(new AdRequest.Builder().build());
            }
        });
    }


    public final void loadNativeAds() {

        // Create the AdLoader.
        c adListener = new c() {
            @Override
            public void c(int errorCode) {
                // A native ad failed to load, check if the ad loader has finished loading.
                Log.e("MainActivity", "The previous native ad failed to load. Attempting to"
                        + " load another.");
                boolean isLoading;
                try {
                    // If t() throws, isLoading falls back to false, so the log below still runs.
                    isLoading = nativeAdLoader.b.t();
                } catch (RemoteException ex) {
                    e.r.a.U1("Failed to check if ad is loading.", ex);
                    isLoading = false;
                }
                if (!isLoading) {
                    Log.d(tag, "onAdFailedToLoad");
                }
            }
        };
        p.f(this, "context cannot be null");
        jk2 builder = wk2.j.b;
         bb nativeAdOptions = new bb();
        hl2 loaderBuilder = (hl2)new rk2(builder, this, "ca-app-pub-0000000000000000/1111111111", nativeAdOptions).b(this, false);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onUnifiedNativeAdLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                 // Every delivered ad is appended, so nativeAds grows with each successful load.
                 nativeAds.add(unifiedNativeAd);
                Log.d(tag, "mNativeAds.add:"+System.currentTimeMillis());
                boolean isLoading;
                try {
                    isLoading = nativeAdLoader.b.t();
                } catch (RemoteException ex) {
                    e.r.a.U1("Failed to check if ad is loading.", ex);
                    isLoading = false;
                }
                if (!isLoading) {
                    Log.d(tag, "onUnifiedNativeAdLoaded");
                }
            }

        };
        // Each registration failure is logged and skipped, so building the loader still proceeds.
        try {
            loaderBuilder.a1(new d5(onUnifiedNativeAdLoadedListener));
        } catch (RemoteException ex) {
            e.r.a.U1("Failed to add google native ad listener", ex);
        }
        try {
            loaderBuilder.E1(new qj2(adListener));
        } catch (RemoteException ex) {
            e.r.a.U1("Failed to set AdListener.", ex);
        }
        d_2 adLoader = null;
        try {
            adLoader = new d_2(this, loaderBuilder.c3());
        } catch (RemoteException ex) {
            e.r.a.Q1("Failed to build AdLoader.", ex);
        }
         // The field is set before the request because both listeners read nativeAdLoader.b when
         // their callbacks fire.
         nativeAdLoader = adLoader;

        nativeAdLoader.a(new AdRequest.Builder().build(), 5);
    }
}
