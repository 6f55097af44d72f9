/*
 * A RowClickListener narrowed to title-with-icon holders; it adds no behaviour of its own.
 */
package app.ui.unlock;

import app.model.SettingItem;

public class TitleIconClickListener extends RowClickListener {
    public TitleIconClickListener(TitleIconViewHolder holder, SettingItem item) {
        super(holder, item);
    }
}
