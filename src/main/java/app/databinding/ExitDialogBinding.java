/*
 * Binding for the exit dialog. It maps six view slots once, hands the logo, ad views and the two
 * text views to DialogBaseBinding, and keeps the root itself. No variables or fields are observed,
 * so the dirty bits only track whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.firemobile.writediary.dinotes.R;

public class ExitDialogBinding extends DialogBaseBinding {

    @Nullable
    public static final SparseIntArray idIndexes;

    static {
        idIndexes = new SparseIntArray();
        // The ids fill slots 1 to 5 and the root takes slot 0, giving the array size of 6 used
        // below.
        idIndexes.put(R.id.rlContainerAdExit, 1);
        idIndexes.put(R.id.ivLogo, 2);
        idIndexes.put(R.id.lnAdsExit, 3);
        idIndexes.put(R.id.tvExitApp, 4);
        idIndexes.put(R.id.tvContinue, 5);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public ExitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, idIndexes));
    }

    private ExitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow DialogBaseBinding's parameter order: logo, ads row, ad container,
        // continue text, exit text.
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[2],

                (LinearLayout) bindings[3],

                (RelativeLayout) bindings[1],

                (TextView) bindings[5],

                (TextView) bindings[4]

        );
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag after mapBindings has used it to find the view.
        rootLayout.setTag(null);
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
            // Any non-zero value makes hasPendingBindings true until executeBindings resets the
            // flags to 0.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
