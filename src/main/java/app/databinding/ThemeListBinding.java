/*
 * Abstract binding for the theme-list screen that exposes its header include, a banner-ad
 * container and the theme list, and declares the view-model setter the implementation supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ThemeViewModel;

public abstract class ThemeListBinding extends ViewDataBinding {
    public ThemeListBinding(Object obj, View view, int i, HeaderLayoutBinding headerLayoutBinding, LinearLayout lnBannerAds, RecyclerView recyclerView, NestedScrollView scrollView) {
        super(obj, view, i);
        this.header = headerLayoutBinding;
        // The lnBannerAds argument is kept under the name bannerAds.
        this.bannerAds = lnBannerAds;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HeaderLayoutBinding header;
    @NonNull
    public final LinearLayout bannerAds;

    /**
     * The implementation's setVariable calls this when the variable id it checks matches.
     */
    public abstract void setViewModel(@Nullable ThemeViewModel themeViewModel);
}
