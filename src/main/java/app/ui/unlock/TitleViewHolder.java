/*
 * A holder for plain title rows, built with a null adapter reference, unlike the title-with-icon
 * holder.
 */
package app.ui.unlock;

import android.content.Context;

import app.databinding.TitleItemBinding;

public class TitleViewHolder extends BindingViewHolder<TitleItemBinding> {
    public TitleViewHolder(TitleItemBinding binding, Context context) {
        super(binding, context, null);
    }
}
