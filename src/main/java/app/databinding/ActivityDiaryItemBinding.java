/*
 * Binds one ActivityDiary to an item row, showing its icon through BindingAdapters.loadBase64Image
 * and its name as text. setVariable stores the diary and registers it as observed field 0. Change
 * events on the diary then set dirty bits in onChangeDiary, and executeBindings reads those bits
 * to refresh only the affected view. The bits are 1 for a whole-diary change, 2 for field id 12, 4
 * for field id 18 and 8 for invalidateAll.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.ActivityDiary;

import app.util.BindingAdapters;

public class ActivityDiaryItemBinding extends ActivityDiaryBaseBinding {

    /**
     * Slots 1 (icon) and 2 (name) are not listed here because mapBindings fills them from tagged
     * views; the ids below fill slots 3 to 7 of the 8-slot array.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.hihi, 3);
        VIEW_IDS.put(R.id.btn_menu_edit, 4);
        VIEW_IDS.put(R.id.img_menu, 5);
        VIEW_IDS.put(R.id.btn_add_edit, 6);
        VIEW_IDS.put(R.id.ic_edit_delete_activity, 7);
    }
    @NonNull
    public final LinearLayout root;
    // dirty flag
    public long dirtyFlags = -1;

    public ActivityDiaryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ActivityDiaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[6], (LinearLayout) bindings[4],
                (RelativeLayout) bindings[3], (ImageView) bindings[7], (ImageView) bindings[1],
                (ImageView) bindings[5], (TextView) bindings[2]);

        // Clears the lookup tags on the tagged views once they have been found.
        this.icon.setTag(null);
        this.root = (LinearLayout) bindings[0];

        this.root.setTag(null);
        this.name.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDiary((ActivityDiary) object, fieldId);
        }
        return false;
    }

    /**
     * For example, a change with field id 12 sets bit 2, which is in mask 11 but not in mask 13,
     * so only the icon is reloaded.
     */
    private boolean onChangeDiary(ActivityDiary Diary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so any change that arrives during this
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityDiary diary;
        String icon = null;
        String name = null;

        diary = this.diary;
        // 15 covers all four bits. Mask 11 (8|2|1: full rebind, field 12, whole diary) drives the
        // icon, and mask 13 (8|4|1) drives the name.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0 && diary != null) {
                // read .icon
                icon = diary.getIcon();
            }
            if ((dirtyFlags & 13) != 0 && diary != null) {
                // read .name
                name = diary.getName();
            }
        }
        // With a null diary, icon and name stay null and are still passed to the adapters.
        if ((dirtyFlags & 11) != 0) {
            BindingAdapters.loadBase64Image(this.icon, icon);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.name, name);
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
            // Bit 8 is in both masks, so the next executeBindings refreshes both icon and name.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the diary; any other id returns false.
        if (2 == variableId) {
            // Moves the observer from any previous diary to the new one as local field 0, so its
            // property changes reach onFieldChange.
            updateRegistration(0, (ActivityDiary) variable);
            this.diary = (ActivityDiary) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            // Bit 1 was set above so both views refresh; notifyPropertyChanged lets listeners on
            // this binding see the diary change.
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
