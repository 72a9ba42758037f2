/*
 * Binds a diary model's icon string to an image view inside a linear-layout container. The views
 * are found once by mapBindings into a two-slot array, and the constructor marks a dirty flag so
 * the first pass runs. After that, setVariable and observed property changes set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object lock and, if any of the three is set, reloads the image through
 * BindingAdapters.loadBase64Image. The methods here read and write mDirtyFlags only while holding
 * that lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.firemobile.writediary.dinotes.R;

import app.util.BindingAdapters;

import com.lorneza.dinotes.model.ActivityDiary;

public class ActivityDiaryBinding extends DiaryIconBinding  {

    // views
    @NonNull
    public final android.widget.LinearLayout container;

    public ActivityDiaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so both views are found by their binding tags: slot 0 is the root
        // container and slot 1 is the icon view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityDiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and setVariable registers the observed diary in it.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed to find the views, so they are cleared on both views
        // once mapping is done.
        this.container.setTag(null);
        this.icon.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets code that holds only
        // the view get this binding back.
        root.setTag(R.id.dataBinding, this);
        // Flag 2 is set at this point, so the first pass runs executeBindings and reaches the icon
        // adapter even before any diary is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in; 0x4 alone is enough because
                // executeBindings tests the whole 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; an object of another type throws ClassCastException at
        // the cast below.
        if (1 == variableId) {
            ActivityDiary diary = (ActivityDiary) variable;
            // This makes the binding the observer of the new diary on local field 0 and
            // unregisters it from the previous one, so the diary's property changes reach
            // onFieldChange.
            updateRegistration(0, diary);
            this.mDiary = diary;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // This tells observers of this binding that its bindable property 1 changed.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Returning false tells the caller that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered diary, is watched here.
        if (localFieldId != 0) {
            return false;
        }
        ActivityDiary diary = (ActivityDiary) object;
        // Field id 0 sets flag 0, the same bit that setVariable sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while
            // binding runs sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String diaryIcon = null;
        ActivityDiary diary = this.mDiary;

        // The mask 0x7 covers all three flags. For example, after only field 12 changes the flags
        // are 0x2, 0x2 & 0x7 = 2, and the icon is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no diary set, diaryIcon stays null, and null is what reaches the adapter.
                if (diary != null) {
                    // read diary.icon
                    diaryIcon = diary.getIcon();
                }
        }
        // This uses the same mask as above, so the image is reloaded whenever the icon was reread.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.loadBase64Image(this.icon, diaryIcon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): diary
        flag 1 (0x2L): diary field 12
        flag 2 (0x4L): null
    flag mapping end*/
}
