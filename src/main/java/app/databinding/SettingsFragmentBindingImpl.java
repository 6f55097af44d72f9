/*
 * Builds the settings binding. It wraps the menu_item subtree in its own row binding, then finds
 * the tabs and the pager by id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {
    public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                new ATempLayoutBindingImpl(bindingComponent, root.findViewById(R.id.menu_item)),
                root.findViewById(R.id.tab_layout), root.findViewById(R.id.view_pager));
        setRootTag(root);
    }
}
