/*
 * Abstract base that holds public references to the views of a rate-us layout for subclasses and
 * the code that drives the dialog. The constructor takes the views in a fixed order and forwards
 * the component, root and observed-field count to ViewDataBinding. It then copies the views into
 * final fields, so every reference is fixed once the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RateUsBindingBase extends ViewDataBinding {
    public static final int bindingVersion = 0;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView chart;
    @NonNull
    public final ImageView icTutorialClick;
    @NonNull
    public final ImageView imgBackgroundRate;
    /**
     * The star images for ratings one to five follow; the fifth star also has a separate rim
     * image.
     */
    @NonNull
    public final ImageView imgRateFive;
    @NonNull
    public final ImageView imgRateFiveRim;
    @NonNull
    public final ImageView imgRateFour;
    @NonNull
    public final ImageView imgRateOne;
    @NonNull
    public final ImageView imgRateThree;
    @NonNull
    public final ImageView imgRateTwo;
    /**
     * This is a second Lottie animation view, also declared by its full class name.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView layoutIcAnim;
    @NonNull
    public final android.widget.LinearLayout layoutRateSubmit;
    @NonNull
    public final android.widget.LinearLayout lnOk;
    /**
     * The five-star row is a RelativeLayout, unlike rows one to four, so code that treats the rows
     * alike must use a common supertype such as ViewGroup.
     */
    @NonNull
    public final android.widget.RelativeLayout lnRateFive;
    @NonNull
    public final android.widget.LinearLayout lnRateFour;
    @NonNull
    public final android.widget.LinearLayout lnRateOne;
    @NonNull
    public final android.widget.LinearLayout lnRateThree;
    @NonNull
    public final android.widget.LinearLayout lnRateTwo;
    /**
     * These two RelativeLayouts are separate panels of the same layout.
     */
    @NonNull
    public final android.widget.RelativeLayout rlRateUs;
    @NonNull
    public final android.widget.RelativeLayout rlSuccess;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView txtRateSubmit;
    @NonNull
    public final TextView txtSecondMessage;
    @NonNull
    public final TextView txtTitle;

    /**
     * Subclasses pass their slots in this parameter order. Inserting or reordering a parameter
     * would silently shift views between fields of the same type.
     */
    public RateUsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView chart
        , ImageView icTutorialClick
        , ImageView imgBackgroundRate
        , ImageView imgRateFive
        , ImageView imgRateFiveRim
        , ImageView imgRateFour
        , ImageView imgRateOne
        , ImageView imgRateThree
        , ImageView imgRateTwo
        , com.airbnb.lottie.LottieAnimationView layoutIcAnim
        , android.widget.LinearLayout layoutRateSubmit
        , android.widget.LinearLayout lnOk
        , android.widget.RelativeLayout lnRateFive
        , android.widget.LinearLayout lnRateFour
        , android.widget.LinearLayout lnRateOne
        , android.widget.RelativeLayout lnRateStar
        , android.widget.LinearLayout lnRateThree
        , android.widget.LinearLayout lnRateTwo
        , android.widget.RelativeLayout rlRateUs
        , android.widget.RelativeLayout rlSuccess
        , TextView text
        , TextView txtOk
        , TextView txtRateDescribe
        , TextView txtRateSubmit
        , TextView txtRateTitle
        , TextView txtSecondMessage
        , TextView txtTitle
    ) {
        // The observed-field count sizes ViewDataBinding's table of watched objects;
        // RateUsBinding2 passes 0 because it watches nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.icTutorialClick = icTutorialClick;
        this.imgBackgroundRate = imgBackgroundRate;
        this.imgRateFive = imgRateFive;
        this.imgRateFiveRim = imgRateFiveRim;
        this.imgRateFour = imgRateFour;
        this.imgRateOne = imgRateOne;
        this.imgRateThree = imgRateThree;
        this.imgRateTwo = imgRateTwo;
        this.layoutIcAnim = layoutIcAnim;
        this.layoutRateSubmit = layoutRateSubmit;
        this.lnOk = lnOk;
        this.lnRateFive = lnRateFive;
        this.lnRateFour = lnRateFour;
        this.lnRateOne = lnRateOne;
        this.lnRateThree = lnRateThree;
        this.lnRateTwo = lnRateTwo;
        this.rlRateUs = rlRateUs;
        this.rlSuccess = rlSuccess;
        this.text = text;
        this.txtRateSubmit = txtRateSubmit;
        this.txtSecondMessage = txtSecondMessage;
        this.txtTitle = txtTitle;
    }

}
