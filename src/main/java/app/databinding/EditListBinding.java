/*
 * Abstract binding for the edit-list screen: it holds the header include, an add button, a list,
 * an empty-state view and a root layout, and declares the view-model setter that an implementation
 * must supply. The subclass fills each field from the slot array that the data binding runtime
 * builds from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ActivityViewModel2;

public abstract class EditListBinding extends ViewDataBinding {
    /**
     * Views arrive in the order the implementation passes them, and the editListActivity argument
     * becomes root.
     */
    public EditListBinding(Object obj, View view, int i, LinearLayout editListActivity, HeaderLayoutBinding headerLayoutBinding, ImageView addButton, RecyclerView recyclerView, LinearLayout emptyView) {
        super(obj, view, i);
        this.root = editListActivity;
        this.header = headerLayoutBinding;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HeaderLayoutBinding header;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final ImageView addButton;
    @NonNull
    public final LinearLayout root;

    public abstract void setViewModel(@Nullable ActivityViewModel2 activityViewModel);
}
