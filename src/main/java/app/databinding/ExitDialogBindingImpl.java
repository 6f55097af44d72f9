/*
 * Finds the ad frame and both buttons by id under the dialog root and tags the root with this
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class ExitDialogBindingImpl extends ExitDialogBinding {
    public ExitDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.ad_container), root.findViewById(R.id.button_ok),
                root.findViewById(R.id.button_cancel));
        setRootTag(root);
    }
}
