/*
 * Draws one calendar day's label in white. The decorated day is the one passed in, and the context
 * argument is accepted but not stored.
 */
package app.calendar.decorator;

import android.content.Context;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class WhiteTextDecorator implements DayViewDecorator {

    public CalendarDay dates;
    public WhiteTextDecorator(Context context, CalendarDay day) {

        this.dates = day;
    }

    @Override
    public void decorate(DayViewFacade view) {

        view.addSpan(new ForegroundColorSpan(Color.WHITE));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Only a day equal to the stored one matches; a null dates field matches nothing.
        return day.equals(dates);
    }
}
