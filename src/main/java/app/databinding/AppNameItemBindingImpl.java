/*
 * Wires the app-name row: the root itself is the item layout, and the name view is found by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class AppNameItemBindingImpl extends AppNameItemBinding {
    public AppNameItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Throws a ClassCastException unless the root is a LinearLayout.
        super(bindingComponent, root, (LinearLayout) root, root.findViewById(R.id.name));
        setRootTag(root);
    }
}
