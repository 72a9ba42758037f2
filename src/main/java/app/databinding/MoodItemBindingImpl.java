/*
 * Shows a Mood's icon and name in a list item. setVariable stores the mood and registers it as
 * observed slot 0, and onFieldChange turns the mood's property changes into dirty bits.
 * executeBindings reads those bits to decide which getter to call and which view to refresh. The
 * dirty bits are shared state guarded by synchronized(this): each writer ORs in a bit, and
 * executeBindings takes and clears them all at once.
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
import com.lorneza.dinotes.model.Mood;

import app.util.BindingAdapters;

public class MoodItemBindingImpl extends MoodItemBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ln_item, 3);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  public long dirtyFlags = -1L;

  public MoodItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 4 slots: the root, icon, name and ln_item. Only ln_item is listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MoodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        );
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);

    moodIcon.setTag(null);
    moodName.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x10 is the bit above the four change bits. Setting it alone makes masks 0x1d, 0x15 and
        // 0x19 all match, so both views refresh.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    // Variable id 16 replaces the Mood. Registering it first makes its property changes reach
    // onFieldChange as slot 0, and bit 0x1 marks both views stale, because it falls in both 0x15
    // and 0x19.
    if (16 == variableId) {
      Mood mood = (Mood) variable;
      updateRegistration(0, mood);
      this.mMood = mood;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(16);
      requestRebind();
    }
    else {
      // Any id other than 16 or 17 returns false, so the caller knows the variable was not
      // handled.
      if (17 != variableId) {
        return variableSet;
      }
      // accepted but not stored
      Mood self = (Mood) variable;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long localDirtyFlags;
    synchronized (this) {
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    String mMoodName = null;
    String mMoodIcon = null;
    Mood mood = mMood;

    // 0x1d is the union of both view masks. For example, a name-only change (0x8) gives 0x8 & 0x15
    // = 0 and 0x8 & 0x19 = 0x8, so only getName runs and only the name view is set.
    if ((localDirtyFlags & 0x1dL) != 0) {
        if ((localDirtyFlags & 0x15L) != 0 && mood != null) {
            // read mood.icon
            mMoodIcon = mood.getIcon();
        }
        if ((localDirtyFlags & 0x19L) != 0 && mood != null) {
            // read mood.name
            mMoodName = mood.getName();
        }
    }
    if ((localDirtyFlags & 0x15L) != 0) {
            BindingAdapters.loadBase64Image(this.moodIcon, mMoodIcon);
    }
    if ((localDirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.moodName, mMoodName);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        Mood changedMood = (Mood) object;
        // Field id 0 means the whole object changed and sets 0x1, which refreshes both views. Ids
        // 12 and 18 set the icon bit 0x4 and the name bit 0x8.
        switch (fieldId) {
          case 0: {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
          }
          case 12: {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
            return true;
          }
          case 18: {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
            return true;
          }
        }
        return false;
      }
      case 1: {
        Mood changedSelf = (Mood) object;
        if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x2L;
              }
          return true;
        }
        return false;
      }
    }
    return false;
  }
}
