/*
 * Base binding for a searchable list screen: a back button, a search view, a recycler view and an
 * empty-state message, plus a bindable ActivityViewModel. Subclasses supply the views and
 * implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ActivityViewModel;

public abstract class SearchListBinding extends ViewDataBinding {

    /**
     * Readers should expect null until setViewModel is called.
     */
    @Bindable
    public ActivityViewModel viewModel;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout layoutBack;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final SearchView svSearch;
    @NonNull
    public final TextView txtEmpty;

    /**
     * The six views are stored exactly as given and never change afterwards.
     */
    public SearchListBinding(Object binding, View root, int localFieldCount
            , ImageView ivBack, LinearLayout layoutBack, RecyclerView rvList, LinearLayout llEmpty
            , SearchView svSearch, TextView txtEmpty) {
        super(binding, root, localFieldCount);
        this.ivBack = ivBack;
        this.layoutBack = layoutBack;
        this.rvList = rvList;
        this.llEmpty = llEmpty;
        this.svSearch = svSearch;
        this.txtEmpty = txtEmpty;
    }

    /**
     * Implementations decide how the new model reaches the views. The parameter may be null.
     */
    public abstract void setViewModel(@Nullable ActivityViewModel viewModel);
}
