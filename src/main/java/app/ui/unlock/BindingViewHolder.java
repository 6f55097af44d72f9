package app.ui.unlock;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

/**
 * A row on its binding's root, with the context and the adapter that created it (null for rows
 * that report no clicks).
 */
public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;
    public final Context context;
    public final ItemAdapter adapter;

    public BindingViewHolder(B binding, Context context, ItemAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
    }
}
