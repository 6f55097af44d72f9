/*
 * Typed references for the main screen: a nested header binding plus two frame layouts, one for
 * the drawer and one for an ad container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public abstract class ActivityMainBinding extends BaseBinding {
    /**
     * A separate binding over the header's own subtree, not a plain view.
     */
    public final HeaderItemBinding headerItem;
    public final FrameLayout drawerLayout;
    public final FrameLayout adContainer;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root,
            HeaderItemBinding headerItem, FrameLayout drawerLayout, FrameLayout adContainer) {
        super(bindingComponent, root);
        this.headerItem = headerItem;
        this.drawerLayout = drawerLayout;
        this.adContainer = adContainer;
    }
}
