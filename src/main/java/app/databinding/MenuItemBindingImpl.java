/*
 * Uses the root as the row layout and finds the four child views by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class MenuItemBindingImpl extends MenuItemBinding {
    public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Throws a ClassCastException unless the root is a LinearLayout; an id that is not found
        // leaves that field null.
        super(bindingComponent, root, (LinearLayout) root, root.findViewById(R.id.title),
                root.findViewById(R.id.description), root.findViewById(R.id.action_view),
                root.findViewById(R.id.secondary_view));
        setRootTag(root);
    }
}
