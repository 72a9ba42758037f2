/*
 * Abstract binding for the diary list screen that keeps typed references to its views and to the
 * included header binding. The constructor takes the views in a fixed order and assigns them to
 * fields, renaming several on the way, such as lnResult to emptyLayout and txtResult to
 * resultText. Subclasses supply the views and implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.EntryViewModel;

public abstract class DiaryListBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addDiaryButton;
    @NonNull
    public final HeaderLayoutBinding headerBinding;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout sampleLayout;
    @NonNull
    public final com.lorneza.dinotes.ui.customview.StickyHeaderLayout stickyHeader;
    @NonNull
    public final android.widget.TextView resultText;
    /**
     * DiaryListBinding casts its slot array in this parameter order, so reordering parameters here
     * needs the same change there.
     */
    public DiaryListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fbAddDiary
        , com.google.android.material.floatingactionbutton.FloatingActionButton fbDemo
        , HeaderLayoutBinding headerBinding
        , android.widget.LinearLayout lnAction
        , android.widget.LinearLayout lnResult
        , androidx.recyclerview.widget.RecyclerView rcvContainer
        , android.widget.LinearLayout sampleCircleNoEntries
        , com.lorneza.dinotes.ui.customview.StickyHeaderLayout shLayout
        , android.widget.TextView txtResult
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDiaryButton = fbAddDiary;
        this.headerBinding = headerBinding;
        this.actionLayout = lnAction;
        this.emptyLayout = lnResult;
        this.recyclerView = rcvContainer;
        this.sampleLayout = sampleCircleNoEntries;
        this.stickyHeader = shLayout;
        this.resultText = txtResult;
    }
    /**
     * Receives the EntryViewModel when setVariable is called with the view model id.
     */
    public abstract void setViewModel(@Nullable EntryViewModel ViewModel);
}
