/*
 * Colors the text of one calendar day with the theme's content text color. The calendar asks
 * shouldDecorate about each day, and only the day equal to the one given at construction gets the
 * span.
 */
package app.calendar.decorator;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import com.firemobile.writediary.dinotes.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import app.util.DateUtils;

public class ContentTextDecorator implements DayViewDecorator {
    public CalendarDay dates;
    public Context context;


    public ContentTextDecorator(Context context, CalendarDay day) {

        this.context = context;
        this.dates = day;
    }

    @Override
    public void decorate(DayViewFacade view)  {

        // The color is resolved from the context's theme on every decorate call, not once at
        // construction.
        int textColor = DateUtils.resolveThemeColor(context, R.attr.themeContentTextColor);
        view.addSpan(new ForegroundColorSpan(textColor));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // A null dates field matches no day, because equals(null) is false.
        return day.equals(dates);
    }
}
