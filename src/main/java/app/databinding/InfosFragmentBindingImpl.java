/*
 * Finds the list by the recycler_view id under the root and tags the root with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class InfosFragmentBindingImpl extends InfosFragmentBinding {
    public InfosFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.recycler_view));
        setRootTag(root);
    }
}
