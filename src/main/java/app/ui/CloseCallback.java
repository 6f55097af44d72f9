/*
 * When the completion event fires, calls the host fragment's listener onUnlock if one is set, then
 * always dismisses the host.
 */
package app.ui;

import app.data.OnCompleteListener;

public final class CloseCallback implements OnCompleteListener {
    public final UnlockFragment host;

    @Override
    public final void onComplete() {
        if (this.host.listener != null)
            this.host.listener.onUnlock();
        this.host.dismiss();
    }

    public CloseCallback(UnlockFragment host) {
        this.host = host;
    }

}
