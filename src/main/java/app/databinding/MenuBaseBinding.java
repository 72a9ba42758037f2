/*
 * Declares the view references and the StatsViewModel slot for a menu-style screen, for a subclass
 * that finds the views and implements the binding logic. The subclass passes the views to the
 * constructor in a fixed order, and the constructor copies them into public final fields, while
 * setViewModel stays abstract. The header is held as a nested HeaderLayoutBinding. Like any
 * included layout, it has its own binding cycle that the subclass has to run together with this
 * one.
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

import app.viewmodel.StatsViewModel;

import com.emilsjolander.components.sticky.StickyScrollView;

public abstract class MenuBaseBinding extends ViewDataBinding {

    @Bindable
    public StatsViewModel viewModel;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * A nested binding rather than a view. CalendarBinding shows the steps such a header takes: it
     * is linked with setContainedBinding, run with executeBindingsOn and given the lifecycle
     * owner.
     */
    @NonNull
    public final HeaderLayoutBinding includedHeader;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final ImageView fifthIcon;

    @NonNull
    public final ImageView sixthIcon;

    @NonNull
    public final ImageView seventhIcon;

    @NonNull
    public final ImageView eighthIcon;

    @NonNull
    public final ImageView ninthIcon;

    @NonNull
    public final ImageView tenthIcon;

    @NonNull
    public final ImageView eleventhIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout menuLayout;

    /**
     * Nothing in this class sets an adapter or a layout manager on either list.
     */
    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final StickyScrollView scrollContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Typed as a plain View, so any view class in the layout at that slot fits.
     */
    @NonNull
    public final View divider;

    /**
     * Parameter order is the contract with the subclass's argument list. Many parameters share a
     * type (eleven ImageViews in a row, many LinearLayouts), so a reordering here still compiles
     * but hands fields the wrong views.
     */
    public MenuBaseBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final LinearLayout actionLayout,
            final LinearLayout bottomLayout,
            final CardView cardView,
            final FrameLayout frameLayout,
            final HeaderLayoutBinding includedHeader,
            final ImageView firstIcon,
            final ImageView secondIcon,
            final ImageView thirdIcon,
            final ImageView fourthIcon,
            final ImageView fifthIcon,
            final ImageView sixthIcon,
            final ImageView seventhIcon,
            final ImageView eighthIcon,
            final ImageView ninthIcon,
            final ImageView tenthIcon,
            final ImageView eleventhIcon,
            final LinearLayout contentLayout,
            final LinearLayout footerLayout,
            final LinearLayout firstRowLayout,
            final LinearLayout secondRowLayout,
            final LinearLayout thirdRowLayout,
            final RelativeLayout firstContainer,
            final LinearLayout middleLayout,
            final LinearLayout leftLayout,
            final LinearLayout menuLayout,
            final RecyclerView firstList,
            final RecyclerView secondList,
            final RelativeLayout secondContainer,
            final LinearLayout rightLayout,
            final LinearLayout topLayout,
            final StickyScrollView scrollContainer,
            final TextView titleText,
            final TextView subtitleText,
            final View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.includedHeader = includedHeader;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
        this.ninthIcon = ninthIcon;
        this.tenthIcon = tenthIcon;
        this.eleventhIcon = eleventhIcon;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.leftLayout = leftLayout;
        this.menuLayout = menuLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.rightLayout = rightLayout;
        this.topLayout = topLayout;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * CalendarBinding.setViewModel shows the usual body: store the model, set a dirty bit, then
     * call notifyPropertyChanged and requestRebind.
     */
    public abstract void setViewModel(@Nullable StatsViewModel viewModel);

}
