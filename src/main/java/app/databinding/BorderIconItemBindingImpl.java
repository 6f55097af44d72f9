/*
 * Uses the root as the icon frame and finds the image by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class BorderIconItemBindingImpl extends BorderIconItemBinding {
    public BorderIconItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Throws a ClassCastException unless the root view is a FrameLayout.
        super(bindingComponent, root, (FrameLayout) root, root.findViewById(R.id.icon));
        setRootTag(root);
    }
}
