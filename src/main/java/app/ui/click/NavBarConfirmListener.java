/*
 * Restarts the corner service through the parent SettingsFragment when a dialog button is clicked,
 * but only if that service is already running.
 */
package app.ui.click;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valvotra.roundscreen.controller.CornerService;

import app.data.ServiceUtils;
import app.ui.border.SettingsFragment;

public final class NavBarConfirmListener implements DialogInterface.OnClickListener {
    public final ConfigFragment fragment;

    public NavBarConfirmListener(ConfigFragment fragment, View ref) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Restart the corner service only if it is already running
        if (ServiceUtils.isServiceRunning(CornerService.class)) {
            Fragment parentFragment = this.fragment.getParentFragment();
            // The cast yields null when the ConfigFragment is not nested inside a
            // SettingsFragment, and then nothing is restarted.
            SettingsFragment settingsFragment = (SettingsFragment) (!(parentFragment instanceof SettingsFragment) ? null : parentFragment);
            if (settingsFragment != null) {
                // Order matters here: the running service is stopped first, then started again
                // through the parent's startCornerIfReady.
                settingsFragment.stopCornerService();
                settingsFragment.startCornerIfReady();
            }
        }
    }
}
