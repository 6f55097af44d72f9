/*
 * Binding for a tabbed settings screen: a nested switch-row binding, a tab layout and a view
 * pager. The row is a full ATempLayoutBinding, so its icon, texts and switch are reached through
 * menuItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class SettingsFragmentBinding extends BaseBinding {
    public final ATempLayoutBinding menuItem;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected SettingsFragmentBinding(DataBindingComponent bindingComponent, View root,
            ATempLayoutBinding menuItem, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root);
        this.menuItem = menuItem;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
