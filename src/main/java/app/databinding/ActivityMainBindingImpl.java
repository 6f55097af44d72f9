/*
 * Builds the main screen binding, creating the header's binding from the header_item view before
 * passing it up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // If header_item is missing, the header constructor gets a null root and throws a
        // NullPointerException on its first lookup.
        super(bindingComponent, root,
                new HeaderItemBindingImpl(bindingComponent, root.findViewById(R.id.header_item)),
                root.findViewById(R.id.drawer_layout), root.findViewById(R.id.ad_container));
        setRootTag(root);
    }
}
