/*
 * A list row over an image tile binding; ImageClickListener reaches the adapter through it.
 */
package app.ui.unlock;

import android.content.Context;

import app.databinding.ImageItemBinding;
import app.ui.ItemAdapter;

public class ImageViewHolder extends BindingViewHolder<ImageItemBinding> {
    public ImageViewHolder(ImageItemBinding binding, Context context, ItemAdapter adapter) {
        super(binding, context, adapter);
    }
}
