/*
 * Concrete binding for the theme-list layout. The static tables place the included header in slot
 * 1 inside the root at slot 0, and the scroll view, theme list and banner container in slots 2 to
 * 4 of the five-entry array that mapBindings fills. Its own dirty flags sit beside the header's.
 * Invalidation, rebinding, pending checks and the lifecycle owner are forwarded to the header, and
 * a whole change of the header marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ThemeViewModel;
import com.firemobile.writediary.dinotes.R;

public class ThemeListBindingImpl extends ThemeListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootView;

    static {
        // Size 5 matches the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scroll_view, 2);
        VIEW_IDS.put(R.id.rcv_theme, 3);
        VIEW_IDS.put(R.id.lnBannerAds, 4);
    }

    public ThemeListBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, VIEW_IDS));
    }

    private ThemeListBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange knows as id 0, the header.
        super(component, root, 1, (HeaderLayoutBinding) bindings[1]
                , (LinearLayout) bindings[4], (RecyclerView) bindings[3]
                , (NestedScrollView) bindings[2]);

        // Makes this binding the header's container, so a rebind the header requests runs through
        // this one.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean ok = false;
        // Any other variable id is rejected by returning false.
        if (38 == variableId) {
            setViewModel((ThemeViewModel) variable);
            ok = true;
        }
        return ok;
    }

    @Override
    public void setViewModel(@Nullable ThemeViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The header binds after this binding's flags reset, inside the same pass.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending here even when this binding's own flags are
        // clear.
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeader((HeaderLayoutBinding) object, fieldId);
    }

    private boolean onChangeHeader(HeaderLayoutBinding HeaderLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any LiveData bindings in the header follow the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

}
