/*
 * Sets a selection drawable for calendar days, tinted with the theme's default image color. With
 * no date it applies to every day. With a date it applies only to that day and also adds a
 * MultiDotSpan built from the days list.
 */
package app.calendar.decorator;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.firemobile.writediary.dinotes.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import app.util.DateUtils;

import java.util.ArrayList;

public class SelectorDayDecorator implements DayViewDecorator {

    public CalendarDay date;
    public Drawable drawable;
    public ArrayList<Integer> days;
    public Context context;

    /**
     * Leaves date null, so shouldDecorate returns true for every day and decorate adds no dot
     * span.
     */
    public SelectorDayDecorator(Activity context) {
        this.context = context;
        drawable = context.getResources().getDrawable(R.drawable.selector_day, null);
    }

    public SelectorDayDecorator(Activity context, ArrayList<Integer> days, CalendarDay day) {
        this.days = days;
        this.date = day;
        this.context = context;
        drawable = context.getResources().getDrawable(R.drawable.selector_day, null);
        int iconColor = DateUtils.resolveThemeColor(context, R.attr.themeImageDefault);
        // The same tint is applied again in decorate, so this first tint is not the only one the
        // drawable gets.
        drawable.setColorFilter(iconColor, android.graphics.PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void decorate(DayViewFacade view) {
        if (date != null) {
            // The dot span is added only for the single-day form; days comes from the second
            // constructor along with date.
            view.addSpan(new MultiDotSpan(7, days));
        }
        // Re-resolving the color on each decorate keeps the drawable tinted with the context's
        // current theme value.
        int iconColor = DateUtils.resolveThemeColor(context, R.attr.themeImageDefault);
        this.drawable.setColorFilter(iconColor, android.graphics.PorterDuff.Mode.SRC_IN);
        if (this.drawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        view.setSelectionDrawable(this.drawable);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        if (date != null) {
            return day.equals(date);
        }
        // With no date, the decorator covers all days.
        return true;
    }
}
