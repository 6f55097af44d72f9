/*
 * A binding-backed holder for title-with-icon rows that keeps its adapter, so RowClickListener can
 * report taps through it.
 */
package app.ui.unlock;

import android.content.Context;

import app.databinding.TitleWithIconItemBinding;
import app.ui.ItemAdapter;

public class TitleIconViewHolder extends BindingViewHolder<TitleWithIconItemBinding> {
    public TitleIconViewHolder(TitleWithIconItemBinding binding, Context context, ItemAdapter adapter) {
        super(binding, context, adapter);
    }
}
