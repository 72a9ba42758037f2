/*
 * Builds the confirmation dialog binding from an inflated root. mapBindings fills a 9-slot array
 * using the id table, and the private constructor casts each slot into the parent's view fields.
 * The binding then registers itself on the root's tag. No variable or observed field exists, so
 * one dirty bit is the only state: invalidateAll sets it and executeBindings clears it.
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

public class DialogConfirmBindingImpl extends DialogConfirmBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root
    // RelativeLayout, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_title, 1);
    sViewsWithIds.put(R.id.txt_second_message, 2);
    sViewsWithIds.put(R.id.ln_cancel, 3);
    sViewsWithIds.put(R.id.txt_cancel, 4);
    sViewsWithIds.put(R.id.ln_ok, 5);
    sViewsWithIds.put(R.id.txt_ok, 6);
    sViewsWithIds.put(R.id.layout_ic_dialog_write, 7);
    sViewsWithIds.put(R.id.ic_dialog_write, 8);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  public long dirtyFlags = -1L;

  public DialogConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: the root plus the eight ids in sViewsWithIds. The null argument means
    // this layout has no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    // Storing the binding under the data-binding key lets a later lookup for this root view return
    // this instance instead of building a new one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
