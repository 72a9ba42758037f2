package app.calendar.decorator;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.firemobile.writediary.dinotes.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import d.p.a.h;
import d.p.a.i;

import app.util.DateUtils;

public class TodayDecorator implements h {
    public CalendarDay today;
    public Context context;
    public TodayDecorator(Context context) {
        // The day is taken once, at construction. b compares against this stored value, which is
        // never refreshed.
        today = CalendarDay.e();
        this.context = context;
    }

    @Override
    public void a(i view) {
        // Bold text in the themeImageDefault color, the same attribute the selector tint uses.
        view.a(new StyleSpan(Typeface.BOLD));
        int textColor = DateUtils.resolveThemeColor(context, R.attr.themeImageDefault);
        view.a(new ForegroundColorSpan(textColor));
    }

    @Override
    public boolean b(CalendarDay day) {
        return day.equals(today);
    }
}
