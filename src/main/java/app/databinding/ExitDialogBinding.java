/*
 * Binding for a dialog layout that holds an ad container frame and an ok and a cancel button; it
 * reads no item and sets no state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public abstract class ExitDialogBinding extends BaseBinding {
    public final FrameLayout adContainer;
    public final Button buttonOk;
    public final Button buttonCancel;

    protected ExitDialogBinding(DataBindingComponent bindingComponent, View root, FrameLayout adContainer,
            Button buttonOk, Button buttonCancel) {
        super(bindingComponent, root);
        this.adContainer = adContainer;
        this.buttonOk = buttonOk;
        this.buttonCancel = buttonCancel;
    }
}
