/*
 * Binding for a start screen holding a title text and one button. It only keeps the references and
 * sets no text or listeners itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class GetStartedFragmentBinding extends BaseBinding {
    public final TextView textViewTitle;
    public final Button buttonGetStarted;

    protected GetStartedFragmentBinding(DataBindingComponent bindingComponent, View root,
            TextView textViewTitle, Button buttonGetStarted) {
        super(bindingComponent, root);
        this.textViewTitle = textViewTitle;
        this.buttonGetStarted = buttonGetStarted;
    }
}
