/*
 * Checks what the application's own start does with ads. It expects MyApp.instance to be set, an
 * interstitial, five native ads and an app open ad to be loaded, and one AppOpenManager to be
 * registered. The isPro flag is expected to stop all three loads. Once the process lifecycle runs,
 * the manager is expected to show its loaded app open ad on the activity that comes back to the
 * foreground.
 */
package com.valvotra.roundscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.valvotra.roundscreen.common.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import f.c.b.a.e.a.ig2;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Robolectric creates a new Application for each test, so preferences and ad fields changed in
     * one test do not carry into the next.
     */
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();

    // MyApp keeps no AppOpenManager: find it among the host's activity lifecycle callbacks
    private List<AppOpenManager> managers() {
        List<AppOpenManager> found = new ArrayList<>();
        // Reads the private callback list of android.app.Application by reflection, so this
        // depends on that field name in the Android version Robolectric runs.
        for (Object o : (List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")) {
            if (o instanceof AppOpenManager) found.add((AppOpenManager) o);
        }
        return found;
    }

    @Test
    public void startLoadsAds() {
        assertSame(app, MyApp.instance);
        assertTrue(app.interstitialAd.a());
        assertEquals(5, app.nativeAds.size());
        assertTrue(app.appOpenAd.isLoaded());
        assertEquals(1, managers().size());
    }

    @Test
    public void proStartLoadsNoAds() {
        // commit writes synchronously, so the flag is stored before onCreate runs again.
        app.getSharedPreferences("custom_status_bar", 0).edit().putBoolean("isPro", true).commit();
        // isPro is read in onCreate: drop what the first start loaded and create the app again
        app.interstitialAd = null;
        app.appOpenAd = null;
        app.nativeAds.clear();
        app.onCreate();
        assertNull(app.interstitialAd);
        assertNull(app.appOpenAd);
        assertTrue(app.nativeAds.isEmpty());
        // Still one, so the second onCreate, run with isPro set, adds no further manager.
        assertEquals(1, managers().size());
    }

    @Test
    public void processStartLoadsThenShowsAppOpenAd() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        AppOpenManager manager = managers().get(0);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(manager.appOpenAd instanceof ig2);
        assertSame(main.get(), manager.currentActivity);
        // the process stops 700 ms after its last activity stops
        main.pause().stop();
        // Idling one second lets that delay pass. The start that follows brings the process back
        // to the foreground, which is when the ad is expected to be shown.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.start();
        assertSame(main.get(), ObjectWrapper.unwrap(((ig2) manager.appOpenAd).a.shownOn));
    }
}
