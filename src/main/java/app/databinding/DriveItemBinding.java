/*
 * Binding for a Drive file row whose icon and two text views are passed to IconTitleBindingBase.
 * It observes no fields and binds no data: executeBindings only clears the flag set by
 * invalidateAll. setVariable accepts the GoogleDrive variable id without keeping the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.GoogleDrive;

public class DriveItemBinding extends IconTitleBindingBase {

    /**
     * Slot 0 is the root; these ids fill slots 1 to 3, making the 4 slots requested from
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imgIcon, 1);
        VIEW_IDS.put(R.id.txtName, 2);
        VIEW_IDS.put(R.id.txtSize, 3);
    }
    @NonNull
    public final LinearLayout root;
    // dirty flag
    public long dirtyFlags = -1;

    public DriveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private DriveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);

        this.root = (LinearLayout) bindings[0];

        // Clears the root's lookup tag and tags the root with this binding.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding sets; executeBindings clears it, and
            // hasPendingBindings reports it until then.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 9 returns true, and the value is discarded after the cast, which throws
        // ClassCastException if another type is passed; any other id returns false.
        if (9 == variableId) {
            GoogleDrive driveFile = (GoogleDrive) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
