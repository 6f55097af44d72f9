/*
 * Binding that exposes the single recycler view of a screen; it sets no adapter or layout manager
 * itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainFragmentBinding extends BaseBinding {
    public final RecyclerView recyclerView;

    protected MainFragmentBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView) {
        super(bindingComponent, root);
        this.recyclerView = recyclerView;
    }
}
