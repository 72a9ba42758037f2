/*
 * Shows the search view only while the view model reports exactly one selected item, and keeps the
 * other list views as plain references. The selectedCount LiveData is observed under local field
 * 0. Each change sets a dirty bit and triggers a rebind, and executeBindings re-reads the count
 * and sets svSearch's visibility. A new view model or invalidateAll takes the same path through
 * its own bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ActivityViewModel;

import com.firemobile.writediary.dinotes.R;

public class NotesListBinding extends SearchListBinding  {

    @Nullable
    public static final SparseIntArray idIndexes;

    static {
        idIndexes = new SparseIntArray();
        // Slots 2 to 6 come from ids. Slot 0 (root) and slot 1 (search view) are found by binding
        // tags, hence the array size of 7.
        idIndexes.put(R.id.ln_back, 2);
        idIndexes.put(R.id.icBack, 3);
        idIndexes.put(R.id.txt_title, 4);
        idIndexes.put(R.id.sample_circle_no_activity, 5);
        idIndexes.put(R.id.rcv_container, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public NotesListBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idIndexes));
    }

    private NotesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (ImageView) bindings[3],

                (LinearLayout) bindings[2],

                (RecyclerView) bindings[6],

                (LinearLayout) bindings[5],

                (SearchView) bindings[1],

                (TextView) bindings[4]

        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Clears the tag mapBindings used to find the search view.
        this.svSearch.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        // 38 is the binding id of the viewModel variable
        if (38 == variableId) {
            setViewModel((ActivityViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final ActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new view model re-reads selectedCount and
            // resets the visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer viewModelSelectedCountGetValue = null;
        LiveData viewModelSelectedCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCountGetValue = false;
        int countViewVISIBLEGone = 0;
        ActivityViewModel viewModel = this.viewModel;
        // 0x7 covers the LiveData change (0x1), a new view model (0x2) and invalidateAll (0x4),
        // and any one of them re-evaluates the whole block.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.selectedCount
                viewModelSelectedCount = viewModel.selectedCount;
            }
            // Re-registers the observer on the current LiveData under id 0, so switching view
            // models moves the observation to the new model's selectedCount.
            updateLiveDataRegistration(0, viewModelSelectedCount);


            if (viewModelSelectedCount != null) {
                // read viewModel.selectedCount.getValue()
                viewModelSelectedCountGetValue = (Integer) viewModelSelectedCount.getValue();
            }

            // A null count unboxes to 0, and only the exact value 1 gives true. For example, null
            // or 0 gives GONE, 1 gives VISIBLE, and 2 also gives GONE.
            androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCountGetValue = (viewModelSelectedCountGetValue == null ? 0 : viewModelSelectedCountGetValue.intValue()) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCountGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.selectedCount.getValue()) == (1) ? View.VISIBLE : View.GONE
                countViewVISIBLEGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCountGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // GONE rather than INVISIBLE, so the hidden search view takes no layout space.
            this.svSearch.setVisibility(countViewVISIBLEGone);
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
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(MutableLiveData<Integer> viewModelSelectedCount, int fieldId) {
        // Returning true for fieldId 0 makes the base class request a rebind, which then sees bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; 0x4 alone is enough because it lies inside
                // the 0x7 mask.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Bit flags marking which bindings need to be re-executed
    public long dirtyFlags = 0xffffffffffffffffL;
}
