package app.ui.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {

    public final CompositeDisposable disposables;

    public final void attachBaseContext(Context context) {
    }

    public BaseViewModel() {
        getClass().getSimpleName();
        // Each view model gets one set of disposables, fixed for its lifetime.
        disposables = new CompositeDisposable();
    }
}
