/*
 * Binds a settings layout with an included header, buttons, a size input, an image and a time
 * text. As in AboutBinding, the header is the only observed field: its changes and invalidateAll
 * set dirtyFlags and request a rebind. executeBindings clears the flags and runs the header's own
 * bindings, and hasPendingBindings checks both. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.firemobile.writediary.dinotes.R;

public class SettingsBinding2 extends ButtonsBaseBinding {

    /**
     * Slot 0 includes layout_header, whose binding is placed in slot 1 of the 9-slot array.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
    }

    /**
     * Slot 0 is the root and slot 1 the header, so these ids fill slots 2 to 8.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.btn_gendata, 2);
        VIEW_IDS.put(R.id.edt_size, 3);
        VIEW_IDS.put(R.id.txt_time, 4);
        VIEW_IDS.put(R.id.imgView, 5);
        VIEW_IDS.put(R.id.btnRemoveAds, 6);
        VIEW_IDS.put(R.id.btnPayApp, 7);
        VIEW_IDS.put(R.id.btnShowUpdate, 8);
    }
    @NonNull
    public final LinearLayout root;
    // dirty flag
    public long dirtyFlags = -1;

    public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, VIEW_IDS));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters: btnPayApp (7) comes before
        // btnRemoveAds (6), then btnShowUpdate (8); the header from slot 1 follows the size input
        // from slot 3.
        super(bindingComponent, root, 1, (Button) bindings[2], (Button) bindings[7], (Button) bindings[6],
                (Button) bindings[8], (EditText) bindings[3], (HeaderLayoutBinding) bindings[1],
                (ImageView) bindings[5], (TextView) bindings[4]);

        // Registers the header as a child binding, so its rebinds are driven from this binding.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        this.root = (LinearLayout) bindings[0];

        // Clears the root's lookup tag and tags the root with this binding.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 marks the header as wholly changed and sets bit 1; any other id returns false.
     */
    private boolean onChangeHeader(HeaderLayoutBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the header's bindings after this binding's flags are cleared.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit, separate from header bit 1; the header is invalidated
            // as well, so both rebind.
            this.dirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
