/*
 * Holds the export dialog's views as final fields, two button rows that the implementation fills
 * in later, and the two bindable text holders. The view fields are set only in the constructor,
 * while fileName and path change through the abstract setters, which accept null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_save_path_export (CSV export: file name and target path, then progress). The
 * file name and the shown path follow the two ObservableFields.
 */
public abstract class SavePathDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EditText fileNameInput;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView messageText;
    /**
     * Typed as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View progressBar;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final TextView titleText;
    /** The OK (ln_ok) and cancel (ln_cancel) rows, set by the implementation. */
    public View btnSave;
    public View btnCancel;

    /**
     * Each variable is an ObservableField holding a String, assigned through setFileName and
     * setPath below.
     */
    @Bindable
    public ObservableField<String> fileName;
    @Bindable
    public ObservableField<String> path;

    public SavePathDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentLayout, EditText fileNameInput, LinearLayout formLayout, ImageView iconImage
            , TextView messageText, View progressBar, LinearLayout progressContainer, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.fileNameInput = fileNameInput;
        this.formLayout = formLayout;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.titleText = titleText;
    }

    public abstract void setFileName(@Nullable ObservableField<String> fileName);

    public abstract void setPath(@Nullable ObservableField<String> path);
}
