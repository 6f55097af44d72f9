/*
 * Binding for a slider block: a help button, a seek bar and a text view for its value.
 * ConfigFragmentBinding nests it to reach these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class SeekBarItemBinding extends BaseBinding {
    public final Button helpButton;
    public final SeekBar seekBar;
    public final TextView value;

    protected SeekBarItemBinding(DataBindingComponent bindingComponent, View root, Button helpButton,
            SeekBar seekBar, TextView value) {
        super(bindingComponent, root);
        this.helpButton = helpButton;
        this.seekBar = seekBar;
        this.value = value;
    }
}
