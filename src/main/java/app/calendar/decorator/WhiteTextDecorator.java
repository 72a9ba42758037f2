package app.calendar.decorator;

import android.content.Context;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import d.p.a.h;
import d.p.a.i;

/**
 * Gives white text only to days equal to the one passed at construction.
 */
public class WhiteTextDecorator implements h {

    public CalendarDay dates;
    public WhiteTextDecorator(Context context, CalendarDay day) {

        this.dates = day;
    }

    @Override
    public void a(i view) {

        view.a(new ForegroundColorSpan(Color.WHITE));
    }

    @Override
    public boolean b(CalendarDay day) {
        return day.equals(dates);
    }
}
