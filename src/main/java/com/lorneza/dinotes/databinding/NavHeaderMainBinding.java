package com.lorneza.dinotes.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.UserBaseBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The binding type of nav_header_main, the drawer's header; the views are those of UserBaseBinding.
 */
public abstract class NavHeaderMainBinding extends UserBaseBinding {
    public NavHeaderMainBinding(Object dataBindingComponent, View root, int localFieldCount
            , Button button, CircleImageView avatar, TextView nameText) {
        super(dataBindingComponent, root, localFieldCount, button, avatar, nameText);
    }

    /** The binding of an inflated nav_header_main (the one it already has, or a new one). */
    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View view) {
        return (NavHeaderMainBinding) DataBindingUtil.bind(view);
    }
}
