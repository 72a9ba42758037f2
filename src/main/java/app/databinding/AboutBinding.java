/*
 * Binds the about screen's layout. The constructor resolves its views and an included header
 * layout into an array of slots, hands them to HeaderBaseBinding and tags the root view with this
 * binding. No data is bound, and the included header is the only observed field, so a change in it
 * or a call to invalidateAll sets dirtyFlags and schedules a rebind. executeBindings then clears
 * the flags and runs the header's own pending bindings. hasPendingBindings reports work if either
 * this binding or the header has any.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.firemobile.writediary.dinotes.R;

public class AboutBinding extends HeaderBaseBinding {

    /**
     * Slot 0, the root, includes layout_header, and that layout's binding is placed in slot 1 of
     * the 5-slot array.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
    }

    /**
     * Slot 0 is the root and slot 1 the included header, so the views found by id fill slots 2 to
     * 4.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imgLogo, 2);
        VIEW_IDS.put(R.id.txt_versionName, 3);
        VIEW_IDS.put(R.id.txt_name_mail, 4);
    }
    @NonNull
    public final RelativeLayout root;
    // dirty flag
    public long dirtyFlags = -1;

    public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, VIEW_IDS));
    }

    /**
     * Slot 4 (txt_name_mail) is passed as the base title and slot 3 (txt_versionName) as the
     * subtitle, following HeaderBaseBinding's parameter order. The 1 is the number of observed
     * fields, and the header is that one field.
     */
    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (HeaderLayoutBinding) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[3]);

        // Registers the header as a child binding, so its rebinds are driven from this binding.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        this.root = (RelativeLayout) bindings[0];

        // Clears the tag left on the root for view lookup, then tags the root with this binding so
        // the binding can be found from the view.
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
     * Field id 0 means the whole header changed and sets bit 1; any other id is ignored and
     * returns false.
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
        // The header is executed after this binding's flags are cleared, so its own pending work
        // is flushed in the same pass.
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
            // Bit 2 marks a full rebind and is kept apart from bit 1, the header-change bit; the
            // header is invalidated as well.
            this.dirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
