/*
 * Looks up the ad container by id under the row root and tags the root with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.roundscreen.R;

public class AdsItemBindingImpl extends AdsItemBinding {
    public AdsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.ad_container));
        setRootTag(root);
    }
}
