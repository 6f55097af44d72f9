/*
 * Binding for an unlock screen: three buttons, dismiss, premiumVersion and watch, plus a recycler
 * view held as nativeAds. It keeps the references only and attaches no listeners or adapter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UnlockFragmentBinding extends BaseBinding {
    public final Button dismiss;
    public final Button premiumVersion;
    public final Button watch;
    public final RecyclerView nativeAds;

    protected UnlockFragmentBinding(DataBindingComponent bindingComponent, View root, Button dismiss,
            Button premiumVersion, Button watch, RecyclerView nativeAds) {
        super(bindingComponent, root);
        this.dismiss = dismiss;
        this.premiumVersion = premiumVersion;
        this.watch = watch;
        this.nativeAds = nativeAds;
    }
}
