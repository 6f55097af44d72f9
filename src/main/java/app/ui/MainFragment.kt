/*
 * Builds the home screen as a vertical list of setting rows shown through ItemAdapter, and sets
 * the hosting MainActivity's title to the app name with its back button hidden. The rows are
 * chosen once, in onViewCreated, from the "isPro" flag in the "custom_status_bar" preferences, the
 * same file CornerService reads. openFragment lets row navigation push another fragment onto
 * MainActivity.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.AppUtils
import app.databinding.MainFragmentBinding
import app.model.ItemType
import app.model.SettingItem
import com.valvotra.roundscreen.MainActivity
import com.valvotra.roundscreen.R

class MainFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, so it can be read only from onViewCreated onward.
     */
    lateinit var binding: MainFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the fragment is no longer attached, there is no context to build with, so all setup
        // is skipped.
        val ctx = activity ?: return
        (requireActivity() as? MainActivity)?.let { activity ->
            activity.setBackButtonVisible(false)
            activity.setTitleText(AppUtils.getStringById(ctx, R.string.app_name))
        }

        val adapter = ItemAdapter(ctx, arrayListOf(),NavigationListener(this))

        binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
        binding.recyclerView.adapter = adapter
        val listItem: MutableList<SettingItem> = ArrayList()
        val sharedPreferences =
            requireContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
        val isPro = sharedPreferences.getBoolean("isPro", false)
        // isPro is false also when the key was never written, and then the premium row comes
        // first. A pro user sees only Settings and Infos, in that order.
        if (!isPro) {
            listItem.add(
                SettingItem(
                    "Premium version", "Upgrade to premium version with more feature:\n" +
                            "No ads\n" +
                            "Unclock all frame style", ItemType.PREMIUM_VERSION
                )
            )
        }
        listItem.add(
            SettingItem(
                resources.getString(R.string.Settings),
                "Choose frame & size",
                ItemType.SETTING
            )
        )
        listItem.add(
            SettingItem(
                resources.getString(R.string.Infos),
                resources.getString(R.string.Infos_des),
                ItemType.INFO
            )
        )

        // Every row, premium included, gets the same view type 106 before any of them reaches the
        // adapter.
        listItem.forEach { it.viewType = 106 }

        listItem.forEach { adapter.addItem(it) }
    }

    override fun onClick(v: View) {

    }

    /**
     * Does nothing when the fragment is detached (activity is null) or when the host is not a
     * MainActivity.
     */
    fun openFragment(tag: String, fragment: Fragment) {
        val ctx = activity
        if (ctx is MainActivity) {
            ctx.addFragment(tag, fragment)
        }
    }
}
