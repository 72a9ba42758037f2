package app.util2;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogTask implements Runnable {
    public final AlertDialog dialog;

    public DismissDialogTask(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Errors are printed, not thrown. A dialog is removed from the registry whether or not it
        // was still showing.
        try {
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            if (this.dialog != null && DialogRegistry.dialogs != null && DialogRegistry.dialogs.size() > 0) {
                DialogRegistry.dialogs.remove(this.dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
