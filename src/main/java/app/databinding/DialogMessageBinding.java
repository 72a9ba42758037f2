/*
 * Binds a message dialog layout that computes no values. The constructor maps the root and four
 * id-tagged views into a five-slot array, hands four of them to SettingsItemBinding, keeps the
 * root, and marks the binding dirty once. executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.firemobile.writediary.dinotes.R;

public class DialogMessageBinding extends SettingsItemBinding {

    /**
     * Maps each layout view id to its slot in the mapped array; slot 0 is the root, so ids take
     * slots 1 to 4 and mapBindings is asked for 5 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_second_message, 2);
        sViewsWithIds.put(R.id.ln_ok, 3);
        sViewsWithIds.put(R.id.txt_ok, 4);
    }

    public long dirtyFlags;

    public DialogMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private DialogMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[1]);
        // The -1 placeholder lasts only briefly: invalidateAll at the end of this constructor
        // overwrites it with 1.
        this.dirtyFlags = -1;
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Tags the inflated root with this binding so the data binding library can get back from
        // the view to this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public final RelativeLayout rootView;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step; after it hasPendingBindings reports
            // false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
