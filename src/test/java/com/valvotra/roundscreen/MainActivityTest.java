/*
 * Builds MainActivity once and checks the first screen: the get-started fragment in the
 * drawer_layout container, the title text and its typeface, a hidden action bar and a banner
 * AdView as the ad container's first child.
 */
package com.valvotra.roundscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.AppUtils;
import app.ui2.GetStartedFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsGetStarted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.drawer_layout);
        assertTrue(shown instanceof GetStartedFragment);
        TextView title = activity.findViewById(R.id.title);
        assertEquals("Rounded Corners", title.getText().toString());
        // assertSame needs getDigitalTypeface to hand back the same Typeface object the title was
        // given, not a new one on each call.
        assertSame(AppUtils.getDigitalTypeface(activity), title.getTypeface());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue(activity.binding.adContainer.getChildAt(0) instanceof AdView);
    }
}
