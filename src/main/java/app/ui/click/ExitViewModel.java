/*
 * View model for the exit screen, with no fields or methods of its own.
 */
package app.ui.click;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

public final class ExitViewModel extends BaseViewModel {
    public ExitViewModel() {
        new MutableLiveData<>();
    }
}
