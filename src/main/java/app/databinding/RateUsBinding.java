/*
 * Abstract binding for the rate-us layout. Its constructor receives the layout's views in a fixed
 * order, from the animation view and the five star rows to the submit row and texts, and keeps the
 * root RelativeLayout as its one field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RateUsBinding extends ViewDataBinding {
    public RateUsBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, ImageView icTutorialClick, ImageView imgBackgroundRate, ImageView imgRateFive, ImageView imgRateFiveRim, ImageView imgRateFour, ImageView imgRateOne, ImageView imgRateThree, ImageView imgRateTwo, LinearLayout layoutRateSubmit, RelativeLayout root, RelativeLayout lnRateFive, LinearLayout lnRateFour, LinearLayout lnRateOne, RelativeLayout lnRateStar, LinearLayout lnRateThree, LinearLayout lnRateTwo, RelativeLayout rlRateUs, TextView text, TextView txtRateDescribe, TextView txtRateSubmit, TextView txtRateTitle) {
        super(obj, view, i);
        // root is the eleventh view argument, which the implementation fills from slot 0.
        this.root = root;
    }

    @NonNull
    public final RelativeLayout root;
}
