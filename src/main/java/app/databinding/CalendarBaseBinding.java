/*
 * Holds the view references and the view-model slot for the calendar screen, so that a concrete
 * subclass can fill them from its inflated layout and bind data to them. The subclass passes each
 * view to the constructor in a fixed order. The constructor copies a subset of them into public
 * final fields, and setViewModel is left for the subclass to implement. The header section is held
 * as its own HeaderLayoutBinding rather than as a plain view, so the owner has to drive that
 * nested binding alongside this one.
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

import app.viewmodel.CalendarViewModel;

import com.emilsjolander.components.sticky.StickyScrollView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CalendarBaseBinding extends ViewDataBinding {

    @Bindable
    public CalendarViewModel viewModel;

    @NonNull
    public final LinearLayout adsBanner;

    @NonNull
    public final LinearLayout btnShowCalendar;

    @NonNull
    public final LinearLayout buttonPrevious;

    @NonNull
    public final LinearLayout todayButton;

    @NonNull
    public final LinearLayout btnTodayCalendar;

    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final CardView cardHeader;

    @NonNull
    public final FrameLayout flHeader;

    /**
     * A nested binding rather than a view; its bindings run only when the owning subclass calls
     * executeBindingsOn on it.
     */
    @NonNull
    public final HeaderLayoutBinding headerLayout;

    @NonNull
    public final ImageView imvForward;

    @NonNull
    public final ImageView imvPrevious;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final RecyclerView recyclerDiaries;

    @NonNull
    public final LinearLayout sampleCircleNoEntries;

    @NonNull
    public final StickyScrollView scrollView;

    @NonNull
    public final TextView textCalendar;

    @NonNull
    public final TextView txtDate;

    /**
     * The argument order must match the casts in CalendarBinding's private constructor, since each
     * argument comes from a fixed slot of the mapped bindings array. Swapping two arguments of the
     * same type still compiles but wires the wrong view.
     */
    public CalendarBaseBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final LinearLayout adsBanner,
            final LinearLayout btnBackCalendar,
            final LinearLayout btnNextCalendar,
            final LinearLayout btnShowCalendar,
            final LinearLayout btnToday,
            final LinearLayout btnTodayCalendar,
            final MaterialCalendarView calendarView,
            final CardView cardHeader,
            final FrameLayout flHeader,
            final HeaderLayoutBinding headerLayout,
            final ImageView imvForward,
            final ImageView imvPrevious,
            final RelativeLayout line,
            final LinearLayout line2,
            final RelativeLayout lineBody,
            final LinearLayout lineStt,
            final LinearLayout headerContainer,
            final LinearLayout lineTop,
            final RecyclerView rcvContainer,
            final LinearLayout sampleCircleNoEntries,
            final StickyScrollView scrollView,
            final TextView textCalendar,
            final TextView txtCalendar,
            final TextView txtDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adsBanner = adsBanner;
        // Some fields are renamed from their parameters: btnBackCalendar becomes buttonPrevious,
        // btnToday becomes todayButton and rcvContainer becomes recyclerDiaries.
        this.buttonPrevious = btnBackCalendar;
        this.btnShowCalendar = btnShowCalendar;
        this.todayButton = btnToday;
        this.btnTodayCalendar = btnTodayCalendar;
        this.calendarView = calendarView;
        this.cardHeader = cardHeader;
        this.flHeader = flHeader;
        this.headerLayout = headerLayout;
        this.imvForward = imvForward;
        this.imvPrevious = imvPrevious;
        this.headerContainer = headerContainer;
        this.recyclerDiaries = rcvContainer;
        this.sampleCircleNoEntries = sampleCircleNoEntries;
        this.scrollView = scrollView;
        this.textCalendar = textCalendar;
        this.txtDate = txtDate;
    }

    public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

}
