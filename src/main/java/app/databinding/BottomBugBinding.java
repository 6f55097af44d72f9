/*
 * Binding that holds one check box from its layout; it keeps no item and sets no state.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;

public abstract class BottomBugBinding extends BaseBinding {
    public final CheckBox cb;

    protected BottomBugBinding(DataBindingComponent bindingComponent, View root, CheckBox cb) {
        super(bindingComponent, root);
        this.cb = cb;
    }
}
