/*
 * Robolectric tests for the ad helpers: banner sizing from the screen's dp width and height, the
 * gate that lets a banner request through only when the last-load stamp allows it and the user is
 * not pro, the ad row types the item adapter builds, and the view width read from preferences. All
 * tests share one application object, so each resets the time stamp or pro flag it depends on
 * before it creates an ad.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.valvotra.roundscreen.MainActivity;
import com.valvotra.roundscreen.common.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.ui.ItemAdapter;
import app.ui.unlock.AdViewHolder;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();

    /**
     * Sets the screen qualifiers first and then builds a fresh activity, so the banner is sized
     * from the new configuration.
     */
    private AdView banner(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        // The gate reads the wall clock: clearing the stamp stands for 30 s having passed.
        app.lastLoadedTime = 0;
        return AppUtils.createBannerAd(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /**
     * Uses commit so the flag is written before the next ad is created.
     */
    private void pro(boolean on) {
        app.getSharedPreferences("custom_status_bar", 0).edit().putBoolean("isPro", on).commit();
    }

    @Test
    @Config(qualifiers = "w800dp-h500dp")
    public void mainScreenBannerSizedFromScreen() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdView ad = (AdView) a.binding.adContainer.getChildAt(0);
        // An 800 by 500 dp screen gives a banner exactly as wide as the screen and 75 dp high that
        // already carries a request.
        assertEquals(800, ad.adSize.width);
        assertEquals(75, ad.adSize.height);
        assertTrue(ad.adSize.d);
        assertNotNull(ad.request);
    }

    @Test
    public void bannerSizeRule() {
        // Each case is screen width, screen height and expected banner height in dp; at 392 dp
        // wide the height falls from 61 to 60 to 50 as the screen shrinks from 700 to 400 to 300
        // dp tall, and a failure message names the screen.
        int[][] cases = {{700, 1000, 87}, {800, 1000, 90}, {640, 800, 81}, {600, 800, 77}, {480, 800, 68},
                {392, 700, 61}, {392, 400, 60}, {392, 300, 50}};
        for (int[] c : cases) {
            AdView ad = banner("w" + c[0] + "dp-h" + c[1] + "dp");
            assertEquals(c[0], ad.adSize.width);
            assertEquals("w" + c[0] + " h" + c[1], c[2], ad.adSize.height);
        }
        // Given the application rather than an activity, the banner gets a fixed size pair instead
        // of one computed from the screen.
        app.lastLoadedTime = 0;
        AdView ad = AppUtils.createBannerAd(app);
        assertEquals(-1, ad.adSize.width);
        assertEquals(-2, ad.adSize.height);
        assertFalse(ad.adSize.d);
    }

    @Test
    public void bannerGatesAndAdapterRowTypes() {
        assertNotNull(banner("w400dp-h600dp").request);
        // A second banner right after the first, with the stamp not cleared, gets neither a size
        // nor a request.
        AdView again = AppUtils.createBannerAd(Robolectric.buildActivity(Activity.class).setup().get());
        assertNull(again.adSize);
        assertNull(again.request);
        // With the pro flag on, the banner still gets no request even though the helper cleared
        // the stamp.
        pro(true);
        assertNull(banner("w400dp-h600dp").request);
        pro(false);
        ItemAdapter adapter = new ItemAdapter(app, new ArrayList<>(), null);
        FrameLayout parent = new FrameLayout(app);
        app.lastLoadedTime = 0;
        // Row type 100 builds a banner row, and the stamp was just cleared, so it is requested.
        assertNotNull(((AdViewHolder) adapter.onCreateViewHolder(parent, 100)).adView.request);
        // Type 1001 is not held back by the type-100 banner requested just before it, but a second
        // 1001 row created right after the first gets no request.
        AdView first = ((AdViewHolder) adapter.onCreateViewHolder(parent, 1001)).adView;
        assertEquals("YOUR_AD_UNIT_ID", first.adUnitId);
        assertNotNull(first.request);
        assertNull(((AdViewHolder) adapter.onCreateViewHolder(parent, 1001)).adView.request);
        // Clearing lastShownTime does not help once the user is pro.
        app.lastShownTime = 0;
        pro(true);
        assertNull(((AdViewHolder) adapter.onCreateViewHolder(parent, 1001)).adView.request);
        // An unknown row type yields no holder at all.
        assertNull(adapter.onCreateViewHolder(parent, 999));
    }

    @Test
    @Config(qualifiers = "tvdpi")
    public void viewWidthTruncatesDims() {
        // At tvdpi the width is a per-step unit times the stored size plus a fixed part, both as
        // truncated pixels: 5+53=58 with no stored size, and 5*3+53=68 after size 3 is stored.
        assertEquals(5 + 53, AppUtils.getViewWidth(app));
        app.getSharedPreferences("custom_status_bar", 0).edit().putInt("sizeView", 3).commit();
        assertEquals(5 * 3 + 53, AppUtils.getViewWidth(app));
    }
}
