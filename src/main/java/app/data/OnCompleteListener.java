/*
 * One-method callback; AppStateCallback runs it when the user earns a reward.
 */
package app.data;

public interface OnCompleteListener {
    void onComplete();
}
