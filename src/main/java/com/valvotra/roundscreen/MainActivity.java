/*
 * Hosts the app's main screen: a header with a title and back arrow, a banner ad container, and
 * one fragment area that addFragment swaps. onCreate inflates the binding, hides the action bar,
 * and points the back arrow at the same path as the system back key. On a fresh start it then
 * shows GetStartedFragment with no back stack entry. Back pops the fragment back stack while it
 * has entries, and with none left opens ExitDialogFragment instead of finishing. setTitleText and
 * setBackButtonVisible let other code change the header. onPause schedules an alarm and starts a
 * ClearCacheTask.
 */
package com.valvotra.roundscreen;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.data.AppUtils;
import app.data.ClearCacheTask;
import app.databinding.ActivityMainBinding;
import app.ui2.ExitDialogFragment;
import app.ui2.GetStartedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity {

    public final String logTag = MainActivity.class.getSimpleName();
    /**
     * Assigned in onCreate; setTitleText and setBackButtonVisible read it, so calling them before
     * onCreate would fail.
     */
    public ActivityMainBinding binding;

    @Override
    public void onBackPressed() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");

        int backStackEntryCount = fragmentManager.getBackStackEntryCount();

        Log.d(logTag, "backStackEntryCount:" + backStackEntryCount);

        // Example: after two named addFragment calls the count is 2, so two presses pop back to
        // the first fragment and a third opens the exit dialog.
        if (backStackEntryCount > 0) {

            fragmentManager.popBackStack();
        } else{
            final DialogFragment dlg = new ExitDialogFragment();
			// "ExitDialog" is the tag to look it up by.
			dlg.show(fragmentManager, "ExitDialog");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final LayoutInflater inflater = getLayoutInflater();
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityMainBinding.inflate(layoutInflater)");
        setContentView(binding.getRoot());

        
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // The banner view from AppUtils is added to adContainer once per activity creation.
        binding.adContainer.addView(AppUtils.createBannerAd(this));
        
        // The header's back arrow calls onBackPressed, so it follows the same pop-or-exit-dialog
        // rule as the system back key.
        binding.headerItem.back.setOnClickListener(new View.OnClickListener() {

                public final void onClick(View it) {
                    MainActivity.this.onBackPressed();
                }
            });
        TextView title = binding.headerItem.title;
        Intrinsics.checkNotNullExpressionValue(title, "binding.headerItem.title");
        title.setTypeface(AppUtils.getDigitalTypeface(getApplicationContext()));

        final Fragment fragment = new GetStartedFragment();
        // The empty name keeps this first fragment off the back stack, so back from it opens the
        // exit dialog. A recreated activity keeps the fragments restored from its saved state.
        if (savedInstanceState == null) addFragment("", fragment);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, not only when the app closes, so each pause schedules the alarm
        // with 912 again and starts a new ClearCacheTask.
        AppUtils.scheduleAlarm(getApplicationContext(), 912);
        new ClearCacheTask(this).execute(new String[0]);
    }

    public final void addFragment(String name, Fragment fragment) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A null or blank name skips the back stack, so back cannot undo this change; any other
        // name adds an entry that onBackPressed can pop.
        if (name != null && name.trim().length() > 0) {
			transaction.addToBackStack(name);
		}
        // Replace rather than add, so fragments already in drawer_layout are removed and only this
        // one stays.
        transaction.replace(R.id.drawer_layout, fragment);
        // commit schedules the transaction instead of applying it at once, and throws if called
        // after the activity has saved its state.
        transaction.commit();
    }

    public final void setTitleText(String name) {
        final TextView title = binding.headerItem.title;
        Intrinsics.checkNotNullExpressionValue(title, "binding.headerItem.title");
        title.setText(name);
    }

    public final void setBackButtonVisible(boolean visible) {
        final ImageView back = binding.headerItem.back;
        Intrinsics.checkNotNullExpressionValue(back, "binding.headerItem.back");
        // GONE rather than INVISIBLE, so the hidden arrow also gives up its space in the header
        // layout.
        int visibility = visible ? View.VISIBLE : View.GONE;
        back.setVisibility(visibility);
    }
}
