/*
 * Fills a five-column grid with icon items read from IconDatabaseHelper and, on any item tap,
 * calls sendStyleChangeBroadcast and then showAdIfDue on the parent SettingsFragment. getViewModel
 * hands back a StyleViewModel with the context attached, and getLayoutId names the style_fragment
 * layout whose binding initViews reads.
 */
package app.ui.style;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.roundscreen.R;

import app.data.IconDatabaseHelper;
import app.databinding.StyleFragmentBinding;
import app.model.SettingItem;
import app.ui.ItemAdapter;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;
import app.ui.border.SettingsFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class StyleFragment extends BaseFragment {
    @Override
    public BaseViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same StyleViewModel across
        // configuration changes; the context is attached again on every call.
        ViewModel viewModel = new ViewModelProvider(this).get(StyleViewModel.class);
        BaseViewModel baseModel = (StyleViewModel) viewModel;
        Context context = requireContext();
        baseModel.attachBaseContext(context);
        return baseModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void initViews() {
        // The adapter starts with an empty list, and items are added one by one after it is
        // attached to the grid.
        ItemAdapter adapter = new ItemAdapter(getActivity(), new ArrayList(), new ItemAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(SettingItem item) {
                Fragment parentFragment = StyleFragment.this.getParentFragment();
                // Null when this fragment is not nested in a SettingsFragment, in which case the
                // tap does nothing.
                SettingsFragment settingsFragment = (SettingsFragment) (!(parentFragment instanceof SettingsFragment) ? null : parentFragment);
                if (settingsFragment != null) {
                    settingsFragment.sendStyleChangeBroadcast();
                    settingsFragment.showAdIfDue();
                }
            }
        });

        RecyclerView borderIcon = ((StyleFragmentBinding) getBinding()).borderIcon;
        borderIcon.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        borderIcon.setAdapter(adapter);

        Context context = requireContext();
        List<SettingItem> list;
        try {
            list = new IconDatabaseHelper(context).getIcons();
        } catch (IOException exception) {
            exception.printStackTrace();
            // A read failure is logged and leaves the grid empty instead of ending initViews with
            // an exception.
            list = null;
        }
        if (list != null) {
            for (SettingItem item : list) {
                adapter.addItem(item);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.style_fragment;
    }
}
