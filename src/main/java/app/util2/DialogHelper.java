package app.util2;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

public class DialogHelper {
    public static DialogHelper instance = new DialogHelper();

    @SuppressWarnings("unused")
    public void showDialog(final Activity activity, @StringRes final int messageId, @StringRes final int positiveTextId, @StringRes final int negativeTextId, final boolean isCancelable, final DialogInterface.OnClickListener onPositiveClickListener, final DialogInterface.OnClickListener onNegativeClickListener) {
        // Does nothing when the activity is null or finishing. messageId, positiveTextId and
        // negativeTextId must be valid string resources, since each is resolved before the dialog is
        // shown.
        if (activity != null && !activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(isCancelable);
            builder.setMessage(messageId);
            builder.setPositiveButton(positiveTextId, onPositiveClickListener);
            builder.setNegativeButton(negativeTextId, onNegativeClickListener);
            builder.create().show();
        }
    }
}
