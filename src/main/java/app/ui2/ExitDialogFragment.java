/*
 * Shows an exit confirmation as a bottom sheet with a banner ad and two buttons: OK finishes the
 * host activity, Cancel only dismisses the sheet. onCreateView inflates the exit_dialog layout
 * into the binding field, which onViewCreated then fills in, so it relies on onCreateView having
 * run first.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.valvotra.roundscreen.R;

import app.data.AppUtils;
import app.databinding.ExitDialogBinding;

public final class ExitDialogFragment extends BottomSheetDialogFragment {
    public ExitDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.exit_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // When getActivity() returns null, setup is skipped and neither button gets a listener or text.
        if (getActivity() != null) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                // Touching outside the sheet no longer closes it, leaving the buttons as the way
                // to respond.
                dialog.setCanceledOnTouchOutside(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
            binding.adContainer.addView(AppUtils.createBannerAd(getContext()));
            // Labels come from the platform's standard OK and Cancel strings, so they follow the
            // device language.
            binding.buttonOk.setText(android.R.string.ok);
            binding.buttonCancel.setText(android.R.string.cancel);
            // getActivity() is checked again at click time, since it may have changed since setup.
            binding.buttonOk.setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            binding.buttonCancel.setOnClickListener(v -> {
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
