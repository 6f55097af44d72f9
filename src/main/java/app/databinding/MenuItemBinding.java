/*
 * Binding for a menu row: a linear layout holding a title, a description and two image views,
 * action and secondary, plus the setting item it shows. Unlike the app-name and title rows,
 * setItem here writes nothing to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.model.SettingItem;

public abstract class MenuItemBinding extends BaseBinding {
    public final LinearLayout itemLayout;
    public final TextView title;
    public final TextView description;
    public final ImageView actionView;
    public final ImageView secondaryView;
    public SettingItem item;

    protected MenuItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout itemLayout,
            TextView title, TextView description, ImageView actionView, ImageView secondaryView) {
        super(bindingComponent, root);
        this.itemLayout = itemLayout;
        this.title = title;
        this.description = description;
        this.actionView = actionView;
        this.secondaryView = secondaryView;
    }

    public void setItem(SettingItem item) {
        this.item = item;
    }
}
