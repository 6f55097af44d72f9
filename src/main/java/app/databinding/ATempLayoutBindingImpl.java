/*
 * Fills the row binding by finding each child view by id under the root, with the root itself used
 * as the container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class ATempLayoutBindingImpl extends ATempLayoutBinding {
    public ATempLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The cast throws a ClassCastException unless the root view is a LinearLayout.
        super(bindingComponent, root, (LinearLayout) root, root.findViewById(R.id.iv),
                root.findViewById(R.id.item_text), root.findViewById(R.id.description),
                root.findViewById(R.id.state));
        // Tags the root view with this binding.
        setRootTag(root);
    }
}
