/*
 * Binding for a title-only row; setting the item stores it and copies its name into the title text
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.model.SettingItem;

public abstract class TitleItemBinding extends BaseBinding {
    public final TextView title;
    public SettingItem item;

    protected TitleItemBinding(DataBindingComponent bindingComponent, View root, TextView title) {
        super(bindingComponent, root);
        this.title = title;
    }

    public void setItem(SettingItem item) {
        this.item = item;
        // A null item throws a NullPointerException here, after the field has been set.
        title.setText(item.name);
    }
}
