package ui.pager.adapter;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.viewpager.widget.ViewPager;

import e.h.j.k;
import e.h.j.n;
import e.h.j.w;

public class ViewPagerInsetsListener implements k {
    public final Rect insetsRect = new Rect();
    public final ViewPager viewPager;

    public ViewPagerInsetsListener(ViewPager viewPager2) {
        this.viewPager = viewPager2;
    }

    @Override
    public w a(View view, w insets) {
        w applied = n.s(view, insets);
        // When f() is true, the result of s() is returned unchanged and no child is visited.
        if (applied.f()) {
            return applied;
        }
        Rect rect = this.insetsRect;
        rect.left = applied.b();
        rect.top = applied.d();
        rect.right = applied.c();
        rect.bottom = applied.a();
        int childCount = this.viewPager.getChildCount();
        // Dispatch the insets to every child and keep the smallest values
        for (int i = 0; i < childCount; i++) {
            View childAt = this.viewPager.getChildAt(i);
            // A child keeps the parent's values unless dispatching changed them. Below API 21
            // nothing is dispatched, so every child counts as unchanged.
            w childInsets = applied;
            if (Build.VERSION.SDK_INT >= 21) {
                WindowInsets wi = applied.h();
                if (wi != null && !childAt.dispatchApplyWindowInsets(wi).equals(wi)) {
                    childInsets = new w(wi);
                }
            }
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }
        // Each side ends as the smallest value any child left, and is never larger than its
        // starting value.
        return applied.g(rect.left, rect.top, rect.right, rect.bottom);
    }
}
