/*
 * Builds the info screen's list: a version title, a rate row, a related-apps header, sixteen app
 * entries and one "Other apps" entry. It then copies them into an ItemAdapter one at a time, with
 * ad rows placed between them. The title comes from the constructor and survives recreation
 * through the fragment arguments. onCreateView must run first because onViewCreated uses its
 * binding to set up the RecyclerView. Row clicks reach an InfoItemListener built with this
 * fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvotra.roundscreen.MainActivity;
import com.valvotra.roundscreen.R;
import com.valvotra.roundscreen.common.MyApp;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.data.AppUtils;
import app.databinding.InfosFragmentBinding;
import app.model.ItemType;
import app.model.SettingItem;

import java.util.ArrayList;
import java.util.Random;

/**
 * Screen listing the version, a rate entry and related apps, with ad rows mixed into the list.
 * Each SettingItem's viewType is the adapter view type for its row.
 */
public class InfoFragment extends Fragment implements View.OnClickListener {
    public InfosFragmentBinding binding;
    public ItemAdapter adapter;
    /**
     * Stays empty until the constructor sets it or onCreateView reads it back from the arguments.
     */
    public String title = "";
    /**
     * The framework uses this constructor when it recreates the fragment, so the title then comes
     * only from the arguments bundle.
     */
    public InfoFragment() {
    }
    /**
     * Stores the title twice: in the field for immediate use and in the arguments so a recreated
     * instance can restore it.
     */
    public InfoFragment(String title){
         this.title = title;
         Bundle args = new Bundle();
         args.putString("title", title);
         setArguments(args);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.infos_fragment, container, false);
        // A fragment that the framework recreates gets its title back from the arguments.
        title = requireArguments().getString("title");
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Nothing is built while the fragment has no host activity.
        if(getActivity() == null) return;

        // Only a MainActivity host gets the back button and title; under any other activity the
        // list is still built.
        if(getActivity() instanceof MainActivity ){
            ((MainActivity) getActivity()).setBackButtonVisible(true);
            ((MainActivity) getActivity()).setTitleText(title);
        }

        // The whole source list is built first, so the loop below can count positions in it
        // without counting the ad rows it inserts.
        ArrayList<SettingItem> arrTemp = new ArrayList<>();
        SettingItem infoItem = new SettingItem();
        // 101 makes the adapter use the plain title layout.
        infoItem.viewType = 101;
        infoItem.name = "Version: 5.1-production";
        arrTemp.add(infoItem);

        SettingItem rating_item = new SettingItem();
        ItemType rateType = ItemType.RATE;
        // 103 selects the title-with-icon layout; the RATE type is what the click listener
        // receives.
        rating_item.viewType = 103;
        rating_item.name = "Rate";
        rating_item.iconRes = R.drawable.baseline_star_rate_black_48;
        rating_item.type = rateType;
        arrTemp.add(rating_item);

        SettingItem info = new SettingItem();
        info.viewType = 103;
        info.name = "Related applications:";
        info.iconRes = R.drawable.ic_relational;
        // Same layout as the rate row, but with no type, so this header row carries no action.
        info.type = null;
        arrTemp.add(info);

        ItemType apptype = ItemType.APP;
        // Each app entry is built by AppUtils.createIcon from a display name, a package name and
        // the APP type.
        arrTemp.add(AppUtils.createIcon("Access Dots Zeta - Camera, microphone access","com.example.wallpaper",apptype));
        arrTemp.add(AppUtils.createIcon("Music Lighting","com.example.lookscreen",apptype));
        arrTemp.add(AppUtils.createIcon("Ring Battery","com.example.suimlangcuabaycuu",apptype));
        arrTemp.add(AppUtils.createIcon("Zeta Widgets","com.example.truyencoremix",apptype));
        arrTemp.add(AppUtils.createIcon("Magnetic Field - Magnetometer","com.example.MagneticFieldMagnetometer",apptype));
        arrTemp.add(AppUtils.createIcon("Edge Lighting Zeta","com.example.baysoi",apptype));
        arrTemp.add(AppUtils.createIcon("RAM Booster","com.example.RamBooster",apptype));
        arrTemp.add(AppUtils.createIcon("Storage Booster","com.example.tienganhgiaotiepthongdung",apptype));
        arrTemp.add(AppUtils.createIcon("Navigation Bar","com.example.game2048",apptype));
        arrTemp.add(AppUtils.createIcon("Color Status Bar","com.example.colorstatusbar",apptype));
        arrTemp.add(AppUtils.createIcon("Sound Meter - Detect & Calculator dB meter", "com.example.soundmeter",apptype));
        arrTemp.add(AppUtils.createIcon("Digital Clock", "com.example.digitalclock",apptype));
        arrTemp.add(AppUtils.createIcon("Image Scanner - Extract Text", "com.example.RamClean",apptype));
        arrTemp.add(AppUtils.createIcon("Spin The Wheel", "com.example.spinthewheel",apptype));
        arrTemp.add(AppUtils.createIcon("Extract Apk File", "com.example.ExtractApkFile",apptype));
        arrTemp.add(AppUtils.createIcon("Transfer Phone Number", "com.example.transferphonenumbers",apptype));


        // The OTHER type marks this last entry apart from the sixteen app entries above.
        arrTemp.add(AppUtils.createIcon("Other apps", "com.example.colorstatusbar",ItemType.OTHER));

        // The adapter starts empty and is filled through addItem, so each row is announced to the
        // RecyclerView as it is inserted.
        adapter = new ItemAdapter(getActivity(), new ArrayList<>(), new InfoItemListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        // every 6th position gets an ad: a banner on multiples of 12, otherwise a random native or banner ad
        for (int i = 0 ; i < arrTemp.size() ; i++) {
            // With 20 source items, i takes 6, 12 and 18. At 12 a banner is always added. At 6 and
            // 18 an ad is added only if the native-ad check passes, so the adapter ends with 20 to
            // 23 rows.
            if (i != 0 && i % 6 == 0) {
                if (i % 12 == 0) {
                    SettingItem bannerItem = new SettingItem();
                    bannerItem.viewType = 1001;
                    adapter.addItem(bannerItem);
                } else if (getActivity().getApplicationContext() instanceof MyApp &&
                        ((MyApp) getActivity().getApplicationContext()).getRandomNativeAd() != null) {

                    UnifiedNativeAd rand = ((MyApp) getActivity().getApplicationContext()).getRandomNativeAd();
                    SettingItem adsItem = new SettingItem();

                    // Even when a native ad is available, half the time a banner row is used
                    // instead.
                    if (new Random().nextBoolean()) {
                        adsItem.viewType = 1001;
                    } else {
                        adsItem.extra = rand;
                        adsItem.viewType = 105;
                        // nextInt(3) chooses the native layout: 0 keeps 105, 1 gives 1051 and 2
                        // gives 1052.
                        int ad_layout = new Random().nextInt(3);
                        if (ad_layout == 1) {
                            adsItem.viewType = 1051;
                        } else if (ad_layout == 2) {
                            adsItem.viewType = 1052;
                        }
                    }
                    adapter.addItem(adsItem);
                }
            }
            // The source item is added after any ad, so each ad sits just above the 7th, 13th or
            // 19th entry.
            adapter.addItem(arrTemp.get(i));
        }
    }

    @Override
    public void onClick(View view) {

    }

}
