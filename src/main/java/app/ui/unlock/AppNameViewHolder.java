/*
 * A list row over an app-name binding; it only fixes the binding type and passes the context and
 * adapter up.
 */
package app.ui.unlock;

import android.content.Context;

import app.databinding.AppNameItemBinding;
import app.ui.ItemAdapter;

public class AppNameViewHolder extends BindingViewHolder<AppNameItemBinding> {
    public AppNameViewHolder(AppNameItemBinding binding, Context context, ItemAdapter adapter) {
        super(binding, context, adapter);
    }
}
