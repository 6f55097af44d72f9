/*
 * Holds typed references to a row made of a container, an icon, a title text, a description text
 * and a switch. The subclass looks each view up once, so callers read fields instead of searching
 * the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class ATempLayoutBinding extends BaseBinding {
    public final LinearLayout container;
    public final ImageView iv;
    public final TextView itemText;
    public final TextView description;
    public final Switch state;

    protected ATempLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayout container,
            ImageView iv, TextView itemText, TextView description, Switch state) {
        super(bindingComponent, root);
        this.container = container;
        this.iv = iv;
        this.itemText = itemText;
        this.description = description;
        this.state = state;
    }
}
