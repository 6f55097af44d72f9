/*
 * Base for fragments that inflate a data-binding layout and use a BaseViewModel. onCreateView
 * inflates getLayoutId() into binding and attaches the view's lifecycle owner. onViewCreated then
 * calls initViews, so subclasses can use getBinding() there. onDestroyView clears the view model's
 * disposables, and onDestroy calls releaseResources. Subclasses supply the layout id, the view
 * model and both hooks.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public B binding;

    public BaseFragment() {
        // The simple name is computed and discarded.
        getClass().getSimpleName();
    }

    public abstract void initViews();

    public abstract void releaseResources();

    public abstract int getLayoutId();
    public abstract VM getViewModel();

    /**
     * Throws until onCreateView has assigned binding. After that it returns the same binding for
     * the rest of the fragment's life.
     */
    public final B getBinding() {
        B currentBinding = binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        // The Kotlin intrinsic always throws, so throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getViewModel must already return non-null during onCreate, because calling getClass on
        // null throws NullPointerException. The "FragmentArgs" argument is read and discarded.
        VM viewModel = getViewModel();
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getSerializable("FragmentArgs");
        }
        viewModel.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…          false\n        )");
            this.binding = (B) inflate;
            if (inflate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            // The view's LifecycleOwner must be set once the view is created; otherwise this throws
            // IllegalStateException.
            if (lifecycleOwner != null) {
                inflate.setLifecycleOwner(lifecycleOwner);
                B currentBinding = this.binding;
                if (currentBinding != null) {
                    return currentBinding.getRoot();
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // A null inflater reaches this line, which throws an exception naming "inflater".
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // releaseResources runs after the superclass has finished its own onDestroy.
        releaseResources();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // CompositeDisposable.clear disposes current subscriptions but keeps the container usable.
        // Subscriptions therefore end with each view, while a new view can still add to the same
        // view model.
        getViewModel().disposables.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            initViews();
        } else {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
    }
}
