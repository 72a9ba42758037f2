/*
 * Holds the views of the main screen's layout as final fields for the subclass that inflates it,
 * plus the bindable view model. The constructor copies each argument into the field of the same
 * name, then points delayedView at the same object as progressView and toggleSwitch at the same
 * object as switchLock, so code using either name reaches one view. The view model is set through
 * the abstract setViewModel that the subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.viewmodel.MainViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Views of activity_main: the drawer with its setting rows, the bottom navigation and the fragment
 * containers. Subclasses pass the views in the order of the constructor.
 */
public abstract class MainBinding extends ViewDataBinding {
    /**
     * Every view field here is final and set once in the constructor; none is reassigned
     * afterwards.
     */
    @NonNull public final BottomNavigationView bottomNavigation;
    /**
     * The ten RelativeLayout rows share one type, as do the ImageViews from imgNaviLite on; the
     * constructor takes them by position, so swapping two arguments of the same type still
     * compiles but stores the wrong view in each field.
     */
    @NonNull public final RelativeLayout btnIconMenuNotes;
    @NonNull public final RelativeLayout btnSettingChangeThemes;
    @NonNull public final RelativeLayout btnSettingEditActivity;
    @NonNull public final RelativeLayout btnSettingEntryFavorites;
    @NonNull public final RelativeLayout btnSettingFollow;
    @NonNull public final RelativeLayout btnSettingLock;
    @NonNull public final RelativeLayout btnSettingLogOut;
    @NonNull public final RelativeLayout btnSettingRate;
    @NonNull public final RelativeLayout btnSettingRemoveAds;
    @NonNull public final RelativeLayout btnSettingSynchronize;
    @NonNull public final DrawerLayout drawerLayout;
    @NonNull public final ImageView imgNaviLite;
    @NonNull public final ImageView iconMenuNotes;
    @NonNull public final ImageView iconLogOut;
    @NonNull public final ImageView iconRemoveAds;
    @NonNull public final ImageView iconEntryFavorites;
    @NonNull public final ImageView iconEditActivity;
    @NonNull public final ImageView iconFollow;
    @NonNull public final ImageView iconLock;
    @NonNull public final ImageView iconRate;
    @NonNull public final ImageView iconSynchronize;
    @NonNull public final ImageView iconChangeThemes;
    /**
     * Same object as toggleSwitch, so a listener or checked state set through one name is seen
     * through the other.
     */
    @NonNull public final Switch switchLock;
    @NonNull public final LinearLayout lnAds;
    @NonNull public final LinearLayout lnBackup;
    @NonNull public final LinearLayout lnBottom;
    @NonNull public final NavigationView navigationView;
    /**
     * loadingView and progressView are two separate View fields; only progressView also has the
     * second name delayedView.
     */
    @NonNull public final View loadingView;
    @NonNull public final View progressView;
    @NonNull public final LinearLayout recyclerViewSetting;
    @NonNull public final FrameLayout rootLayout;
    @NonNull public final FrameLayout rootLayoutFull;
    /** progressView, as the delayed-show tasks name it. */
    @NonNull public final View delayedView;
    /** switchLock, as the lock-row toggle names it. */
    @NonNull public final Switch toggleSwitch;

    @Bindable
    public MainViewModel viewModel;

    /**
     * The view arguments follow the field order above, and _localFieldCount goes through to
     * ViewDataBinding as the number of observable slots the subclass uses.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomNavigationView bottomNavigation, RelativeLayout btnIconMenuNotes
            , RelativeLayout btnSettingChangeThemes, RelativeLayout btnSettingEditActivity
            , RelativeLayout btnSettingEntryFavorites, RelativeLayout btnSettingFollow
            , RelativeLayout btnSettingLock, RelativeLayout btnSettingLogOut, RelativeLayout btnSettingRate
            , RelativeLayout btnSettingRemoveAds, RelativeLayout btnSettingSynchronize, DrawerLayout drawerLayout
            , ImageView imgNaviLite, ImageView iconMenuNotes, ImageView iconLogOut, ImageView iconRemoveAds
            , ImageView iconEntryFavorites, ImageView iconEditActivity, ImageView iconFollow, ImageView iconLock
            , ImageView iconRate, ImageView iconSynchronize, ImageView iconChangeThemes, Switch switchLock
            , LinearLayout lnAds, LinearLayout lnBackup, LinearLayout lnBottom, NavigationView navigationView
            , View loadingView, View progressView, LinearLayout recyclerViewSetting, FrameLayout rootLayout
            , FrameLayout rootLayoutFull) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.btnIconMenuNotes = btnIconMenuNotes;
        this.btnSettingChangeThemes = btnSettingChangeThemes;
        this.btnSettingEditActivity = btnSettingEditActivity;
        this.btnSettingEntryFavorites = btnSettingEntryFavorites;
        this.btnSettingFollow = btnSettingFollow;
        this.btnSettingLock = btnSettingLock;
        this.btnSettingLogOut = btnSettingLogOut;
        this.btnSettingRate = btnSettingRate;
        this.btnSettingRemoveAds = btnSettingRemoveAds;
        this.btnSettingSynchronize = btnSettingSynchronize;
        this.drawerLayout = drawerLayout;
        this.imgNaviLite = imgNaviLite;
        this.iconMenuNotes = iconMenuNotes;
        this.iconLogOut = iconLogOut;
        this.iconRemoveAds = iconRemoveAds;
        this.iconEntryFavorites = iconEntryFavorites;
        this.iconEditActivity = iconEditActivity;
        this.iconFollow = iconFollow;
        this.iconLock = iconLock;
        this.iconRate = iconRate;
        this.iconSynchronize = iconSynchronize;
        this.iconChangeThemes = iconChangeThemes;
        this.switchLock = switchLock;
        this.lnAds = lnAds;
        this.lnBackup = lnBackup;
        this.lnBottom = lnBottom;
        this.navigationView = navigationView;
        this.loadingView = loadingView;
        this.progressView = progressView;
        this.recyclerViewSetting = recyclerViewSetting;
        this.rootLayout = rootLayout;
        this.rootLayoutFull = rootLayoutFull;
        // The aliases take the same arguments as progressView and switchLock, and all four fields
        // are final, so delayedView == progressView and toggleSwitch == switchLock hold for the
        // binding's life.
        this.delayedView = progressView;
        this.toggleSwitch = switchLock;
    }

    /**
     * Accepts null; how a null model is shown is left to the subclass.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
