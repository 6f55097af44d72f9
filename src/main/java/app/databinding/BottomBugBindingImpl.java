/*
 * Finds the check box by id under the root and tags the root with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class BottomBugBindingImpl extends BottomBugBinding {
    public BottomBugBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.cb));
        setRootTag(root);
    }
}
