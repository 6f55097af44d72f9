/*
 * Uses the root as the row layout and finds the icon and the title by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class TitleWithIconItemBindingImpl extends TitleWithIconItemBinding {
    public TitleWithIconItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Throws a ClassCastException unless the root view is a LinearLayout.
        super(bindingComponent, root, (LinearLayout) root, root.findViewById(R.id.icon),
                root.findViewById(R.id.title));
        setRootTag(root);
    }
}
