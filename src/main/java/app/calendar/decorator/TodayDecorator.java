/*
 * Shows the current calendar day in bold, colored with the theme's default image color. Only the
 * day equal to the one captured at construction is decorated.
 */
package app.calendar.decorator;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.firemobile.writediary.dinotes.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import app.util.DateUtils;

public class TodayDecorator implements DayViewDecorator {
    public CalendarDay today;
    public Context context;
    public TodayDecorator(Context context) {
        // Fixed at construction, so the marked day does not change while this instance is in use.
        today = CalendarDay.today();
        this.context = context;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Two spans go on the same day label: bold style first, then the theme color.
        view.addSpan(new StyleSpan(Typeface.BOLD));
        int textColor = DateUtils.resolveThemeColor(context, R.attr.themeImageDefault);
        view.addSpan(new ForegroundColorSpan(textColor));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return day.equals(today);
    }
}
