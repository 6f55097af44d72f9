/*
 * Runs the welcome screen: setup hides the host's back button, sets the title to the app name,
 * gives the heading a digital typeface and makes the Get Started button add a MainFragment to the
 * host. The calls on the host run only when it is a MainActivity and are skipped otherwise.
 * getViewModel returns a GetStartedViewModel with the context attached, and getLayoutId names the
 * get_started_fragment layout.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valvotra.roundscreen.MainActivity;
import com.valvotra.roundscreen.R;

import app.data.AppUtils;
import app.databinding.GetStartedFragmentBinding;
import app.ui.MainFragment;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

public final class GetStartedFragment extends BaseFragment {
    @Override
    public BaseViewModel getViewModel() {
        // Scoped to this fragment, the provider returns the same view model across configuration
        // changes, and attachBaseContext runs on each call.
        ViewModel viewModel = new ViewModelProvider(this).get(GetStartedViewModel.class);
        BaseViewModel baseModel = (GetStartedViewModel) viewModel;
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
        FragmentActivity hostActivity = requireActivity();
        MainActivity activity = (MainActivity) (!(hostActivity instanceof MainActivity) ? null : hostActivity);
        if (activity != null) {
            activity.setBackButtonVisible(false);
            activity.setTitleText(AppUtils.getStringById(getActivity(), R.string.app_name));
        }

        TextView titleView = ((GetStartedFragmentBinding) getBinding()).textViewTitle;
        titleView.setTypeface(AppUtils.getDigitalTypeface(getContext()));

        ((GetStartedFragmentBinding) getBinding()).buttonGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentActivity hostActivity = requireActivity();
                // The host is looked up again at click time instead of reusing the one from
                // initViews; requireActivity throws if the fragment is detached by then.
                MainActivity activity = (MainActivity) (!(hostActivity instanceof MainActivity) ? null : hostActivity);
                if (activity != null) {
                    activity.addFragment("", new MainFragment());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.get_started_fragment;
    }
}
