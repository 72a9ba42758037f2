/*
 * Holds typed references to the views of a diary detail layout, plus a nested header binding and a
 * bindable theme view model. The constructor passes bindingComponent, root and localFieldCount up
 * to ViewDataBinding and then stores a chosen set of its view arguments in final fields, so every
 * view reference is fixed once the binding exists. Storing a view model is left to a concrete
 * subclass through the abstract setThemeViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DiaryDetailBinding extends androidx.databinding.ViewDataBinding  {
@NonNull
    public final com.lorneza.dinotes.utils.webview.ScrollableWebView htmlView;
@NonNull
    public final android.widget.RelativeLayout contentLayout;
@NonNull
    public final android.widget.TextView headerText;
/**
 * Nested binding for the header layout, so the header's own views are reached through this object
 * rather than directly.
 */
@NonNull
    public final HeaderLayoutBinding headerLayoutBinding;
@NonNull
    public final android.view.View dividerView;
@NonNull
    public final android.widget.LinearLayout forwardButton;
@NonNull
    public final android.widget.ImageView forwardArrow;
@NonNull
    public final android.widget.ImageView forwardImage;
@NonNull
    public final android.widget.TextView dayLabel3;
@NonNull
    public final android.widget.TextView dayLabel2;
@NonNull
    public final android.widget.TextView dayLabel1;
@NonNull
    public final android.widget.LinearLayout previousButton;
@NonNull
    public final android.widget.ImageView previousArrow;
@NonNull
    public final androidx.recyclerview.widget.RecyclerView activityList;
@NonNull
    public final android.widget.TextView dayLabel5;
@NonNull
    public final android.widget.TextView dayLabel4;
@NonNull
    public final android.widget.LinearLayout todayButton;
@NonNull
    public final android.widget.ImageView previousImage;
    @Bindable
    public app.viewmodel.DiaryViewModel2 mThemeViewModel;

public DiaryDetailBinding(Object bindingComponent, View root, int localFieldCount
, android.widget.TextView headerText, android.widget.RelativeLayout contentLayout, HeaderLayoutBinding headerLayoutBinding, android.widget.ImageView previousImage, android.widget.ImageView previousArrow, android.widget.ImageView forwardImage, android.widget.ImageView forwardArrow, android.widget.LinearLayout forwardLayout, android.widget.ImageView forwardImageButton, android.widget.LinearLayout innerForwardButton, android.view.View dividerView, android.widget.LinearLayout previousButton, android.widget.LinearLayout forwardButton2, android.widget.LinearLayout innerForwardButton2, android.widget.LinearLayout innerPreviousButton, android.widget.LinearLayout innerPreviousButton2, android.widget.LinearLayout todayButton, android.widget.LinearLayout activityLayout, androidx.recyclerview.widget.RecyclerView activityList, android.widget.RelativeLayout activityEmpty, android.widget.TextView dayLabel3, android.widget.TextView dayLabel2, android.widget.TextView dayLabel1, android.widget.TextView dayLabel5, android.widget.TextView dayLabel4, com.lorneza.dinotes.utils.webview.ScrollableWebView htmlView, android.widget.LinearLayout headerImageLayout) {
        // Java requires this call first, and ViewDataBinding reserves localFieldCount observer
        // slots around root before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.htmlView = htmlView;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.headerLayoutBinding = headerLayoutBinding;
        this.dividerView = dividerView;
        // forwardButton is filled from the forwardButton2 argument, not from forwardLayout or
        // innerForwardButton, so callers must pass the intended button in that position.
        this.forwardButton = forwardButton2;
        this.forwardArrow = forwardArrow;
        this.forwardImage = forwardImage;
        this.dayLabel3 = dayLabel3;
        this.dayLabel2 = dayLabel2;
        this.dayLabel1 = dayLabel1;
        this.previousButton = previousButton;
        this.previousArrow = previousArrow;
        this.activityList = activityList;
        this.dayLabel5 = dayLabel5;
        this.dayLabel4 = dayLabel4;
        this.todayButton = todayButton;
        this.previousImage = previousImage;
    }

    /**
     * Left abstract: a concrete subclass decides how the view model is stored and when views are
     * rebound; the annotation allows null.
     */
    public abstract void setThemeViewModel(@Nullable app.viewmodel.DiaryViewModel2 ThemeViewModel);
}
