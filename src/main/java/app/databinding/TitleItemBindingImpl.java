/*
 * Finds the title text by id under the row root and tags the root with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class TitleItemBindingImpl extends TitleItemBinding {
    public TitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.title));
        setRootTag(root);
    }
}
