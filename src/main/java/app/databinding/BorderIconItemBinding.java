/*
 * Binding for an icon row: a frame layout wrapping one image view, plus the setting item it shows.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.model.SettingItem;

public abstract class BorderIconItemBinding extends BaseBinding {
    public final FrameLayout iconFrame;
    public final ImageView icon;
    public SettingItem item;

    protected BorderIconItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout iconFrame,
            ImageView icon) {
        super(bindingComponent, root);
        this.iconFrame = iconFrame;
        this.icon = icon;
    }

    /**
     * Only stores the item; the icon's image is not touched here.
     */
    public void setItem(SettingItem item) {
        this.item = item;
    }
}
