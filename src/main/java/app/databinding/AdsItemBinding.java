/*
 * Binding for a list row that hosts an ad in a frame layout and keeps the setting item it shows.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.model.SettingItem;

public abstract class AdsItemBinding extends BaseBinding {
    public final FrameLayout adContainer;
    public SettingItem item;

    protected AdsItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout adContainer) {
        super(bindingComponent, root);
        this.adContainer = adContainer;
    }

    /**
     * Only stores the item; nothing on screen changes.
     */
    public void setItem(SettingItem item) {
        this.item = item;
    }
}
