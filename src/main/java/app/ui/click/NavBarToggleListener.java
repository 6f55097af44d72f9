/*
 * Flips the hasNavBar flag in the custom_status_bar preferences each time the view is clicked.
 */
package app.ui.click;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public final class NavBarToggleListener implements View.OnClickListener {
    public final ConfigFragment fragment;

    public NavBarToggleListener(ConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences sharedPreferences = fragment.getContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A missing key reads as false, so the first click stores true.
        editor.putBoolean("hasNavBar", !sharedPreferences.getBoolean("hasNavBar", false));
        // commit writes synchronously, so the new value is saved before onClick returns.
        editor.commit();
    }
}
