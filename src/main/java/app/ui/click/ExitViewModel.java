package app.ui.click;

import e.n.q;

import app.ui.base.BaseViewModel;

/**
 * Declares no members beyond BaseViewModel.
 */
public final class ExitViewModel extends BaseViewModel {
    public ExitViewModel() {
        new q<>();
    }
}
