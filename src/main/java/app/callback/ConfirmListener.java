/*
 * Callback for a confirm-or-cancel choice, with one method for each outcome.
 */
package app.callback;

public interface ConfirmListener {
    void onCancel();

    void onConfirm();
}
