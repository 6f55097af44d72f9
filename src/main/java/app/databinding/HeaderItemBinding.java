/*
 * Binding for a header with a back image and a title text; the main screen binding nests it and
 * reaches these views through it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class HeaderItemBinding extends BaseBinding {
    public final ImageView back;
    public final TextView title;

    protected HeaderItemBinding(DataBindingComponent bindingComponent, View root, ImageView back,
            TextView title) {
        super(bindingComponent, root);
        this.back = back;
        this.title = title;
    }
}
