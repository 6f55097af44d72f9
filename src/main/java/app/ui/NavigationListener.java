/*
 * Maps a clicked item's type to an action on the host MainFragment. INFO and SETTINGS open a new
 * fragment under a fixed tag with a localized title, PREMIUM_VERSION opens a store page, and a
 * null type does nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.valvotra.roundscreen.R;
import com.valvotra.roundscreen.common.MyApp;

import app.data.AppUtils;
import app.model.ItemType;
import app.model.SettingItem;
import app.ui.border.SettingsFragment;

public final class NavigationListener implements ItemAdapter.OnItemClickListener {
    public final MainFragment fragment;

    @Override
    public final void onItemClick(SettingItem settingItem) {
        MainFragment host = this.fragment;
        ItemType type = settingItem.type;
        if (type != null) {
            // PREMIUM_VERSION opens the premium app page, SETTING the settings, INFO the infos
            if (type != ItemType.PREMIUM_VERSION) {
                Fragment target;
                String tag;
                if (type != ItemType.SETTING) {
                    if (type != ItemType.INFO) {
                        // Any other type is ignored.
                        return;
                    }
                    // The resource title goes to the InfoFragment constructor, which stores it in
                    // the fragment arguments.
                    String title = AppUtils.getStringById(host.getActivity(), R.string.Infos);
                    target = new InfoFragment(title);
                    // The tag is passed with the new fragment to MainFragment.openFragment.
                    tag = "InfosFragment";
                } else {
                    // Settings follows the same path as info, with its own title resource and tag.
                    String title = AppUtils.getStringById(host.getActivity(), R.string.Settings);
                    target = new SettingsFragment(title);
                    tag = "SettingsFragment";
                }
                host.openFragment(tag, target);
            } else {
                Activity activity = host.requireActivity();
                Context applicationContext = activity.getApplicationContext();
                // The store page opens only when the application context is MyApp; otherwise the
                // click does nothing.
                if (applicationContext instanceof MyApp) {
                    AppUtils.openStore(host.requireActivity(), "com.example.roundscreenpremium");
                }
            }
        }
    }

    public NavigationListener( MainFragment fragment) {
        this.fragment = fragment;
    }
}
