/*
 * Finds the three buttons and the list by id under the screen root, then tags the root with this
 * binding so the view maps back to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class UnlockFragmentBindingImpl extends UnlockFragmentBinding {
    public UnlockFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.dismiss),
                root.findViewById(R.id.premium_version), root.findViewById(R.id.watch),
                root.findViewById(R.id.native_ads));
        setRootTag(root);
    }
}
