/*
 * Binding for an image tile: a frame layout holding the image and a second image view, checkView,
 * in the same frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public abstract class ImageItemBinding extends BaseBinding {
    public final FrameLayout itemLayout;
    public final ImageView image;
    public final ImageView checkView;

    protected ImageItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout itemLayout,
            ImageView image, ImageView checkView) {
        super(bindingComponent, root);
        this.itemLayout = itemLayout;
        this.image = image;
        this.checkView = checkView;
    }
}
