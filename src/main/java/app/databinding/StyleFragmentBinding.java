/*
 * Binding that exposes a single recycler view, stored as borderIcon; it sets no adapter or layout
 * itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StyleFragmentBinding extends BaseBinding {
    public final RecyclerView borderIcon;

    protected StyleFragmentBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView borderIcon) {
        super(bindingComponent, root);
        this.borderIcon = borderIcon;
    }
}
