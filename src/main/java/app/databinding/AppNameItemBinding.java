/*
 * Binding for a row that shows an app name inside a linear layout; setting the item also writes
 * the item's name into the text view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.model.SettingItem;

public abstract class AppNameItemBinding extends BaseBinding {
    public final LinearLayout itemLayout;
    public final TextView name;
    public SettingItem item;

    protected AppNameItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout itemLayout,
            TextView name) {
        super(bindingComponent, root);
        this.itemLayout = itemLayout;
        this.name = name;
    }

    public void setItem(SettingItem item) {
        this.item = item;
        // A null item throws a NullPointerException here, after the field has already been set.
        name.setText(item.name);
    }
}
