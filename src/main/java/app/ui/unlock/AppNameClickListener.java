/*
 * Adds nothing to RowClickListener; it only narrows the holder type to an app-name row.
 */
package app.ui.unlock;

import app.model.SettingItem;

public class AppNameClickListener extends RowClickListener {
    public AppNameClickListener(AppNameViewHolder holder, SettingItem item) {
        super(holder, item);
    }
}
