/*
 * Builds the views of a theme row from a 10-slot array, registers itself on the root view and, on
 * each rebind, copies the current Theme into the radio button and its text. A new Theme enters
 * only through setVariable, which sets bit 0x1, while invalidateAll sets 0x2; executeBindings
 * takes both bits under the lock and refreshes the two views when either is present.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.firemobile.writediary.dinotes.R;

/**
 * Binds one theme row: the radio button shows theme.isSelected() and typeThemeText shows the theme
 * name. Nothing is observed (field count 0, onFieldChange always false), so edits inside a Theme
 * after it is set show only when setVariable or invalidateAll runs again.
 */
public class ThemeItemBinding extends ThemeItemBaseBinding  {

    /**
     * Maps ids to slots 3 to 9, views that are only handed to ThemeItemBaseBinding; no include
     * table exists, hence the null passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 3);
        sViewsWithIds.put(R.id.txtHeader, 4);
        sViewsWithIds.put(R.id.rlTheme, 5);
        sViewsWithIds.put(R.id.txtPremium, 6);
        sViewsWithIds.put(R.id.colorPrimary, 7);
        sViewsWithIds.put(R.id.colorPrimaryDark, 8);
        sViewsWithIds.put(R.id.colorLight, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ThemeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ThemeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the array mapBindings builds; a wrong index gives the wrong view
        // or a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeTheme.setTag(null);
        this.typeThemeText.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the next pass rereads the
                // theme; with no theme set the button is unchecked and the text set to null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 34 is the id of the theme variable
            if (34 == variableId) {
                // A non-Theme value throws ClassCastException here; null is stored and blanks the
                // row on the next pass.
                this.theme = (com.lorneza.dinotes.model.Theme) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // 34 matches the id checked above, so listeners for the theme property are told of
                // the change.
                notifyPropertyChanged(34);
                requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so a setVariable during this
            // pass leaves its bit for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String themeName = null;
        boolean themeSelected = false;
        // Read once so both views come from the same Theme object.
        com.lorneza.dinotes.model.Theme theme = this.theme;

        if ((dirtyFlags & 0x3L) != 0) {
                if (theme != null) {
                    // read theme.selected
                    themeSelected = theme.isSelected();
                    // read theme.name
                    themeName = theme.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.widget.CompoundButton selectedButton = this.typeTheme;
            if (selectedButton.isChecked() != themeSelected) {
                selectedButton.setChecked(themeSelected);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeThemeText, themeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
