/*
 * Hosts a two-tab settings pager (a config page and a style page) and a toggle row that starts or
 * stops CornerService. Tapping the row stops the service if it is running. Otherwise it checks
 * that at least one corner is ticked on the config page, sends the user to the overlay-permission
 * screen on API 23+ if needed, and then starts the service. Both start and stop write "isShowBar"
 * to the "custom_status_bar" preferences and re-read the switch from the real service state. Both
 * may also show an interstitial, throttled by a timestamp kept on the application object. The
 * config page calls sendStyleChangeBroadcast to announce its edits.
 */
package app.ui.border

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.data.AppUtils
import app.data.FragmentTabAdapter
import app.data.ServiceUtils
import app.databinding.SettingsFragmentBinding
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import app.ui.click.ConfigFragment
import app.ui.style.StyleFragment
import com.valvotra.roundscreen.MainActivity
import com.valvotra.roundscreen.R
import com.valvotra.roundscreen.common.MyApp
import com.valvotra.roundscreen.controller.CornerService

class SettingsFragment(private val title: String) : BaseFragment<SettingsFragmentBinding, BaseViewModel>() {
    constructor() : this("")
    /**
     * The title goes into the arguments bundle, and initViews reads it back from there rather than
     * from the constructor field.
     */
    init {
        arguments = Bundle().apply { putString("title", title) }
    }


    /**
     * Holds the two page fragments. startCornerIfReady reads the config page from it, so initViews
     * must have run before the row can be tapped.
     */
    private lateinit var viewPagerAdapter: FragmentTabAdapter
    override fun initViews() {

        (requireActivity() as? MainActivity)?.setBackButtonVisible(true)
        (requireActivity() as? MainActivity)?.setTitleText(requireArguments().getString("title"))
        val viewPager = binding.viewPager

        // Page order matters: startCornerIfReady casts registeredFragments.get(0) to
        // ConfigFragment, so swapping the tabs would break that cast.
        viewPagerAdapter = FragmentTabAdapter(childFragmentManager).also {
            it.fragments.add(ConfigFragment())
            it.titles.add("Config")
            it.fragments.add(StyleFragment())
            it.titles.add("Style")
        }

        viewPager.adapter = viewPagerAdapter
        viewPager.offscreenPageLimit = 1
        binding.tabLayout.setupWithViewPager(binding.viewPager)


        val tvDigiItem = binding.menuItem.itemText
        tvDigiItem.setTypeface(AppUtils.getDigitalTypeface(requireContext()))
        val logo = binding.menuItem.iv
        logo.visibility = View.GONE
        binding.menuItem.itemText.text = (getString(R.string.Required_Permissions))
        binding.menuItem.description.text = (getString(R.string.Allow_display))
        // The action depends on whether the service is currently running, not on the switch
        // widget's state, so the switch is only a display.
        binding.menuItem.container.setOnClickListener {

            when {
                ServiceUtils.isServiceRunning(CornerService::class.java) -> stopCornerService()
                else -> startCornerIfReady()
            }
        }
        // Syncs the switch with the actual service state each time the view is built.
        updateSwitchState()
    }


    override fun getViewModel(): BaseViewModel {
        // Obtained as a BorderViewModel but returned as the base type; the context is attached
        // before the base class receives it.
        val viewModel = ViewModelProvider(this).get(BorderViewModel::class.java)
        viewModel.attachBaseContext(requireContext())
        return viewModel
    }

    /**
     * Throttles the interstitial to one per 30000 ms app-wide, because the timestamp lives on
     * MyApp. For example, if it was last shown at 100000 ms, a call at 125000 ms sees 25000 <
     * 30000 and does nothing, while a call at 131000 ms passes the time check. The timestamp is
     * reset only when the ad is non-null and its a() check returns true.
     */
    fun showAdIfDue() {
        // Returns silently if the application object is not a MyApp.
        val app = requireActivity().applicationContext as? MyApp ?: return
        val loadedTime = app.loadedTime
        if (System.currentTimeMillis() - loadedTime >= 30000L) {
            val interstitialAd = app.interstitialAd
            if (interstitialAd != null && interstitialAd.a()) {
                app.loadedTime = System.currentTimeMillis()
                interstitialAd.f()
            }
        }

    }

    fun startCornerIfReady() {
        // Reads the live checkbox widgets on the config page, not the saved preferences, so the
        // config page's binding must already exist.
        val configFragment: ConfigFragment = viewPagerAdapter.registeredFragments.get(0) as ConfigFragment
        // The four fields are snapshotted once, when the instance is created on the line below.
        class CheckBoxController {
            var TopLeft = configFragment.binding.tl.isChecked
            var TopRight = configFragment.binding.tr.isChecked
            var BottomLeft = configFragment.binding.bl.isChecked
            var BottomRight = configFragment.binding.br.isChecked

            fun isCornerChecked(): Boolean {
                return TopLeft || TopRight || BottomLeft || BottomRight
            }
        }
        // With no corner ticked, the user gets a toast and nothing is started or requested.
        if (!CheckBoxController().isCornerChecked()) {
            AppUtils.showToast(requireContext(), "You do not check any one corner")

        } else {


            // The overlay permission is only a runtime setting from API 23 (M), so older versions
            // go straight to starting the service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val canDrawOverlays = Settings.canDrawOverlays(requireContext())

                if (!canDrawOverlays) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireActivity().packageName)
                    )
                    // The result comes back through onActivityResult, which matches it by the same
                    // 999 request code.
                    startActivityForResult(intent, 999)

                } else {
                    startCornerService()
                }
            } else {
                startCornerService()
            }


        }
    }

    private fun startCornerService() {
        ServiceUtils.startService(requireContext())
        updateSwitchState()
        // commit writes synchronously, so "isShowBar" is stored before the ad check runs.
        val editor = requireContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).edit()
        editor.putBoolean("isShowBar", true)
        editor.commit()
        showAdIfDue()
    }

    fun stopCornerService() {
        // Stops the service first, then records the flag as false, so the switch update below sees
        // the stopped state.
        requireContext().stopService(Intent(requireContext(), CornerService::class.java))
        val editor = requireContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).edit()
        editor.putBoolean("isShowBar", false)
        editor.commit()
        updateSwitchState()
        showAdIfDue()
    }

    fun sendStyleChangeBroadcast() {
        // A local broadcast stays inside the app process; only receivers registered locally for
        // "STYLE_CHANGE" get it.
        Intent("STYLE_CHANGE").also { intent ->

            LocalBroadcastManager.getInstance(requireActivity().applicationContext).sendBroadcast(intent)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            999 -> {
                // On success this reruns the whole check, so the corner selection is validated
                // again after returning from system settings.
                if (Settings.canDrawOverlays(requireContext())) {
                    startCornerIfReady()
                } else {
                    AppUtils.showToast(requireContext(), "You must turn on to start button")
                }
            }
        }
    }

    private fun updateSwitchState() {
        // The switch shows whatever ServiceUtils reports for CornerService, never a cached value.
        binding.menuItem.state.isChecked = ServiceUtils.isServiceRunning(CornerService::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun releaseResources() {

    }

    override fun getLayoutId(): Int {
        return (R.layout.settings_fragment)
    }
}
