/*
 * Binding for a screen made of one recycler view list; it holds the reference only and sets no
 * adapter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InfosFragmentBinding extends BaseBinding {
    public final RecyclerView recyclerView;

    protected InfosFragmentBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView) {
        super(bindingComponent, root);
        this.recyclerView = recyclerView;
    }
}
