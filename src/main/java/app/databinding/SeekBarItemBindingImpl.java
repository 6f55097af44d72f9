/*
 * Finds the help button, the seek bar and the value text by id; when the config binding builds it,
 * the root is the seek_bar_item subtree.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class SeekBarItemBindingImpl extends SeekBarItemBinding {
    public SeekBarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.help_button), root.findViewById(R.id.seek_bar),
                root.findViewById(R.id.value));
        setRootTag(root);
    }
}
