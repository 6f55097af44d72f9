package app.ui.unlock;

import android.view.View;

import app.model.SettingItem;

/**
 * Passes the tapped row's item to its adapter, whose listener decides what the row opens.
 */
public class RowClickListener implements View.OnClickListener {
    public final BindingViewHolder<?> holder;
    public final SettingItem item;

    public RowClickListener(BindingViewHolder<?> holder, SettingItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.notifyItemClicked(item);
    }
}
