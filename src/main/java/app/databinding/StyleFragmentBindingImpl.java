/*
 * Finds the list by the border_icon id under the root and tags the root with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class StyleFragmentBindingImpl extends StyleFragmentBinding {
    public StyleFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.border_icon));
        setRootTag(root);
    }
}
