/*
 * Adds nothing to RowClickListener beyond requiring a menu row holder.
 */
package app.ui.unlock;

import app.model.SettingItem;

public class MenuClickListener extends RowClickListener {
    public MenuClickListener(MenuViewHolder holder, SettingItem item) {
        super(holder, item);
    }
}
