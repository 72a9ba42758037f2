/*
 * Binds a name-editing screen to a TextViewModel in both directions. executeBindings pushes the
 * view model's text LiveData into the EditText, and nameWatcher pushes each edit back into that
 * LiveData. dirtyFlags is a bit mask of what changed: 1 for the header, 2 for the text LiveData, 4
 * for the view model and 8 for a full invalidation. setViewModel, onFieldChange and invalidateAll
 * set bits and request a rebind, and executeBindings takes and clears the mask under the instance
 * lock before acting on it. The included header binding is rebound, invalidated and given the
 * lifecycle owner along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.TextViewModel;

import com.firemobile.writediary.dinotes.R;

public class EditNameBinding extends EditNameBaseBinding {

    /**
     * Six binding slots; slot 0, the root, includes layout_header into slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Slots 3 to 5 are found by view id; slots 0 to 2 have no entry here.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_header"}, new int[]{2}, new int[]{R.layout.layout_header});
        VIEW_IDS.put(R.id.line, 3);
        VIEW_IDS.put(R.id.img_icon_edit_name, 4);
        VIEW_IDS.put(R.id.rcv_list_edit_add, 5);
    }

    /**
     * Runs after the EditText's text changes and writes the current text into viewModel.text. The
     * edit is dropped when either the view model or its LiveData is null. The rebind that this
     * write causes passes the same text back, which TextViewBindingAdapter.setText skips, so no
     * loop forms.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textViewModelTextGetValue = (nameText.getText().toString());
            TextViewModel textViewModel = viewModel;
            boolean androidDatabindingAdaptersTextViewBindingAdaptertextWatcherparam00 = ((textViewModel != null ? 1 : 0) != 0);
            if (androidDatabindingAdaptersTextViewBindingAdaptertextWatcherparam00) {
                MutableLiveData<String> textViewModelTextGetValue2 = textViewModel.text;
                boolean androidDatabindingAdaptersTextViewBindingAdaptertextWatcherparam01 = ((textViewModelTextGetValue2 != null ? 1 : 0) != 0);
                if (androidDatabindingAdaptersTextViewBindingAdaptertextWatcherparam01){textViewModelTextGetValue2.setValue(textViewModelTextGetValue);
                }
            }
        }
    };
    @NonNull
    public final RelativeLayout root;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8 before any
     * binding runs.
     */
    public long dirtyFlags = -1;

    public EditNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 6-slot array using the include table
        // and VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    // The views are mapped once and handed in by their binding index.
    private EditNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local field 0 is the header binding and 1 is the view model's text
        // LiveData, matching the ids onFieldChange handles.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
                , (HeaderLayoutBinding) bindings[2]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[5]
        );
        nameText.setTag(null);
        // Makes the header route its rebind requests through this binding, so both bind in the
        // same pass.
        setContainedBinding(header);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view under the dataBinding tag id, so the library can
        // find it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 8 so the first pass installs the length limit and watcher and loads the text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean viewModelVariableId = true;
        // 38 routes to setViewModel; any other id is reported as not handled.
        if (38 == variableId) {
            setViewModel((TextViewModel) variable);
        } else {
            viewModelVariableId = false;
        }
        return viewModelVariableId;
    }

    @Override
    public void setViewModel(@Nullable TextViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 alone rebinds the text (4 & 14 is nonzero) but not the watcher (4 & 8 is 0),
            // since nameWatcher reads viewModel each time it runs.
            dirtyFlags |= 4;
        }
        // Raises a change for id 38 before scheduling the rebind.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask under the lock means a change flagged during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textViewModelTextGetValue0 = null;
        TextViewModel textViewModel = viewModel;
        // Mask 14 covers bits 2, 4 and 8, so a new text value, a new view model or a full
        // invalidation all re-read the text; bit 1, a header-only change, does not.
        boolean maljavalangStringValueDirtyFlags = ((dirtyFlags & 14) != 0);
        if (maljavalangStringValueDirtyFlags) {
            MutableLiveData<String> textViewModelText = null;
            if (textViewModel != null) {
                textViewModelText = textViewModel.text;
            }
            boolean maljavalangStringValueUpdateRegistration0 = ((textViewModelText != null ? 1 : 0) != 0);
            // Moves observation to the current LiveData, or drops it when the view model or its
            // text is null; later setValue calls then come back through onFieldChange with local
            // field 1.
            updateLiveDataRegistration(1, textViewModelText);
            if (maljavalangStringValueUpdateRegistration0) {
                textViewModelTextGetValue0 = textViewModelText.getValue();
            }
        }
        // Only a full invalidation (bit 8) reapplies the 15-character limit and the text watcher.
        if ((dirtyFlags & 8) != 0) {
            // TextView runs its input filters on setText too, and the limit is set before the text
            // below. A 20-character value from the view model is therefore shown as its first 15
            // characters on the first pass.
            TextViewBindingAdapter.setMaxLength(this.nameText, 15);
            TextViewBindingAdapter.AfterTextChanged textViewBindingAdaptersetTextWatchernullnull = null;
            TextViewBindingAdapter.OnTextChanged textViewBindingAdaptersetTextWatchernull = null;
            TextViewBindingAdapter.BeforeTextChanged textViewBindingAdaptersetTextWatcherTextViewnull = null;
            // Only the after-change slot gets a callback, nameWatcher; the before-change and
            // on-change slots stay null.
            TextViewBindingAdapter.setTextWatcher(nameText, textViewBindingAdaptersetTextWatcherTextViewnull, textViewBindingAdaptersetTextWatchernull, textViewBindingAdaptersetTextWatchernullnull, nameWatcher);
        }
        if (maljavalangStringValueDirtyFlags) {
            // A null view model or LiveData binds null here, which empties the field.
            TextViewBindingAdapter.setText(nameText, textViewModelTextGetValue0);
        }
        // The header binds in the same pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(header);
    }

    /**
     * Pending when any bit is set here or when the header has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the mask becomes exactly 8, which still falls inside the
            // text mask 14.
            this.dirtyFlags = 8;
        }
        // The header is invalidated too, so it fully rebinds in the same pass.
        this.header.invalidateAll();
        super.requestRebind();
    }

    /**
     * Only whole-object changes (fieldId 0) count. Local field 0, the header, sets bit 1, and
     * local field 1, the text LiveData, sets bit 2. Any other id returns false, so the library
     * requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean descriptionGetValue = false;
        if (localFieldId == 0) {
            HeaderLayoutBinding headerLayoutBinding = (HeaderLayoutBinding) object;
            boolean descriptionSetValue = (fieldId == 0);
            if (descriptionSetValue) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    descriptionGetValue = true;
                }
            }
            return descriptionGetValue;
        }
        if (localFieldId == 1) {
            MutableLiveData<String> description = (MutableLiveData<String>) object;
            boolean descriptionSetValue = (fieldId == 0);
            if (descriptionSetValue) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    descriptionGetValue = true;
                }
            }
            return descriptionGetValue;
        }
        return descriptionGetValue;
    }

    /**
     * The header gets the same lifecycle owner, so any LiveData it observes follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
