/*
 * A list row over a border icon binding; it fixes the binding type and passes the context and
 * adapter to BindingViewHolder.
 */
package app.ui.unlock;

import android.content.Context;

import app.databinding.BorderIconItemBinding;
import app.ui.ItemAdapter;

public class BorderIconViewHolder extends BindingViewHolder<BorderIconItemBinding> {
    public BorderIconViewHolder(BorderIconItemBinding binding, Context context, ItemAdapter adapter) {
        super(binding, context, adapter);
    }
}
