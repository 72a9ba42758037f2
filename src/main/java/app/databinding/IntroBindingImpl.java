/*
 * Binds an intro layout onto LinearContainerBinding. mapBindings collects the root and four ids
 * into a 5-slot array, and the private constructor casts them into the parent's image and text
 * fields, with slot 0, the root LinearLayout, passed as the container. No variable is bound, so
 * the dirty flag only records that a rebind was requested.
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

public class IntroBindingImpl extends LinearContainerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets its own slot from 1 to 4; slot 0 is reserved for the root, which is why
    // mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_intro_top, 1);
    sViewsWithIds.put(R.id.txt_top, 2);
    sViewsWithIds.put(R.id.txt_bottom, 3);
    sViewsWithIds.put(R.id.img_intro_bottom, 4);
  }

  public long dirtyFlags = -1L;

  public IntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private IntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the plain tag that mapBindings read from the container. The binding itself is then
    // stored under a separate keyed tag on the root.
    container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Invalidate all bindings
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
