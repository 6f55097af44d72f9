/*
 * A list row over a menu item binding; it only fixes the binding type and passes the context and
 * adapter up.
 */
package app.ui.unlock;

import android.content.Context;

import app.databinding.MenuItemBinding;
import app.ui.ItemAdapter;

public class MenuViewHolder extends BindingViewHolder<MenuItemBinding> {
    public MenuViewHolder(MenuItemBinding binding, Context context, ItemAdapter adapter) {
        super(binding, context, adapter);
    }
}
