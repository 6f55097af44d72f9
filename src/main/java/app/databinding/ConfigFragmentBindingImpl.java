/*
 * Builds the configuration binding. It first wraps the seek_bar_item subtree in its own binding,
 * then finds the four check boxes and the list by id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class ConfigFragmentBindingImpl extends ConfigFragmentBinding {
    public ConfigFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                new SeekBarItemBindingImpl(bindingComponent, root.findViewById(R.id.seek_bar_item)),
                root.findViewById(R.id.tl), root.findViewById(R.id.tr), root.findViewById(R.id.bl),
                root.findViewById(R.id.br), root.findViewById(R.id.recycler_view));
        // The nested binding has already tagged its own root, so each subtree maps to its own
        // binding.
        setRootTag(root);
    }
}
