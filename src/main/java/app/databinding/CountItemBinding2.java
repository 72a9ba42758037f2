/*
 * Fills a list row from a CountData: the icon string goes to BindingAdapters.loadBase64Image, the
 * name and the count go in as text, and the name is capped at 10 characters. Nothing is observed,
 * so the row refreshes only when setVariable supplies a new CountData or invalidateAll runs. Each
 * of these sets a dirty bit and requests a rebind, and executeBindings reads the bits to choose
 * which views to touch.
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

import app.util.BindingAdapters;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.CountData;

public class CountItemBinding2 extends CountDataBinding2 {

    @Nullable
    public static final SparseIntArray idIndexes;

    static {
        idIndexes = new SparseIntArray();
        // Only the view with id line is looked up by id, into slot 4. Slots 0 to 3 (root, icon,
        // name, count) are found by binding tags, which the constructor then clears.
        idIndexes.put(R.id.line, 4);
    }

    /**
     * Bit 0x1 means a new countData was set and bit 0x2 means invalidateAll ran. The constructor
     * replaces the initial all-ones value with 0x2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    public CountItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idIndexes));
    }

    private CountItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        iconView = (ImageView) bindings[1];
        iconView.setTag(null);
        txtName.setTag(null);
        txtCount.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        // 1 is the binding id of the countData variable
        if (1 == variableId) {
            // A value that is not a CountData makes this cast throw ClassCastException. Null is
            // accepted and leaves the icon and name null with a count of "0".
            this.countData = (CountData) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int countDataGetCount1 = 0;
        String countDataGetIcon = null;
        String countDataGetName = null;
        String countDataGetCountString = null;
        CountData countData = this.countData;
        // 0x3 covers both bits, so a new countData and a full invalidation both re-read all three
        // getters.
        if ((dirtyFlags & 0x3L) != 0) {


            if (countData != null) {
                // read countData.getCount()
                countDataGetCount1 = countData.getCount();
                // read countData.getIcon()
                countDataGetIcon = countData.getIcon();
                // read countData.getName()
                countDataGetName = countData.getName();
            }


            // read String.valueOf(countData.getCount())
            countDataGetCountString = String.valueOf(countDataGetCount1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadBase64Image(this.iconView, countDataGetIcon);
            TextViewBindingAdapter.setText(this.txtName, countDataGetName);
            TextViewBindingAdapter.setText(this.txtCount, countDataGetCountString);
        }
        // The 10-character limit is a constant, so it is applied only on a full invalidation (bit
        // 0x2), not each time a new countData arrives.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.txtName, 10);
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
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId
    ) {
        // The 0 passed as localFieldCount means no fields are observed, so no field change needs
        // handling.
        return false;
    }
}
