/*
 * Binds one CountData row: an icon decoded from Base64, a name limited to ten characters, and the
 * count as text. setVariable and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then reads and clears those bits under the lock and pushes values into the
 * views. Bit 0x1 means countData changed and bit 0x2 means a full refresh, which is the only case
 * that also applies the length limit.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.CountData;

import app.util.BindingAdapters;

public class CountItemBinding extends CountDataBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final ImageView ivIcon;

    static {
        sViewsWithIds = new SparseIntArray();
        // This view has an id but no binding tag, so it goes to slot 4, which the base class
        // receives as its LinearLayout.
        sViewsWithIds.put(R.id.line, 4);
    }

    public CountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 5-slot array: slot 0 is the root, slots 1 to
        // 3 come from binding tags, and slot 4 comes from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        rlRoot = (RelativeLayout) bindings[0];
        // mapBindings found these views by their binding tags, so the tags are cleared once the
        // views are captured.
        rlRoot.setTag(null);

        ivIcon = (ImageView) bindings[1];
        ivIcon.setTag(null);

        txtName.setTag(null);
        txtCount.setTag(null);

        // Registering the binding on the root lets it be retrieved later from the view, for
        // example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first full bind, including the max length on txtName.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false so the caller knows the
        // variable was not handled.
        if (1 == variableId) {
            this.countData = (CountData) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CountData countData = this.countData;

        int countDataGetCount = 0;
        String countDataGetIcon = null;
        String countDataGetName = null;
        String countDataGetCountAux = null;

        // Mask 3 covers both bits. With a null countData the count stays 0, so txtCount shows "0"
        // while the icon and name are set to null.
        if ((dirtyFlags & 3L) != 0) {
            if (countData != null) {
                countDataGetCount = countData.getCount();
                countDataGetIcon = countData.getIcon();
                countDataGetName = countData.getName();
            }
            countDataGetCountAux = String.valueOf(countDataGetCount);
        }

        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.loadBase64Image(this.ivIcon, countDataGetIcon);
            TextViewBindingAdapter.setText(this.txtName, countDataGetName);
            TextViewBindingAdapter.setText(this.txtCount, countDataGetCountAux);
        }
        // Only a full invalidation (0x2) reapplies the limit. A plain setVariable sets just 0x1
        // and skips this step.
        if ((dirtyFlags & 2L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.txtName, 10);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
