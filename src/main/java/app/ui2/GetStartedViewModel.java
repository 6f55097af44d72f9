/*
 * View model for the get-started screen, with no fields or methods of its own.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

public final class GetStartedViewModel extends BaseViewModel {
    public GetStartedViewModel() {
        new MutableLiveData<>();
    }
}
