/*
 * Handles taps on the unlock dialog's buttons, choosing the action by the index fixed at
 * construction: 0 dismisses the fragment, 1 opens the store page of a fixed package, and any other
 * value, negatives included, shows the application's app-open ad when one is loaded, with a
 * callback that also receives the fragment, or otherwise shows a toast.
 */
package unnamed;

import android.view.View;

import com.valvotra.roundscreen.common.MyApp;

import app.data.AppStateCallback;
import app.data.AppUtils;
import app.ui.CloseCallback;
import app.ui.UnlockFragment;

/**
 * The Unlock dialog's buttons: 0 dismisses, 1 opens the premium app's store page, 2 shows the
 * rewarded ad, whose reward unlocks the item and closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final UnlockFragment fragment;

    public DialogClickListener(int index, UnlockFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            fragment.dismiss();
        } else if (index == 1) {
            AppUtils.openStore(fragment.requireActivity(), "com.example.roundscreenpremium");
        } else {
            MyApp app = (MyApp) fragment.requireActivity().getApplicationContext();
            // Both checks are needed: the ad field can be null before any load, and an ad that
            // exists may not have finished loading.
            if (app.appOpenAd != null && app.appOpenAd.isLoaded()) {
                app.appOpenAd.show(fragment.requireActivity(), new AppStateCallback(app, new CloseCallback(fragment)));
            } else {
                AppUtils.showToast(fragment.getContext(), "The ad is not loaded yet, try again later");
            }
        }
    }
}
