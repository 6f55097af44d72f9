package app.ui2;

import e.n.q;

import app.ui.base.BaseViewModel;

/**
 * View model for GetStartedFragment; declares no members beyond BaseViewModel.
 */
public final class GetStartedViewModel extends BaseViewModel {
    public GetStartedViewModel() {
        new q<>();
    }
}
