package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.TextViewModel;

/**
 * Views of fragment_edit_add (new activity: name, icon, icon list) under the shared header. The
 * name field is also reached as editName and the icon as imageIcon, the names its callers use.
 */
public abstract class EditNameBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameText;
    @NonNull
    public final EditText editName;
    @NonNull
    public final HeaderLayoutBinding header;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final LinearLayout line;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public TextViewModel viewModel;

    public EditNameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText nameText
            , HeaderLayoutBinding header
            , ImageView icon
            , LinearLayout line
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.editName = nameText;
        this.header = header;
        this.icon = icon;
        this.imageIcon = icon;
        this.line = line;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable TextViewModel viewModel);
}
