package app.ui.base;

import android.content.Context;

import e.n.y;

public abstract class BaseViewModel extends y {

    public final g.a.a.a mutex;

    public final void attachBaseContext(Context context) {
    }

    public BaseViewModel() {
        getClass().getSimpleName();
        // Each view model gets one mutex, fixed for its lifetime.
        mutex = new g.a.a.a();
    }
}
