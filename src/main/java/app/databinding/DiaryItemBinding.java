/*
 * Binds one ActivityDiary to a list row, loading its Base64 icon into the image view and its name
 * into the text view. setVariable stores the diary and registers it as observed field 0, so later
 * icon or name changes arrive through onFieldChange, which sets a dirty bit for each changed
 * field. executeBindings takes the bits and clears them under the lock, then updates only the
 * views whose bits are set. The constructor's call to invalidateAll schedules the first full pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.util.BindingAdapters;

import com.firemobile.writediary.dinotes.R;

public class DiaryItemBinding extends DiaryBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ln_item is reachable by id only, in slot 3; slots 1 and 2 hold the tagged image and text
        // views and slot 0 the root.
        sViewsWithIds.put(R.id.ln_item, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DiaryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Slot 1 is the image, slot 3 the ln_item layout and slot 2 the text, passed in the order the
     * superclass constructor takes them.
     */
    private DiaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        // Storing this binding on the root lets it be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is covered by both update masks, so the next
                // pass sets both image and text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the diary variable
        if (1 == variableId) {
            com.lorneza.dinotes.model.ActivityDiary diary = (com.lorneza.dinotes.model.ActivityDiary) variable;
            // Registering the diary as local field 0 makes its later property changes reach
            // onFieldChange.
            updateRegistration(0, diary);
            this.diary = diary;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiary((com.lorneza.dinotes.model.ActivityDiary) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only when a bit was set, so unknown property ids schedule no work.
     */
    private boolean onChangeDiary(com.lorneza.dinotes.model.ActivityDiary Diary, int fieldId) {
        // 0: whole object, 12: icon, 18: name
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
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String diaryName = null;
        java.lang.String diaryImage = null;
        com.lorneza.dinotes.model.ActivityDiary diary = this.diary;

        // 0xf is the union of all four bits; 0xb is variable, icon and refresh, and 0xd is
        // variable, name and refresh.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xbL) != 0)) {

                    // With a null diary the value stays null, and null is what reaches the view.
                    if (diary != null) {
                        // read diary.icon
                        diaryImage = diary.getIcon();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (diary != null) {
                        // read diary.name
                        diaryName = diary.getName();
                    }
            }
        }
        // Example: a name change sets only 0x4, so 0x4 & 0xb is 0 and the image is not reloaded,
        // while 0x4 & 0xd is nonzero and the text updates.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.loadBase64Image(this.image, diaryImage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, diaryName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
