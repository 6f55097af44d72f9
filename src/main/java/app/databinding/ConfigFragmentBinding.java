/*
 * Binding for a configuration screen: a nested seek bar binding, four check boxes and a recycler
 * view list.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConfigFragmentBinding extends BaseBinding {
    /**
     * A full binding over the included seek bar layout, so its help button, bar and value text are
     * all reached through it.
     */
    public final SeekBarItemBinding seekBarItem;
    public final CheckBox tl;
    public final CheckBox tr;
    public final CheckBox bl;
    public final CheckBox br;
    public final RecyclerView recyclerView;

    protected ConfigFragmentBinding(DataBindingComponent bindingComponent, View root,
            SeekBarItemBinding seekBarItem, CheckBox tl, CheckBox tr, CheckBox bl, CheckBox br,
            RecyclerView recyclerView) {
        super(bindingComponent, root);
        this.seekBarItem = seekBarItem;
        this.tl = tl;
        this.tr = tr;
        this.bl = bl;
        this.br = br;
        this.recyclerView = recyclerView;
    }
}
