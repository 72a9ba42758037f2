/*
 * Binding for an edit dialog whose views are found once and handed to DialogBinding. It binds no
 * data, so executeBindings only clears the dirty bits, and hasPendingBindings reports true only
 * between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.firemobile.writediary.dinotes.R;

public class DialogEditBinding extends DialogBinding {

    @Nullable
    public static final SparseIntArray idIndexes;

    static {
        idIndexes = new SparseIntArray();
        // The ids fill slots 1 to 7 and the root layout takes slot 0, so mapBindings is sized 8.
        idIndexes.put(R.id.txt_title, 1);
        idIndexes.put(R.id.txt_second_message, 2);
        idIndexes.put(R.id.edtOne, 3);
        idIndexes.put(R.id.ln_cancel, 4);
        idIndexes.put(R.id.txt_cancel, 5);
        idIndexes.put(R.id.ln_ok, 6);
        idIndexes.put(R.id.txt_ok, 7);
    }

    /**
     * The constructor's invalidateAll overwrites this all-ones start with 0x1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public DialogEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, idIndexes));
    }

    private DialogEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange returns false.
        super(bindingComponent,
                root,
                0,
                (EditText) bindings[3],

                (LinearLayout) bindings[4],

                (LinearLayout) bindings[6],

                (TextView) bindings[5],

                (TextView) bindings[7],

                (TextView) bindings[2],

                (TextView) bindings[1]

        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets a later lookup from the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flags is all a pass does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId
    ) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks the binding as pending; requestRebind then schedules the pass
            // that clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
