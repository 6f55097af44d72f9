package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import e.k.d_2;
import e.l.b.n0;

import h.j.b.e_2;

/**
 * Subclasses give the layout and the view model. This class inflates the layout into binding, then
 * calls initViews and releaseResources.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public B binding;

    public BaseFragment() {
        getClass().getSimpleName();
    }

    public abstract void initViews();

    public abstract void releaseResources();

    public abstract int getLayoutId();
    public abstract VM getViewModel();

    /**
     * Before onCreateView sets binding, this ends in a NullPointerException from throw null.
     */
    public final B getBinding() {
        B currentBinding = binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        e_2.f("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void E(Bundle bundle) {
        super.E(bundle);
        VM viewModel = getViewModel();
        Bundle arguments = this.h_3;
        if (arguments != null) {
            arguments.getSerializable("FragmentArgs");
        }
        viewModel.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // The false leaves attaching the view to viewGroup to the caller.
            ViewDataBinding inflate = d_2.b(layoutInflater, getLayoutId(), viewGroup, false);
            e_2.b(inflate, "DataBindingUtil.inflate(…          false\n        )");
            this.binding = (B) inflate;
            if (inflate == null) {
                e_2.f("binding");
                throw null;
            }
            n0 lifecycleOwner = R;
            // R must be set once the view is created; otherwise this throws IllegalStateException.
            if (lifecycleOwner != null) {
                inflate.m(lifecycleOwner);
                B currentBinding = this.binding;
                if (currentBinding != null) {
                    return currentBinding.d;
                }
                e_2.f("binding");
                throw null;
            }
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        e_2.e("inflater");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void G() {
        E = true;
        releaseResources();
    }

    @Override // androidx.fragment.app.Fragment
    public void H() {
        E = true;
        g.a.a.a mutex = getViewModel().mutex;
        if (!mutex.a) {
            synchronized (mutex) {
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        // Runs after onCreateView has set binding, so initViews may call getBinding.
        if (view != null) {
            initViews();
        } else {
            e_2.e("view");
            throw null;
        }
    }
}
