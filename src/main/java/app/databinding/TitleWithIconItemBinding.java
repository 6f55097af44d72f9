/*
 * Binding for a row holding an icon and a title inside a linear layout, plus the setting item it
 * shows. Unlike TitleItemBinding, setItem only stores the item and writes neither the title nor
 * the icon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.model.SettingItem;

public abstract class TitleWithIconItemBinding extends BaseBinding {
    public final LinearLayout itemLayout;
    public final ImageView icon;
    public final TextView title;
    public SettingItem item;

    protected TitleWithIconItemBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout itemLayout, ImageView icon, TextView title) {
        super(bindingComponent, root);
        this.itemLayout = itemLayout;
        this.icon = icon;
        this.title = title;
    }

    public void setItem(SettingItem item) {
        this.item = item;
    }
}
