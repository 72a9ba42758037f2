/*
 * Binds a four-slot intro layout with no observed data. The constructor maps an image and two text
 * views into IntroBaseBinding and tags the root with this binding. After that the only state is
 * one dirty bit, which invalidateAll sets and executeBindings clears without touching any view.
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
import androidx.databinding.ViewDataBinding;

import com.firemobile.writediary.dinotes.R;

public class IntroBinding extends IntroBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivTip, 1);
        VIEW_IDS.put(R.id.tvIntroTitle, 2);
        VIEW_IDS.put(R.id.tvIntroDetail, 3);
    }

    @NonNull
    public final LinearLayout root;
    public long dirtyFlags = -1;

    public IntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 3 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // The views are mapped once and handed in by their binding index.
    private IntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Slot 3 (tvIntroDetail) is passed before slot 2 (tvIntroTitle), and
        // each cast must match IntroBaseBinding's parameter at that position.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
