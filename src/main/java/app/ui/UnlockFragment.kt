/*
 * Shows a dialog with three buttons, dismiss, premium version and watch, all set in a digital
 * typeface. Below them is a one-row list that holds a native ad from MyApp when one is available
 * and a fallback row otherwise. The caller passes an UnlockListener through the constructor. The
 * no-argument constructor leaves it null, so onCreate closes a recreated dialog. Button taps go to
 * DialogClickListener instances built with the indices 0, 1 and 2 and this fragment.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.AppUtils
import app.databinding.UnlockFragmentBinding
import app.model.SettingItem
import com.valvotra.roundscreen.R
import com.valvotra.roundscreen.common.MyApp
import unnamed.DialogClickListener

class UnlockFragment(@JvmField var listener: UnlockListener?) : DialogFragment(), View.OnClickListener {
    constructor() : this(null)

    lateinit var binding: UnlockFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.unlock_fragment, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the framework recreates has lost the row's listener, so it closes.
        if (listener == null) dismiss()
    }

    /**
     * Runs each time the dialog starts, so the window is widened to the full screen width again
     * while its height keeps following the content.
     */
    override fun onStart() {
        super.onStart()

        // Get the current window attributes
        val layoutParams = dialog?.window?.attributes

        // Match the parent's width and wrap the content's height
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = activity ?: return
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.dismiss.setOnClickListener(DialogClickListener(0, this))
        binding.premiumVersion.setOnClickListener(DialogClickListener(1, this))
        binding.watch.setOnClickListener(DialogClickListener(2, this))

        binding.dismiss.setTypeface(AppUtils.getDigitalTypeface(requireContext()))
        binding.premiumVersion.setTypeface(AppUtils.getDigitalTypeface(requireContext()))
        binding.watch.setTypeface(AppUtils.getDigitalTypeface(requireContext()))

        // This adapter gets no row listener and receives exactly one row: either the ad row with
        // view type 1052 or the fallback row with view type 100.
        val myAdapter = ItemAdapter(requireContext(), arrayListOf(), null)
        binding.nativeAds.layoutManager = LinearLayoutManager(ctx)
        binding.nativeAds.adapter = myAdapter
        if (requireActivity().applicationContext is MyApp) {
            // getRandomNativeAd is called twice, once for the null test and once for the value
            // stored in the row's extra. The early return keeps the fallback row from being added
            // as well.
            if ((requireActivity().applicationContext as MyApp).getRandomNativeAd() != null) {
                val nativeAd = (requireActivity().applicationContext as MyApp).getRandomNativeAd()
                val item = SettingItem()
                item.extra = nativeAd
                item.viewType = 1052
                myAdapter.addItem(item)
                return
            }
        }
        val item = SettingItem()
        item.viewType = 100
        myAdapter.addItem(item)

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onClick(v: View) {

    }

    /**
     * The single callback that the dialog's creator supplies through the constructor and that is
     * kept in listener.
     */
    interface UnlockListener {
        fun onUnlock()
    }
}
