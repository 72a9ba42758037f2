/*
 * Gives MainActivity a binding type for activity_main in this package, while every view field
 * lives in MainBinding; the class adds no fields or logic of its own and only forwards its
 * constructor.
 */
package com.lorneza.dinotes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.MainBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * The binding type MainActivity holds for activity_main; the views are those of MainBinding.
 */
public abstract class ActivityMainBinding extends MainBinding {
    /**
     * The parameters follow the form of a generated data binding constructor: the binding
     * component, the root view and the count of observed local fields, then one view per id in the
     * layout. Because the class is abstract, it is only ever created through a concrete subclass,
     * which passes in the views it found.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // Each argument goes to MainBinding in the order it arrived, and that order must stay the
        // same on both sides. Many of the parameters share a type, such as ten RelativeLayouts and
        // eleven ImageViews, so a shifted position would still compile but would bind the wrong
        // view.
        super(_bindingComponent, _root, _localFieldCount, bottomNavigation, btnIconMenuNotes,
                btnSettingChangeThemes, btnSettingEditActivity, btnSettingEntryFavorites, btnSettingFollow,
                btnSettingLock, btnSettingLogOut, btnSettingRate, btnSettingRemoveAds, btnSettingSynchronize,
                drawerLayout, imgNaviLite, iconMenuNotes, iconLogOut, iconRemoveAds, iconEntryFavorites,
                iconEditActivity, iconFollow, iconLock, iconRate, iconSynchronize, iconChangeThemes, switchLock,
                lnAds, lnBackup, lnBottom, navigationView, loadingView, progressView, recyclerViewSetting,
                rootLayout, rootLayoutFull);
    }
}
