/*
 * Uses the root as the tile frame and finds both image views by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class ImageItemBindingImpl extends ImageItemBinding {
    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Throws a ClassCastException unless the root is a FrameLayout.
        super(bindingComponent, root, (FrameLayout) root, root.findViewById(R.id.image),
                root.findViewById(R.id.check_view));
        setRootTag(root);
    }
}
