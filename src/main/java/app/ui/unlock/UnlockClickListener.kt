/*
 * Handles a tap on an icon list item. A premium item opens UnlockFragment; on unlock, its premium
 * flag is flipped, the new lock value is written to the icon table row whose id equals
 * item.position, and the adapter is told the row changed. A non-premium item has its enabled flag
 * toggled, and the adapter is then told about the selection and the click.
 */
package app.ui.unlock

import android.content.ContentValues
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.data.AppUtils
import app.data.IconDatabaseHelper
import app.model.SettingItem
import app.ui.UnlockFragment

/**
 * position is the adapter position used for notifications, while the database row is keyed by
 * item.position, a separate value.
 */
class UnlockClickListener(
    private val holder: BorderIconViewHolder,
    private val item: SettingItem,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (item.premium) {
            val fragmentManager = (holder.context as FragmentActivity).supportFragmentManager
            val unlockFragment = UnlockFragment(object : UnlockFragment.UnlockListener {
                override fun onUnlock() {
                    // This runs only after the premium branch opened the dialog, so normally it
                    // clears the flag and the lock column is written as 0.
                    item.premium = !item.premium
                    val iconDatabaseHelper = IconDatabaseHelper(holder.context)
                    val database = iconDatabaseHelper.writableDatabase
                    val values = ContentValues()
                    values.put(iconDatabaseHelper.lockColumn, if (item.premium) 1 else 0)
                    // whereArgs is null because the id is written directly into the clause.
                    database.update(
                        iconDatabaseHelper.iconTable,
                        values,
                        iconDatabaseHelper.idColumn + "=" + item.position,
                        null
                    )
                    // The helper is closed right after its single update.
                    iconDatabaseHelper.close()
                    holder.adapter.notifyItemChanged(position)
                    AppUtils.showToast(holder.context, "Now, you can use this icon!")
                }
            })
            unlockFragment.show(fragmentManager, "UnlockFragment")
        } else {
            // The flag is toggled before the adapter calls, so updateSelection and
            // notifyItemClicked see the new enabled state.
            item.enabled = !item.enabled
            holder.adapter.updateSelection(position)
            holder.adapter.notifyItemClicked(item)
        }
    }
}
