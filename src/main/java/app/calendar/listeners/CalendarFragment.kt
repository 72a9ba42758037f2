/*
 * Shows a month calendar whose diary days carry mood-colored decorators, with a list of diaries
 * for the picked day below it. initViews wires the view model, adapter, listeners, observers and a
 * deferred banner ad, then calls fillDefaultCalendar, which reads the month's diary days from
 * Realm on the IO dispatcher and rebuilds every decorator on the main thread. The shared calendar,
 * selectedDay, currentDay and year/month/day fields are public and are rewritten by the date
 * picker; getDiaryDays gets a clone of calendar because it moves the date it receives. EventBus
 * messages received between onStart and onStop trigger a rebuild, an adapter refresh or hiding the
 * ad views. The same sessionTag goes to loadBannerAdDeferred, loadAdSlot and maybeShowAd.
 */
package app.calendar.listeners

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.firemobile.writediary.dinotes.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.lorneza.dinotes.base.BaseFragment
import app.databinding.CalendarBaseBinding
import app.databinding.HeaderLayoutBinding
import com.lorneza.dinotes.listener.AdLoadListener
import com.lorneza.dinotes.model.Diary
import com.lorneza.dinotes.model.HeaderBuilder
import com.lorneza.dinotes.model.MessageEvent
import com.lorneza.dinotes.model.enums.LogEvents
import com.lorneza.dinotes.ui.activities.premium.PremiumActivity
import app.diary.ui.adapter.DiaryCalendarAdapter
import app.calendar.decorator.ContentTextDecorator
import app.calendar.decorator.SelectorDayDecorator
import app.calendar.decorator.WhiteTextDecorator
import app.calendar.decorator.TodayDecorator
import app.dialog.DeleteConfirmDialog
import app.db.DiaryRepository
import app.util.DateUtils as DateHelper
import app.viewmodel.CalendarViewModel
import io.realm.RealmQuery
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CalendarClickListener

/**
 * Calendar screen that marks the days which have diaries.
 */
class CalendarFragment() : BaseFragment<CalendarBaseBinding>() {

    /**
     * Built once per fragment instance by concatenating the current milliseconds and a random Int,
     * so "1234" and -5 give "1234-5"; the Int may be negative, which adds a minus sign.
     */
    private val sessionTag = System.currentTimeMillis().toString() + Random.nextInt()

    /**
     * lateinit and assigned first in initViews, so getViewModel or any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CalendarViewModel
    /**
     * Set to the day picked in the date picker, together with currentDay, and passed to
     * loadDayEntries.
     */
    @JvmField var selectedDay: CalendarDay = CalendarDay.today()
    @JvmField var currentDay: CalendarDay = CalendarDay.today()
    lateinit var adapter: DiaryCalendarAdapter
    @JvmField var deleteDialog: DeleteConfirmDialog? = null

    /**
     * The date picker moves this shared instance to the picked day; fillDefaultCalendar passes
     * getDiaryDays a clone so the month query leaves it where it is.
     */
    @JvmField val calendar: Calendar = Calendar.getInstance()
    /**
     * Captured once from calendar at construction; the date picker opens on these three values and
     * stores the picked year, 0-based month and day back into them.
     */
    @JvmField var year = calendar[Calendar.YEAR]
    @JvmField var month = calendar[Calendar.MONTH]
    @JvmField var dayOfMonth = calendar[Calendar.DAY_OF_MONTH]

    @JvmField var pendingReload: Boolean = false

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * These static bridges let code holding a CalendarFragment reach the view model and the
         * private loadDayEntries, which outside classes could not call directly.
         */
        @JvmStatic
        fun getViewModel(fragment: CalendarFragment): CalendarViewModel = fragment.viewModel

        @JvmStatic
        fun loadDayEntries(fragment: CalendarFragment, calendar: Calendar, day: CalendarDay) =
            fragment.loadDayEntries(calendar, day)
    }

    // Returns the days of the calendar's month that have diaries, or null when there are none
    internal fun getDiaryDays(calendar: Calendar): ArrayList<CalendarDay>? {
        var days: ArrayList<CalendarDay>? = ArrayList()
        // The time of day is reset to midnight before the jump to the month's last day, so the
        // timestamp handed to DateHelper carries no hours or minutes.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        // This mutates the caller's Calendar, here a copy of the shared field, leaving it on the
        // last day of its month at midnight. Later users of that copy see the moved date.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val timeInMillis = calendar.timeInMillis
        val repository = DiaryRepository()
        // Both bounds come from that last-day timestamp with period argument 2; Realm's between
        // keeps diaries whose createdTime lies between them, both ends included.
        val monthStart = DateHelper.getPeriodStart(timeInMillis, 2)
        val monthEnd = DateHelper.getPeriodEnd(timeInMillis, 2)
        val realm = repository.realm
        val query: RealmQuery<Diary> = realm.where(Diary::class.java)
        query.between("createdTime", monthStart.timeInMillis, monthEnd.timeInMillis)
        // Sorted by the repository's own fields and orders; the day grouping below relies on
        // diaries of the same day being adjacent in that order.
        query.sort(repository.sortFields, repository.sortOrders)
        val results = query.findAll()
        val dayTimes = ArrayList<Long>()
        if (results.isEmpty()) {
            // No diaries gives null, not an empty list. The caller then shows no diary days.
            days = null
        } else {
            // Diaries are sorted, so each new day differs from the previous one
            var lastDay = DateHelper.getPeriodStart(results[0].createdTime, 0)
            dayTimes.add(lastDay.timeInMillis)
            for (index in 1 until results.size) {
                val createdTime = results[index].createdTime
                val dayCalendar = Calendar.getInstance()
                dayCalendar.timeInMillis = createdTime
                dayCalendar.set(Calendar.HOUR_OF_DAY, 0)
                dayCalendar.clear(Calendar.MINUTE)
                dayCalendar.clear(Calendar.SECOND)
                dayCalendar.clear(Calendar.MILLISECOND)
                // Only the previously kept day is compared, so each run of adjacent same-day
                // diaries adds one entry; diaries on day 4 morning, day 4 evening and day 9 yield
                // two.
                if (dayCalendar != lastDay) {
                    dayTimes.add(dayCalendar.timeInMillis)
                    lastDay = dayCalendar
                }
            }
            // Each midnight timestamp becomes a CalendarDay whose month is Calendar.MONTH, counted
            // from 0, matching the CalendarDay.from calls elsewhere in this fragment.
            for (dayTime in dayTimes) {
                val dayCalendar = Calendar.getInstance()
                dayCalendar.timeInMillis = dayTime
                days!!.add(
                    CalendarDay.from(
                        dayCalendar[Calendar.YEAR],
                        dayCalendar[Calendar.MONTH],
                        dayCalendar[Calendar.DAY_OF_MONTH]
                    )
                )
            }
        }
        return days
    }

    /**
     * CalendarDaysLoader is the coroutine body.
     */
    private fun loadDayEntries(calendar: Calendar, day: CalendarDay) {
        // CalendarDaysLoader is the coroutine body
        viewLifecycleOwner.lifecycleScope.launch {
            // The enclosing launch uses the view lifecycle scope, so the load is cancelled when
            // the view is destroyed, and calling this while no view exists makes
            // viewLifecycleOwner throw.
            CalendarDaysLoader(this@CalendarFragment, calendar, day).load(this)
        }
    }

    // Colors of the moods of the day's diaries, at most four
    internal fun getMoodColors(day: CalendarDay): ArrayList<Int> {
        // Indexed by mood id minus one: id 1 gives the smile color and id 10 the sad color, so
        // every mood id must fall between 1 and 10.
        val moodColors = arrayOf(
            ContextCompat.getColor(requireContext(), R.color.color_mood_smile),
            ContextCompat.getColor(requireContext(), R.color.color_mood_happy),
            ContextCompat.getColor(requireContext(), R.color.color_mood_in_love),
            ContextCompat.getColor(requireContext(), R.color.color_mood_cool),
            ContextCompat.getColor(requireContext(), R.color.color_mood_amazed),
            ContextCompat.getColor(requireContext(), R.color.color_mood_sick),
            ContextCompat.getColor(requireContext(), R.color.color_mood_unamused),
            ContextCompat.getColor(requireContext(), R.color.color_mood_weary),
            ContextCompat.getColor(requireContext(), R.color.color_mood_angry),
            ContextCompat.getColor(requireContext(), R.color.color_mood_sad)
        )
        val colors = ArrayList<Int>()
        // The string is not zero-padded, for example day 7 of month 3 gives "7/3/...". Parsing
        // with dd/MM still accepts the single digits. day.month counts from 0.
        val date = day.day.toString() + "/" + (day.month + 1) + "/" + day.year
        // The string is parsed at midnight in the default time zone, and that millisecond value
        // selects the day's diaries in the repository.
        val diaries = DiaryRepository().findDiariesByDay(
            SimpleDateFormat("dd/MM/yyyy").parse(date).time
        )
        for (index in diaries.indices) {
            // Every diary of the day must have a mood, because the !! throws on a null one.
            val mood = diaries[index].mood!!
            colors.add(moodColors[mood.id.toInt() - 1])
            // The check runs after the add, so indices 0 to 3 contribute and a day with six
            // diaries still yields four colors.
            if (index == 3) break
        }
        return colors
    }

    internal fun setupDecorators() {
        // Adds the decorators each rebuild starts with; fillDefaultCalendar calls this right after
        // removeDecorators, and initViews calls it once on setup.
        binding!!.calendarView.addDecorators(SelectorDayDecorator(activity))
        binding!!.calendarView.addDecorator(
            WhiteTextDecorator(
                activity,
                CalendarDay.today()
            )
        )
        // Both strings use the same unpadded day/month/year form, so TodayDecorator is added only
        // when the library's today and Calendar.getInstance agree on the date.
        val day = CalendarDay.today()
        val date = day.day
            .toString() + "/" + (day.month + 1) + "/" + day.year
        val today = Calendar.getInstance()
        val todayString =
            today[Calendar.DAY_OF_MONTH].toString() + "/" + (today[Calendar.MONTH] + 1) + "/" + today[Calendar.YEAR]
        if (TextUtils.equals(date, todayString)) {
            binding!!.calendarView.addDecorators(
                TodayDecorator(activity)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun showDatePicker() {
        // Requires a host activity, since the !! throws when mainActivity is null.
        val hostActivity = mainActivity!!
        val dialog =
            DatePickerDialog(
                hostActivity, { _, year, month, dayOfMonth ->
                    val stringDate = "$year/" + (month + 1) + "/$dayOfMonth"

                    var format = SimpleDateFormat("yyyy/MM/dd")
                    // The pattern depends on MediaSessionCompat.b0(); when that returns true, the
                    // value parsed here is replaced in the block below.
                    if (MediaSessionCompat.b0()) format =
                        SimpleDateFormat("dd/MM/yyyy")
                    format.timeZone = TimeZone.getDefault()
                    var parsedDate = format.parse(stringDate).time
                    // Rebuilds the string day-first, as "7/3/" followed by the year, and parses it
                    // again with a newly chosen format; this second result is what reaches
                    // calendar and the view model.
                    if (MediaSessionCompat.b0()) {
                        val newDateMonth =
                            dayOfMonth.toString() + "/" + (month + 1) + "/" + year
                        format = SimpleDateFormat("yyyy/MM/dd")
                        if (MediaSessionCompat.b0()) format =
                            SimpleDateFormat("dd/MM/yyyy")
                        format.timeZone = TimeZone.getDefault()
                        parsedDate = format.parse(newDateMonth).time
                    }

                    // calendar, selectedDate, the widget's selection and its shown month all move
                    // to the picked day before the entries are reloaded.
                    calendar.timeInMillis = parsedDate
                    viewModel.selectedDate.setValue(parsedDate)
                    binding!!.calendarView
                        .setSelectedDate(
                            CalendarDay.from(
                                year,
                                month,
                                dayOfMonth
                            )
                        )
                    binding!!.calendarView
                        .setCurrentDate(
                            CalendarDay.from(
                                year,
                                month,
                                dayOfMonth
                            )
                        )

                    binding!!.calendarView.addDecorator(
                        WhiteTextDecorator(
                            activity,
                            CalendarDay.from(
                                year,
                                month,
                                dayOfMonth
                            )
                        )
                    )
                    // currentDay still holds the previous day here, because it is reassigned only
                    // after this decorator is added.
                    binding!!.calendarView.addDecorator(
                        ContentTextDecorator(
                            activity,
                            currentDay
                        )
                    )

                    selectedDay = CalendarDay.from(year, month, dayOfMonth)
                    currentDay = CalendarDay.from(year, month, dayOfMonth)
                    // Loads the picked day's entries in a coroutine, then asks the view model to
                    // rebuild its by-day list.
                    loadDayEntries(
                        calendar,
                        selectedDay
                    )
                    viewModel.initListDiaryByDay()
                    // Stored last so the next dialog opens on the day just picked.
                    this.year = year
                    this.month = month
                    this.dayOfMonth = dayOfMonth
                }, year,
                month,
                dayOfMonth
            )
        // The dialog opens on year, month and dayOfMonth, which start at today and then follow the
        // last pick.
        dialog.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar
    }

    override fun createHeaderBuilder(): HeaderBuilder {
        val builder = HeaderBuilder.Builder()
            .title(getString(R.string.calendar_title))
            .showLeftSectionButtonMenu(true, object : HeaderBuilder.OnThisOptionClick {
                override fun onClicked() {
                    // Does nothing when mainActivity is null.
                    mainActivity?.toggleDrawer()
                }

            })
            .showRightSectionButtonBlockAds(true, object : HeaderBuilder.OnThisOptionClick {
                override fun onClicked() {

                    // Gated by isClickAllowed from the base class; while it is false the tap is
                    // ignored and no activity starts.
                    if (!isClickAllowed) return

                    val intent = Intent(
                        activity,
                        PremiumActivity::class.java
                    )
                    activity?.startActivity(intent)
                }
            })
            .build()
        return builder
    }

    override fun releaseViews() {
    }

    override fun getToolbarData(): HeaderLayoutBinding {
        // Reads binding with !!, so this works only while the view exists.
        return binding!!.headerLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and passes the same sessionTag used by the ad calls in
        // initViews and onMessageEvent.
        this.maybeShowAd(sessionTag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun fillDefaultCalendar() {
        // Launched on Main so binding and decorators are touched on the UI thread; only
        // getDiaryDays is moved to IO.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.initListDiaryByDay()

            // Query the diary days off the main thread
            val monthCalendar = calendar.clone() as Calendar
            val task = async(Dispatchers.IO) {
                getDiaryDays(monthCalendar)
            }
            val dates = task.await()
            // Clearing every decorator first keeps repeated rebuilds from stacking; the order is
            // base decorators, one SelectorDayDecorator per diary day, today's WhiteTextDecorator,
            // then a redraw.
            binding!!.calendarView.removeDecorators()
            setupDecorators()
            // orEmpty turns a null result into zero loop passes; each getMoodColors call runs a
            // repository query on the main thread.
            for (day in dates.orEmpty()) {
                binding!!.calendarView.addDecorator(
                    SelectorDayDecorator(activity, getMoodColors(day), day)
                )
            }
            binding!!.calendarView.addDecorator(
                WhiteTextDecorator(activity, CalendarDay.today())
            )
            binding!!.calendarView.invalidateDecorators()
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Delivered on the main thread and only while registered between onStart and onStop;
        // message codes other than 3, 8, 10 and 18 are ignored.
        when (event.messageCode) {
            8, 10 -> {
                // initListDiaryByDay runs here and again at the start of fillDefaultCalendar's
                // coroutine.
                viewModel.initListDiaryByDay()

                fillDefaultCalendar()
            }
            // Requires allDiaries to hold a value; the adapter receives a new mutable copy of that
            // list.
            3 -> adapter.setDiaries(viewModel.allDiaries.value!!.toMutableList())
            18 -> {
                // Hides the header's right button, calls loadAdSlot, hides both ad containers and
                // clears the card's tag.
                binding!!.headerLayout.root.findViewById<LinearLayoutCompat>(R.id.ln_right_first)!!.visibility =
                    View.GONE

                this.loadAdSlot(sessionTag)
                this.hideAdViews()

                binding!!.cardHeader.tag = ""
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Paired with unregister in onStop, so events reach the fragment only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    override fun initViews(view: View) {
        // Must come first, because the binding, adapter, observers and fillDefaultCalendar all
        // read viewModel.
        viewModel =
            ViewModelProvider(this).get(CalendarViewModel::class.java)
        binding!!.setViewModel(viewModel)
        // The binding follows the fragment's own lifecycle, while the observers below use
        // viewLifecycleOwner.
        binding!!.lifecycleOwner = LifecycleOwner { lifecycle }

        val presentDay = Calendar.getInstance().timeInMillis
        val presentDayText = DateHelper.formatDatePart(
            presentDay,
            5
        )
        binding!!.txtDate.text = presentDayText

        val linearLayoutManager =
            LinearLayoutManager(context)
        binding!!.recyclerDiaries.layoutManager = linearLayoutManager
        val diaryList = viewModel.allDiaries.value
        // Created with whatever allDiaries holds at this moment, which may be null; a later list
        // arrives through setDiaries on message code 3.
        adapter =
            DiaryCalendarAdapter(
                diaryList,
                null, activity, 2
            )
        binding!!.recyclerDiaries.adapter = this@CalendarFragment.adapter
        binding!!.recyclerDiaries.isNestedScrollingEnabled = false
        binding!!.recyclerDiaries.setHasFixedSize(true)
        binding!!.recyclerDiaries.setItemViewCacheSize(20)
        val day = CalendarDay.today()

        binding!!.calendarView.setSelectedDate(day)
        setupDecorators()

        // The item listener is attached after the adapter is already set on the RecyclerView.
        adapter.listener = DiaryItemClickListener(
            this
        )

        binding!!.scrollView.setOnScrollChangeListener(
            LazyLoadScrollListener(
                this, linearLayoutManager, linearLayoutManager
            )
        )

        // Tint the month arrows with the theme text color
        val labelColor = DateHelper.resolveThemeColor(context, R.attr.themeContentTextColor)
        binding!!.calendarView
            .setArrowColor(labelColor)

        binding!!.calendarView.setHeaderTextAppearance(
            R.style.CalendarWidgetHeader
        )
        binding!!.calendarView.setDateTextAppearance(
            R.style.CalendarDate
        )
        binding!!.calendarView.setWeekDayTextAppearance(
            R.style.CalendarDate
        )

        // Resize the square views
        this.scaleViewSquare(binding!!.imvPrevious, 35)
        this.scaleViewSquare(binding!!.imvForward, 35)

        // One CalendarClickListener class serves all three buttons, told apart by its first
        // argument 0, 1 or 2.
        binding!!.buttonPrevious.setOnClickListener(CalendarClickListener(0, this))
        binding!!.todayButton.setOnClickListener(CalendarClickListener(1, this))
        binding!!.btnShowCalendar.setOnClickListener(CalendarClickListener(2, this))
        binding!!.calendarView
            .setOnDateChangedListener(
                CalendarDateSelectListener(
                    this
                )
            )
        binding!!.calendarView
            .setOnMonthChangedListener(
                CalendarDaySelectListener(
                    this
                )
            )

        // Runs once the view model, decorators and listeners are ready, and rebuilds the
        // decorators with the month's diary days.
        fillDefaultCalendar()

        // Built once per call to initViews; its listener is assigned right after construction.
        this.deleteDialog = DeleteConfirmDialog(
            requireContext(),
            getString(R.string.dialog_delete_title),
            getString(R.string.dialog_delete_content), 0L, null, 0, null, null, false, false, 1016
        )
        deleteDialog!!.listener =
            DeleteConfirmListener(
                this
            )

        // ViewModels
        viewModel.dayDiaries.observe(viewLifecycleOwner, DiaryListObserver<Any>(this))
        // All three observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed.
        viewModel.hasEntries.observe(viewLifecycleOwner, LoadingStateObserver<Any>(this))
        viewModel.selectedDate.observe(viewLifecycleOwner, DateFilterObserver<Any>(this))

        // Log view-screen
        logEvent(LogEvents.VIEW_SCREEN_CALENDAR)

        this.loadBannerAdDeferred(binding!!.adsBanner, sessionTag, object : AdLoadListener {
            override fun onSuccess() {
                // Show the ad views unless ads were removed
                if (!MediaSessionCompat.I("REMOVE_ADS", false) && adShown) {
                    binding!!.flHeader.visibility = View.VISIBLE
                    binding!!.cardHeader.visibility = View.VISIBLE
                }
            }

            // On failure both ad containers are hidden through hideAdViews.
            override fun onFailure() {
                this@CalendarFragment.hideAdViews()
            }
        })
    }

    private fun hideAdViews() {
        // Hides the same two views that the banner's onSuccess makes visible.
        binding!!.cardHeader.visibility = View.GONE
        binding!!.flHeader.visibility = View.GONE
    }
}
