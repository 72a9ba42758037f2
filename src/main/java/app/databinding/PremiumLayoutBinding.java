/*
 * Abstract binding for the premium screen that keeps typed, non-null references to its back and
 * member buttons, images, selector layout, recycler view, rain layout and price text. The
 * constructor takes the views in a fixed order and copies them into the public fields of the same
 * names. PremiumBinding supplies them, cast from its slot array.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PremiumLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout btnPremiumBack;
    @NonNull
    public final android.widget.LinearLayout btnPremiumMember;
    @NonNull
    public final android.widget.ImageView imgAnimupdown;
    @NonNull
    public final android.widget.ImageView imgPremiumRecyclerview;
    @NonNull
    public final android.widget.ImageView imgPremiumTop;
    @NonNull
    public final android.widget.LinearLayout layoutSelector;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView premiumRecyclerView;
    @NonNull
    public final com.luolc.emojirain.EmojiRainLayout rainLayout;
    @NonNull
    public final android.widget.TextView txtMoney;
    /**
     * PremiumBinding passes its slots in exactly this parameter order, so the two lists must
     * change together; txtMoney, last here, is slot 12 there.
     */
    public PremiumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnPremiumBack
        , android.widget.LinearLayout btnPremiumMember
        , android.widget.ImageView imgAnimupdown
        , android.widget.ImageView imgPremiumRecyclerview
        , android.widget.ImageView imgPremiumTop
        , android.widget.RelativeLayout layoutBottom
        , android.widget.LinearLayout layoutSelector
        , android.widget.LinearLayout linearLayout
        , androidx.recyclerview.widget.RecyclerView premiumRecyclerView
        , com.luolc.emojirain.EmojiRainLayout rainLayout
        , android.widget.TextView textView3
        , android.widget.TextView txtCurrencyUnit
        , android.widget.TextView txtMoney
        ) {
        // The field count goes to ViewDataBinding, which sizes its table of observed fields from
        // it; PremiumBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPremiumBack = btnPremiumBack;
        this.btnPremiumMember = btnPremiumMember;
        this.imgAnimupdown = imgAnimupdown;
        this.imgPremiumRecyclerview = imgPremiumRecyclerview;
        this.imgPremiumTop = imgPremiumTop;
        this.layoutSelector = layoutSelector;
        this.linearLayout = linearLayout;
        this.premiumRecyclerView = premiumRecyclerView;
        this.rainLayout = rainLayout;
        this.txtMoney = txtMoney;
    }
}
