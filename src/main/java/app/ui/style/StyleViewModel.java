/*
 * View model for the style screen, with no fields or methods of its own.
 */
package app.ui.style;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

public final class StyleViewModel extends BaseViewModel {
    public StyleViewModel() {
        new MutableLiveData<>();
    }
}
