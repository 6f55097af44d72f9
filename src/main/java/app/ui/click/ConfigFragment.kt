/*
 * Edits the corner overlay settings stored in the "custom_status_bar" preferences: a size seek
 * bar, four corner checkboxes, and a help dialog holding a navigation-bar checkbox. initViews
 * loads the stored values, with every corner defaulting to true and size defaulting to 1, and
 * wires each control. Every change is committed at once, and refreshSettingsFragment then asks the
 * parent SettingsFragment to send its style-change broadcast. SettingsFragment.startCornerIfReady
 * reads these same checkbox widgets directly and requires at least one to be ticked. When MyApp
 * holds a native ad, it is shown in a one-item list.
 */
package app.ui.click

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConfigFragmentBinding
import app.model.SettingItem
import app.ui.ItemAdapter
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import app.ui.border.SettingsFragment
import com.valvotra.roundscreen.R
import com.valvotra.roundscreen.common.MyApp

class ConfigFragment : BaseFragment<ConfigFragmentBinding, BaseViewModel>(), View.OnClickListener {

    override fun initViews() {
        // The help dialog's checkbox starts from "hasNavBar" (false if never saved). Its click and
        // the OK button are handled by NavBarToggleListener and NavBarConfirmListener, which
        // receive this fragment.
        binding.seekBarItem.helpButton.setOnClickListener {
            val layoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with a null parent because the dialog supplies the container through
            // setView.
            val checkBoxLayout = layoutInflater.inflate(R.layout.bottom_bug, null)
            val checkBox = checkBoxLayout.findViewById<View>(R.id.cb) as CheckBox
            val shared = requireContext().getSharedPreferences("custom_status_bar", AppCompatActivity.MODE_PRIVATE)
            checkBox.isChecked = shared.getBoolean("hasNavBar", false)
            checkBox.setOnClickListener(NavBarToggleListener(this))
            val b = AlertDialog.Builder(requireContext())
            // With cancel disabled, the dialog closes only through the OK or Cancel buttons.
            b.setCancelable(false)
            b.setView(checkBoxLayout)
            b.setTitle(R.string.app_name)
            val confirmListener = NavBarConfirmListener(this, checkBoxLayout)
            b.setPositiveButton(android.R.string.ok, confirmListener)
            b.setNegativeButton(android.R.string.cancel, DismissClickListener.INSTANCE)
            b.create().show()
        }

        // The listener is attached before progress is set, but its onProgressChanged is empty, so
        // restoring the saved value below neither saves nor broadcasts.
        binding.seekBarItem.seekBar.setOnSeekBarChangeListener(seekBarListener)
        // The bar and its label both read "sizeView" with the same default of 1, so they start in
        // agreement.
        binding.seekBarItem.seekBar.progress =
            requireContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).getInt("sizeView", 1)
        binding.seekBarItem.value.text =
            requireContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).getInt("sizeView", 1)
                .toString()

        // All four checkboxes share this fragment's onClick, which tells them apart by identity.
        binding.tl.setOnClickListener(this)
        binding.tr.setOnClickListener(this)
        binding.bl.setOnClickListener(this)
        binding.br.setOnClickListener(this)
        // Each corner defaults to true, so on a first run all four are ticked.
        binding.tl.isChecked = requireContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
            .getBoolean("topLeft", true)
        binding.tr.isChecked = requireContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
            .getBoolean("topRight", true)
        binding.bl.isChecked = requireContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
            .getBoolean("bottomLeft", true)
        binding.br.isChecked = requireContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
            .getBoolean("bottomRight", true)
        // The list only gets an adapter when MyApp holds a native ad; the ad is passed as the
        // extra of a single SettingItem.
        if ((requireActivity().applicationContext as MyApp).randomNativeAd != null) {
            val list = ArrayList<SettingItem>()
            val nativeItem = SettingItem()
            nativeItem.extra = (requireActivity().applicationContext as MyApp).randomNativeAd
            nativeItem.viewType = 1052
            list.add(nativeItem)
            binding.recyclerView.adapter = ItemAdapter(requireContext(), list, null)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    override fun getViewModel(): BaseViewModel {
        // Obtained as an ExitViewModel and returned as the base type, after attaching the context.
        val viewModel = ViewModelProvider(this).get(ExitViewModel::class.java)
        viewModel.attachBaseContext(requireContext())
        return viewModel
    }

    /**
     * Only onStopTrackingTouch acts, so a drag produces one write and one broadcast when released,
     * not one per step.
     */
    private val seekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            val preferences = requireContext().getSharedPreferences("custom_status_bar", AppCompatActivity.MODE_PRIVATE)
            val prefsEditor = preferences.edit()
            prefsEditor.putInt("sizeView", seekBar.progress)
            prefsEditor.commit()
            // The label is updated only on release, so it lags the thumb during a drag.
            binding.seekBarItem.value.text = seekBar.progress.toString()
            refreshSettingsFragment()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
    }

    /**
     * Because of the as? cast, nothing is broadcast when this page is not hosted inside a
     * SettingsFragment, although the preference has already been saved.
     */
    private fun refreshSettingsFragment() {
        (parentFragment as? SettingsFragment)?.sendStyleChangeBroadcast()
    }


    /**
     * A CheckBox toggles itself before its click listener runs, so isChecked is already the new
     * value. For example, tapping a ticked tl stores "topLeft" = false, then broadcasts.
     */
    override fun onClick(v: View) {
        if (v == binding.tl) {
            val preferences = requireContext().getSharedPreferences("custom_status_bar", AppCompatActivity.MODE_PRIVATE)
            val prefsEditor = preferences.edit()
            prefsEditor.putBoolean("topLeft", binding.tl.isChecked)
            prefsEditor.commit()
            refreshSettingsFragment()
        } else if (v == binding.tr) {
            val preferences = requireContext().getSharedPreferences("custom_status_bar", AppCompatActivity.MODE_PRIVATE)
            val prefsEditor = preferences.edit()
            prefsEditor.putBoolean("topRight", binding.tr.isChecked)
            prefsEditor.commit()
            refreshSettingsFragment()
        } else if (v == binding.bl) {
            val preferences = requireContext().getSharedPreferences("custom_status_bar", AppCompatActivity.MODE_PRIVATE)
            val prefsEditor = preferences.edit()
            prefsEditor.putBoolean("bottomLeft", binding.bl.isChecked)
            prefsEditor.commit()
            refreshSettingsFragment()
        } else if (v == binding.br) {
            val preferences = requireContext().getSharedPreferences("custom_status_bar", AppCompatActivity.MODE_PRIVATE)
            val prefsEditor = preferences.edit()
            prefsEditor.putBoolean("bottomRight", binding.br.isChecked)
            prefsEditor.commit()
            refreshSettingsFragment()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun releaseResources() {

    }

    override fun getLayoutId(): Int {
        // This layout's binding must expose tl, tr, bl and br, which SettingsFragment also reads.
        return (R.layout.config_fragment)
    }

}
