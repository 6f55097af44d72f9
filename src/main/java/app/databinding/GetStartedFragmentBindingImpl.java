/*
 * Looks up the title and the button by id under the screen root, then tags the root with this
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class GetStartedFragmentBindingImpl extends GetStartedFragmentBinding {
    public GetStartedFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.text_view_title),
                root.findViewById(R.id.button_get_started));
        setRootTag(root);
    }
}
