/*
 * Data binding for the export save-path dialog. The constructor maps the layout's views into slots
 * and hands the shared ones to the superclass, and two observable strings feed fileNameInput and
 * pathText. A setter call, or a change inside an observed field, sets a dirty bit and requests a
 * rebind. executeBindings then rewrites only the text views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.firemobile.writediary.dinotes.R;

/**
 * Binding of dialog_save_path_export: fileNameInput shows fileName, the path line (slot 9, tag
 * binding_9) shows path; both follow later set() calls.
 */
public class DialogSavePathExportBinding extends SavePathDialogBinding {

    /**
     * Maps view ids to slots in the bindings array; slots 0 and 9 are absent because those views
     * are found by their tags.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ln_content_export, 1);
        VIEW_IDS.put(R.id.edt_file_name, 2);
        VIEW_IDS.put(R.id.ln_form_export, 3);
        VIEW_IDS.put(R.id.img_icon_export, 4);
        VIEW_IDS.put(R.id.txt_content, 5);
        VIEW_IDS.put(R.id.progressBar, 6);
        VIEW_IDS.put(R.id.ln_progress_export, 7);
        VIEW_IDS.put(R.id.txt_title, 8);
        VIEW_IDS.put(R.id.ln_ok, 10);
        VIEW_IDS.put(R.id.ln_cancel, 11);
    }

    @NonNull
    public final TextView pathText;

    /** Bits: 1 fileName's value, 2 path's value, 4 a new fileName, 8 a new path, 16 a full rebind. */
    public long dirtyFlags = -1;

    public DialogSavePathExportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private DialogSavePathExportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is fileName and slot 1 is path, as
        // the setters register them.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[1], (EditText) bindings[2], (LinearLayout) bindings[3]
                , (ImageView) bindings[4], (TextView) bindings[5], (View) bindings[6]
                , (LinearLayout) bindings[7], (TextView) bindings[8]);
        this.pathText = (TextView) bindings[9];
        this.pathText.setTag(null);
        this.btnSave = (View) bindings[10];
        this.btnCancel = (View) bindings[11];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 39 goes to fileName and id 40 to path; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (variableId == 39) {
            setFileName((ObservableField<String>) variable);
        } else if (variableId == 40) {
            setPath((ObservableField<String>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFileName(@Nullable ObservableField<String> fileName) {
        // Moves the change listener to the new observable before storing it, so edits in the old
        // one no longer mark this binding dirty.
        updateRegistration(0, fileName);
        this.fileName = fileName;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setPath(@Nullable ObservableField<String> path) {
        updateRegistration(1, path);
        this.path = path;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, dirties a
        // text. Local field 0 (fileName) sets bit 1, and any other local field (path) sets bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 1 : 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Taking and zeroing the bits together means a change that arrives during the updates
            // marks a new pass instead of being lost.
            dirtyFlags = 0;
        }
        // For example, after setPath only bit 8 is set, so this test fails and only pathText is
        // rewritten.
        if ((flags & (1 | 4 | 16)) != 0) {
            TextViewBindingAdapter.setText(fileNameInput, fileName != null ? fileName.get() : null);
        }
        if ((flags & (2 | 8 | 16)) != 0) {
            TextViewBindingAdapter.setText(pathText, path != null ? path.get() : null);
        }
    }
}
