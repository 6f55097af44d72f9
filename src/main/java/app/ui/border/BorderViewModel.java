/*
 * View model for the border screen, with no fields or methods beyond BaseViewModel's.
 */
package app.ui.border;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

public final class BorderViewModel extends BaseViewModel {
    public BorderViewModel() {
        new MutableLiveData<>();
    }
}
