package com.valvotra.roundscreen;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.data.AppUtils;
import app.data.ClearCacheTask;
import app.databinding.ActivityMainBinding;
import app.ui2.ExitDialogFragment;
import app.ui2.GetStartedFragment;

import e.b.c.h_2;
import e.b.c.u;
import e.k.d_2;
import e.l.b.r;

import h.j.b.e_2;

import java.util.ArrayList;

/**
 * Hosts the fragments in drawer_layout under a shared header with a back button and title, plus a
 * banner ad.
 */
public final class MainActivity extends h_2 {

    public final String logTag = MainActivity.class.getSimpleName();
    public ActivityMainBinding binding;

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly. It pops the back stack while entries exist;
        // otherwise it shows the exit dialog.
        final r fragmentManager = m();
        e_2.b(fragmentManager, "supportFragmentManager");

        ArrayList<e.l.b.a> stack = fragmentManager.d;
        // A back stack list that was never created counts as zero entries.
        int backStackEntryCount = stack != null ? stack.size() : 0;

        Log.d(logTag, "backStackEntryCount:" + backStackEntryCount);

        if (backStackEntryCount > 0) {

            final e.l.b.a transaction = new e.l.b.a(m());
            e_2.b(transaction, "supportFragmentManager.beginTransaction()");
            m().V();
            transaction.g();
        } else{
            final e.l.b.c dlg = new ExitDialogFragment();
            final r fragmentManager2 = m();
			dlg.h0 = false;
			dlg.i0 = true;
			final e.l.b.a ft2 = new e.l.b.a(fragmentManager2);
			// Container 0 adds the dialog without placing it in a layout view. "ExitDialog" is the
			// tag to look it up by.
			ft2.d(0, dlg, "ExitDialog", 1);
			ft2.g();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final LayoutInflater inflater = getLayoutInflater();
        binding = (ActivityMainBinding) d_2.c(inflater, R.layout.activity_main, null, false, ViewDataBinding.b(null));
        e_2.b(binding, "ActivityMainBinding.inflate(layoutInflater)");
        setContentView(binding.d);

        
        final e.b.c.a actionBar = r();
        if (actionBar != null) {
            u actionBarImpl = (u) actionBar;

            if (!actionBarImpl.q) {
                actionBarImpl.q = true;
                actionBarImpl.g(false);
            }
        }

        // The banner is added on every create, including recreation after a configuration change.
        binding.adContainer.addView(AppUtils.createBannerAd(this));
        
        binding.headerItem.back.setOnClickListener(new View.OnClickListener() {

                public final void onClick(View it) {
                    MainActivity.this.onBackPressed();
                }
            });
        TextView title = binding.headerItem.title;
        e_2.b(title, "binding.headerItem.title");
        title.setTypeface(AppUtils.getDigitalTypeface(getApplicationContext()));

        final Fragment fragment = new GetStartedFragment();
        // The empty name keeps this first fragment off the back stack, so back from it opens the
        // exit dialog.
        addFragment("", fragment);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This runs on every pause, not only when the app is leaving.
        AppUtils.scheduleAlarm(getApplicationContext(), 912);
        new ClearCacheTask(this).execute(new String[0]);
    }

    /**
     * A null or blank name means the fragment is not added to the back stack, so back will not pop
     * it. A non-blank name puts it on the back stack under that name, and throws
     * IllegalStateException if this transaction does not allow the back stack.
     */
    public final void addFragment(String name, Fragment fragment) {
        final r fragmentManager = m();
        final e.l.b.a transaction = new e.l.b.a(fragmentManager);
        if (name != null && name.trim().length() > 0) {
			if (!transaction.h) {
				throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
			}
			transaction.g = true;
			transaction.i = name;
		}
        transaction.d(R.id.drawer_layout, fragment, null, 2);
        transaction.g();
    }

    public final void setTitleText(String name) {
        final TextView title = binding.headerItem.title;
        e_2.b(title, "binding.headerItem.title");
        title.setText(name);
    }

    public final void setBackButtonVisible(boolean visible) {
        final ImageView back = binding.headerItem.back;
        e_2.b(back, "binding.headerItem.back");
        // GONE also removes the button's space, so the title can shift when it is hidden.
        int visibility = visible ? View.VISIBLE : View.GONE;
        back.setVisibility(visibility);
    }
}
