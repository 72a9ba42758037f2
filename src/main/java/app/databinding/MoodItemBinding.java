/*
 * Binds a mood item: it shows the selected mood's icon and name, and it draws a border on the
 * container when the selected mood's id equals the default mood's id. Both moods are set through
 * setVariable, which also registers them as observed objects. A change to either mood sets a dirty
 * bit and asks for a rebind. executeBindings then refreshes only the views whose masks match those
 * bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.firemobile.writediary.dinotes.R;

import com.lorneza.dinotes.model.Mood;

import app.util.BindingAdapters;

public class MoodItemBinding extends MoodBaseBinding  {

    /**
     * Bits: 0x1 and 0x2 mean the selected or default mood was replaced. 0x4, 0x8 and 0x10 mean
     * selected-mood fields 13, 12 and 18 changed. 0x20 means default-mood field 13 changed. 0x40
     * means full invalidation. The flags start as -1 until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final RelativeLayout rootLayout;
    public MoodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private MoodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 2 covers the two observed moods: id 0 is the selected mood and
        // id 1 is the default mood.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2], (LinearLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.rootLayout =
                (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Registering before the field is assigned swaps the observed object. Later changes inside
        // the new mood then come back through onFieldChange.
        if (16 == variableId) {
            Mood selectedMood = (Mood) variable;
            updateRegistration(0, selectedMood);
            this.selectedMood = selectedMood;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (17 == variableId) {
            Mood defaultMood = (Mood) variable;
            updateRegistration(1, defaultMood);
            this.defaultMood = defaultMood;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Mood selectedMood = this.selectedMood;
        Mood defaultMood = this.defaultMood;
        Drawable androidxAppcompatContentResResourcesGetDrawableContainerContextRDrawableCustomBgBorderNull = null;
        String selectedMoodIcon;
        String selectedMoodName;
        long selectedMoodId;
        if ((dirtyFlags & 0x7fL) != 0) {
            // Icon, name and id each read the mood only under their own mask: 0x49, 0x51 and 0x67.
            // A field-12 change reloads just the icon, and a field-18 change reloads just the
            // name.
            selectedMoodIcon = (dirtyFlags & 0x49L) != 0 && selectedMood != null ? selectedMood.getIcon() : null;
            selectedMoodName = (dirtyFlags & 0x51L) != 0 && selectedMood != null ? selectedMood.getName() : null;
            selectedMoodId = (dirtyFlags & 0x67L) != 0 && selectedMood != null ? selectedMood.getId() : 0L;
        } else {
            selectedMoodId = 0L;
            selectedMoodIcon = null;
            selectedMoodName = null;
        }
        long borderDirtyFlags = dirtyFlags & 0x67L;
        if (borderDirtyFlags != 0) {
            // The item gets a border when it is the default mood
            boolean defaultMoodEqualsSelectedMoodId = selectedMoodId == (defaultMood != null ? defaultMood.getId() : 0L);
            if (borderDirtyFlags != 0) {
                dirtyFlags |= defaultMoodEqualsSelectedMoodId ? 0x100L : 0x80L;
            }
            if (defaultMoodEqualsSelectedMoodId) {
                androidxAppcompatContentResResourcesGetDrawableContainerContextRDrawableCustomBgBorderNull = AppCompatResources.getDrawable(this.container.getContext(),
                        com.firemobile.writediary.dinotes.R.drawable.custom_bg_border);
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            BindingAdapters.loadBase64Image(this.icon, selectedMoodIcon);
        }
        if ((dirtyFlags & 0x67L) != 0) {
            // When the ids differ the drawable stays null, so setting it removes any border left
            // from an earlier bind.
            this.container.setBackground(androidxAppcompatContentResResourcesGetDrawableContainerContextRDrawableCustomBgBorderNull);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.label, selectedMoodName);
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in all three masks, so a full invalidation reloads the icon, the name
                // and the border.
                dirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

    // Field id 0 stands for a change of the whole mood
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedMood((Mood) object, fieldId);
            case 1 :
                return onChangeDefaultMood((Mood) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedMood(Mood selectedMood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultMood(Mood defaultMood, int fieldId) {
        // Field 13 on the default mood sets 0x20, which only the border mask 0x67 contains, so the
        // comparison is redone without reloading the icon or name.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
