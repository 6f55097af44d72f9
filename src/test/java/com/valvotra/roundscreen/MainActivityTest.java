package com.valvotra.roundscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui2.GetStartedFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsGetStarted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.drawer_layout);
        assertTrue(shown instanceof GetStartedFragment);
        assertEquals("Rounded Corners", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }
}
