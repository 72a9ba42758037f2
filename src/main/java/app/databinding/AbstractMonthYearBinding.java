/*
 * Declares the shared view handles and the view-model slot for the month/year status screen
 * binding. A concrete binding finds the views in the inflated layout and passes them to this
 * constructor, which keeps them in public final fields for callers to use. The included header is
 * exposed as its own HeaderLayoutBinding, so its views are reached through layoutHeader. The
 * StatusViewModel sits in mViewModel, and the concrete binding implements setViewModel to store it
 * and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.emilsjolander.components.sticky.StickyScrollView;

import app.viewmodel.StatusViewModel;

public abstract class AbstractMonthYearBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adsBannerLayout;
    @NonNull
    public final ImageView button1;
    @NonNull
    public final ImageView button2;
    /**
     * Filled from the constructor's authorBtn argument, so field and parameter names differ here;
     * the same holds for layoutToday (btnToday), emptyCircleLayout (sampleCircleNoEntries),
     * viewDivider (view), adsBannerLayout (adsBanner) and layoutAdsNative (lnAdsNative).
     */
    @NonNull
    public final LinearLayout layoutYearButton;
    @NonNull
    public final LinearLayout layoutToday;
    @NonNull
    public final CardView cardHeader;
    @NonNull
    public final FrameLayout frameHeader;
    @NonNull
    public final FrameLayout frameStatus;
    /**
     * A binding object for the included header layout rather than a plain View; the header's own
     * views and bindings are reached through it.
     */
    @NonNull
    public final HeaderLayoutBinding layoutHeader;
    @NonNull
    public final ImageView iconDownChoose;
    @NonNull
    public final ImageView iconNounActivity;
    @NonNull
    public final ImageView iconNounNumber;
    @NonNull
    public final ImageView imgForward;
    @NonNull
    public final ImageView imgPrevious;
    @NonNull
    public final LinearLayout imvForward;
    @NonNull
    public final LinearLayout imvPrevious;
    @NonNull
    public final LinearLayout layoutCover;
    @NonNull
    public final LinearLayout layoutYear;
    @NonNull
    public final LinearLayout layoutAdsNative;
    @NonNull
    public final RecyclerView monthRecyclerView;
    @NonNull
    public final RecyclerView diaryRecyclerView;
    @NonNull
    public final RecyclerView moodRecyclerView;
    @NonNull
    public final StickyScrollView rootSticky;
    @NonNull
    public final LinearLayout emptyCircleLayout;
    @NonNull
    public final TextView txtShowYear;
    @NonNull
    public final TextView txtYearTop;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final RecyclerView yearRecyclerView;
    @Bindable
    public StatusViewModel mViewModel;

    /**
     * Arguments are positional, and many share a type (LinearLayout, ImageView, RecyclerView), so
     * a swapped argument still compiles but wires the wrong view to a field; the order must match
     * the order in which the concrete binding passes its mapped views.
     */
    public AbstractMonthYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout adsBanner, ImageView button1, ImageView button2, LinearLayout authorBtn,
                                    LinearLayout btnToday, CardView cardHeader, FrameLayout frameHeader, FrameLayout frameStatus,
                                    HeaderLayoutBinding layoutHeader, ImageView iconDownChoose, ImageView iconNounActivity,
                                    ImageView iconNounNumber, ImageView imgForward, ImageView imgPrevious, LinearLayout imvForward,
                                    LinearLayout imvPrevious, LinearLayout layoutCover, LinearLayout layoutRecyclerView, LinearLayout layoutYear,
                                    RelativeLayout layoutYearTop, LinearLayout line1, RelativeLayout line2, LinearLayout llSwitch,
                                    LinearLayout lnAdsNative, RecyclerView monthRecyclerView, RecyclerView diaryRecyclerView,
                                    RecyclerView moodRecyclerView, StickyScrollView rootSticky, LinearLayout sampleCircleNoEntries,
                                    TextView txtShowYear, TextView txtYearTop, android.view.View view, RecyclerView yearRecyclerView) {

        // The field count tells ViewDataBinding how many observable slots to reserve for the
        // objects the concrete binding registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsBannerLayout = adsBanner;
        this.button1 = button1;
        this.button2 = button2;
        this.layoutYearButton = authorBtn;
        this.layoutToday = btnToday;
        this.cardHeader = cardHeader;
        this.frameHeader = frameHeader;
        this.frameStatus = frameStatus;
        this.layoutHeader = layoutHeader;
        this.iconDownChoose = iconDownChoose;
        this.iconNounActivity = iconNounActivity;
        this.iconNounNumber = iconNounNumber;
        this.imgForward = imgForward;
        this.imgPrevious = imgPrevious;
        this.imvForward = imvForward;
        this.imvPrevious = imvPrevious;
        this.layoutCover = layoutCover;
        this.layoutYear = layoutYear;
        this.layoutAdsNative = lnAdsNative;
        this.monthRecyclerView = monthRecyclerView;
        this.diaryRecyclerView = diaryRecyclerView;
        this.moodRecyclerView = moodRecyclerView;
        this.rootSticky = rootSticky;
        this.emptyCircleLayout = sampleCircleNoEntries;
        this.txtShowYear = txtShowYear;
        this.txtYearTop = txtYearTop;
        this.viewDivider = view;
        this.yearRecyclerView = yearRecyclerView;
    }

    /**
     * The concrete binding stores the model and requests a rebind, so views that depend on it are
     * recomputed.
     */
    public abstract void setViewModel(@Nullable StatusViewModel viewModel);

}
