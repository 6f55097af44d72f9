/*
 * Window-insets listener for a ViewPager. It first lets the pager apply the insets itself, then
 * dispatches the same insets to every child. The returned insets keep, on each side, the smallest
 * value left by the pager or any child. Each child receives the pager's full insets, so one page
 * consuming an inset does not hide it from its siblings.
 */
package ui.pager.adapter;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ViewPagerInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * Reused on every call and reset from the applied insets at the start of each pass.
     */
    public final Rect insetsRect = new Rect();
    public final ViewPager viewPager;

    public ViewPagerInsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Runs the pager's own default inset handling before any child is visited.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        // When isConsumed() is true, the result of onApplyWindowInsets() is returned unchanged and no child is visited.
        if (applied.isConsumed()) {
            return applied;
        }
        Rect rect = this.insetsRect;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = this.viewPager.getChildCount();
        // Dispatch the insets to every child and keep the smallest values
        for (int i = 0; i < childCount; i++) {
            View childAt = this.viewPager.getChildAt(i);
            // Below API 21, or when a child returns insets equal to what it was given, the child's
            // values are taken as the unchanged applied insets.
            WindowInsetsCompat childInsets = applied;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                WindowInsets wi = applied.toWindowInsets();
                WindowInsets dispatched = wi != null ? childAt.dispatchApplyWindowInsets(wi) : null;
                if (wi != null && !dispatched.equals(wi)) {
                    childInsets = WindowInsetsCompat.toWindowInsetsCompat(dispatched);
                }
            }
            // Example: applied top is 63. Child A consumes it and returns 0, while child B leaves
            // 63, so rect.top = min(63, 0, 63) = 0.
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // Returns a copy of the applied insets carrying the per-side minimums as its system window
        // insets.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
