/*
 * Abstract binding for the diary editor layout. It holds a search input, a toolbar with an
 * included header, a horizontal tool strip of icon rows, a list, a footer, four labels and a
 * NestedWebView. Subclasses pass every view in through the constructor and implement setViewModel
 * to supply a DiaryViewModel. The constructor keeps only part of its parameters as fields, so code
 * that needs a view must reach it through one of the fields declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.dinotes.utils.webview.NestedWebView;

import app.viewmodel.DiaryViewModel;

public abstract class EditorBinding extends ViewDataBinding {
    @Bindable
    public DiaryViewModel viewModel;

    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout toolRow1;
    @NonNull
    public final LinearLayout toolRow2;
    @NonNull
    public final LinearLayout toolRow3;
    @NonNull
    public final LinearLayout toolRow4;
    @NonNull
    public final LinearLayout toolRow5;
    @NonNull
    public final HorizontalScrollView toolsScroll;
    @NonNull
    public final ImageView toolIcon1;
    @NonNull
    public final ImageView toolIcon2;
    @NonNull
    public final ImageView toolIcon3;
    @NonNull
    public final ImageView toolIcon4;
    @NonNull
    public final ImageView toolIcon5;
    @NonNull
    public final ImageView toolIcon6;
    @NonNull
    public final ImageView toolIcon7;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    /**
     * Binding of the header layout included in the toolbar, so the header's views are reached
     * through it rather than through fields here.
     */
    @NonNull
    public final HeaderLayoutBinding toolbarHeader;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final NestedWebView webView;

    /**
     * The parameter order is fixed by the subclass call. Many parameters share a type, so swapping
     * two of them still compiles but puts the wrong view into a field.
     */
    public EditorBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, FrameLayout container, RelativeLayout toolbar, HeaderLayoutBinding toolbarHeader, HorizontalScrollView toolsScroll, ImageView toolIcon1, ImageView toolIcon2, ImageView toolIcon3, ImageView toolIcon4, ImageView toolIcon5, ImageView toolIcon6, ImageView toolIcon7, ImageView toolIcon8, ImageView toolIcon9, ImageView toolIcon10, ImageView toolIcon11, LinearLayout extraRow1, View divider, LinearLayout toolRow1, LinearLayout toolRow2, LinearLayout toolRow3, LinearLayout extraRow2, LinearLayout toolRow4, LinearLayout extraRow3, LinearLayout toolRow5, RecyclerView list, RelativeLayout footer, LinearLayout extraRow4, TextView label1, TextView label2, TextView label3, TextView label4, NestedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.footer = footer;
        this.divider = divider;
        this.container = container;
        this.toolRow1 = toolRow1;
        this.toolRow2 = toolRow2;
        this.toolRow3 = toolRow3;
        this.toolRow4 = toolRow4;
        this.toolRow5 = toolRow5;
        this.toolsScroll = toolsScroll;
        this.toolIcon1 = toolIcon1;
        this.toolIcon2 = toolIcon2;
        this.toolIcon3 = toolIcon3;
        this.toolIcon4 = toolIcon4;
        this.toolIcon5 = toolIcon5;
        this.toolIcon6 = toolIcon6;
        this.toolIcon7 = toolIcon7;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.toolbarHeader = toolbarHeader;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
        this.list = list;
        this.webView = webView;
    }

    /**
     * Implemented by subclasses; a null model is allowed.
     */
    public abstract void setViewModel(@Nullable DiaryViewModel viewModel);
}
