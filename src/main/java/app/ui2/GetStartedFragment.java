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
        // Scoped to this fragment, so repeated calls return the same instance while the fragment
        // lives.
        ViewModel viewModel = new ViewModelProvider(this).get(GetStartedViewModel.class);
        BaseViewModel baseModel = (GetStartedViewModel) viewModel;
        Context context = U();
        // The context is attached again on every call, even when the cached instance is returned.
        baseModel.attachBaseContext(context);
        return baseModel;
    }

    @Override
    public void G() {
        super.G();
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void initViews() {
        FragmentActivity hostActivity = T();
        // Any host other than MainActivity gives null, so the title update is skipped instead of
        // throwing ClassCastException.
        MainActivity activity = (MainActivity) (!(hostActivity instanceof MainActivity) ? null : hostActivity);
        if (activity != null) {
            activity.setBackButtonVisible(false);
            activity.setTitleText(AppUtils.getStringById(i(), R.string.app_name));
        }

        TextView titleView = ((GetStartedFragmentBinding) getBinding()).textViewTitle;
        titleView.setTypeface(AppUtils.getDigitalTypeface(l()));

        ((GetStartedFragmentBinding) getBinding()).buttonGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentActivity hostActivity = T();
                // The host is looked up again at click time rather than reusing the earlier
                // lookup.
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
