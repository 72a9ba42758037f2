/*
 * Rebuilds the calendar's day decorations. After a short pause it gets the diary-days list from
 * the fragment off the main thread, then replaces the view's decorators with the base set, one
 * SelectorDayDecorator per list item and a WhiteTextDecorator for day, and redraws them. A null
 * list leaves the calendar untouched.
 */
package app.calendar.listeners

import app.calendar.decorator.SelectorDayDecorator
import app.calendar.decorator.WhiteTextDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import java.util.Calendar

internal class CalendarDaysLoader(
    private val fragment: CalendarFragment,
    private val calendar: Calendar,
    private val day: CalendarDay,
) {
    suspend fun load(scope: CoroutineScope) {
        delay(300)
        // getDiaryDays runs on Dispatchers.Default, but the view calls after await run in the
        // caller's coroutine context, so load must be called from a context that may touch views.
        val deferredTask = scope.async(Dispatchers.Default) {
            fragment.getDiaryDays(calendar)
        }
        val dataList = deferredTask.await()
        dataList?.let {
            // Clearing first keeps decorators from piling up across reloads; the base set from
            // setupDecorators is restored before the per-day ones are added.
            fragment.binding.calendarView.removeDecorators()
            fragment.setupDecorators()
            dataList.forEach {
                val decorator =
                    SelectorDayDecorator(fragment.activity, fragment.getMoodColors(it), it)
                fragment.binding.calendarView.addDecorator(decorator)
            }
            fragment.binding.calendarView.addDecorator(WhiteTextDecorator(fragment.activity, day))
            fragment.binding.calendarView.invalidateDecorators()
        }
    }
}
