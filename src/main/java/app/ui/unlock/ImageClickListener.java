package app.ui.unlock;

import android.view.View;

import app.model.SettingItem;

/**
 * Like UnlockClickListener for a free item: toggles it, makes it the only enabled row and reports it.
 */
public class ImageClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;
    public final SettingItem item;
    public final int position;

    public ImageClickListener(ImageViewHolder holder, SettingItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        item.enabled = !item.enabled;
        holder.adapter.updateSelection(position);
        holder.adapter.notifyItemClicked(item);
    }
}
