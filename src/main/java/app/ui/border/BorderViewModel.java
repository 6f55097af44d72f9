package app.ui.border;

import e.n.q;

import app.ui.base.BaseViewModel;

/**
 * Declares no members beyond BaseViewModel.
 */
public final class BorderViewModel extends BaseViewModel {
    public BorderViewModel() {
        new q<>();
    }
}
