/*
 * Finds the back image and the title by id; the root may be a nested subtree passed in by another
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class HeaderItemBindingImpl extends HeaderItemBinding {
    public HeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.back), root.findViewById(R.id.title));
        setRootTag(root);
    }
}
