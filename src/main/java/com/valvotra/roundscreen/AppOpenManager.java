/*
 * Shows an app open ad each time the whole app process comes to the foreground, and loads one when
 * none is held. The constructor registers this object twice. Per-activity callbacks keep
 * currentActivity pointing at the activity most recently started or resumed. As a process
 * lifecycle observer, its ON_START event drives onStart. onStart either passes the stored ad and
 * currentActivity to the show call, or calls loadAd, whose callback stores the received ad in
 * appOpenAd. So a show can only follow a load whose callback delivered an ad.
 */
package com.valvotra.roundscreen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.valvotra.roundscreen.common.MyApp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenController;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.dynamic.ObjectWrapper;

import f.c.b.a.a.n;
import f.c.b.a.a.p;
import f.c.b.a.a.v.a;
import f.c.b.a.e.a.ag2;
import f.c.b.a.e.a.ak2;
import f.c.b.a.e.a.bb;
import f.c.b.a.e.a.fk2;
import f.c.b.a.e.a.ig2;
import f.c.b.a.e.a.jk2;
import f.c.b.a.e.a.ll2;
import f.c.b.a.e.a.qk2;
import f.c.b.a.e.a.wk2;
import f.c.b.a.e.a.yf2;
import f.c.b.a.e.a.yj2;
import f.c.b.a.e.a.zm2;

public class AppOpenManager implements
        Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public String logTag = getClass().getSimpleName();
    /**
     * Stays null until the load callback stores an ad; loadAd treats any non-null value as already
     * loaded and returns at once.
     */
    public a appOpenAd = null;
    public a.a_2 loadCallback;
    public MyApp application;
    /**
     * Set by onActivityStarted and onActivityResumed and cleared by onActivityDestroyed; onStart
     * shows the ad on whatever this holds at that moment.
     */
    public Activity currentActivity;
	/**
	 * Static, so its value is shared by every instance; onStart reads it to decide whether a show
	 * may start.
	 */
	public static boolean isAdShowing = false;
	
	/**
	 * Registering here is what makes this object receive callbacks at all; each instance registers
	 * separately, so every instance gets every event.
	 */
	public AppOpenManager(MyApp app) {
        this.application = app;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
	
	public void loadAd() {
        // Do not load an ad if one is already loaded.
        if (appOpenAd != null) {
            return;
        }
		// A new callback is built for each load. The method taking the ad stores it for the next
		// ON_START; the other method ignores its argument, so after a failed load appOpenAd stays
		// null and the next onStart calls loadAd again.
		loadCallback = new a.a_2() {
			@Override
			public void b(a ad) {
                appOpenAd = ad;
				System.currentTimeMillis();
			}
			@Override
			public void a(n loadAdError) {
			}
		};
		AdRequest request = new AdRequest.Builder().build();
		MyApp context = application;
		a.a_2 callback = loadCallback;
		p.f(context, "Context cannot be null.");
		p.f("ca-app-pub-0000000000000000/0000000000", "adUnitId cannot be null.");
		p.f(request, "AdRequest cannot be null.");
		zm2 requestData = request.a;
		bb adapterFactory = new bb();
		// Creates the ad manager and starts loading the app open ad.
		try {
			ak2 adSize = ak2.f();
			jk2 client = wk2.j.b;
			ll2 adManager = (ll2) new qk2(client, context, adSize, "ca-app-pub-0000000000000000/0000000000", adapterFactory).b(context, false);
			adManager.q6(new fk2(1));
			adManager.b1(new yf2(callback));
			adManager.B3(yj2.a(context, requestData));
		} catch (RemoteException ex) {
			e.r.a.X1("#007 Could not call remote method.", ex);
		}
	}
	
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {
        Log.d(logTag, "onStart");
        // Shows only when no ad is marked as showing and one is loaded; every other case falls to
        // loadAd, which returns at once if an ad is already held.
        if (!isAdShowing && appOpenAd != null) {
            Log.d(logTag, "Will show ad.");
            AppOpenController showCallback = new AppOpenController(this);
            a ad = this.appOpenAd;
            Activity activity = this.currentActivity;
            ig2 adImpl = (ig2) ad;
            try {
                // Passes the wrapped current activity and a callback built on the controller; a
                // RemoteException here is swallowed the same way as in loadAd.
                adImpl.a.i5(ObjectWrapper.wrap(activity), new ag2(showCallback));
            } catch (RemoteException ex) {
                e.r.a.X1("#007 Could not call remote method.", ex);
            }
        }
        else{
            Log.d(logTag, "Can not show ad.");
            this.loadAd();
        }
    }
	
	@Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both update the reference, so it follows the activity most recently
        // brought forward.
        currentActivity = activity;
	}
    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
	}
    @Override
    public void onActivityStopped(Activity activity) {
		}

    @Override
    public void onActivityPaused(Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference on any destroy, even when the destroyed activity is not the one
        // currently held.
        currentActivity = null;
    }	
}
