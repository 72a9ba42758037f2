/*
 * Process-wide list that ShowDialogTask adds shown dialogs to and DismissDialogTask removes them
 * from.
 */
package app.util2;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class DialogRegistry {
    public static List<AlertDialog> dialogs = new ArrayList<>();
}
