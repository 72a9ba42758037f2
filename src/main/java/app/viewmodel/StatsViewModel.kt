/*
 * Holds the statistics screen's state in LiveData and loads it through coroutine classes run on
 * Dispatchers.Default, assigning their results back inside the inherited scope. Construction seeds
 * empty lists, the filter title from a string resource and the current week's days, then starts
 * the activity count load. getListDiary picks the all-diaries or by-activity query from
 * selectedTime, then refreshRecentDiaries copies at most 30 of the results into recentDiaries and
 * posts a MessageEvent.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.dialog.HomeViewModel
import app.util.DateUtils
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.base.GlobalApp
import com.lorneza.dinotes.model.CountData
import com.lorneza.dinotes.model.DayDiary
import com.lorneza.dinotes.model.Diary
import com.lorneza.dinotes.model.MessageEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class StatsViewModel : HomeViewModel() {
    @JvmField var diaries: MutableLiveData<List<Diary>> = MutableLiveData()
    @JvmField var dayContainsDiaries = MutableLiveData<List<DayDiary>>().apply {
        value = DateUtils.getWeekDiaries(System.currentTimeMillis())
    }
    @JvmField var countData = MutableLiveData<List<CountData>>()
    @JvmField var recentDiaries = MutableLiveData<MutableList<Diary>>()
    @JvmField var favoriteFlag = MutableLiveData<Boolean>()
    @JvmField var timeFilter = MutableLiveData<Long>()
    @JvmField var filterTitle = MutableLiveData<String>()
    @JvmField var countValue = MutableLiveData<Int>()
    @JvmField var filterType = MutableLiveData<String>()
    @JvmField val isLoading = MutableLiveData<Boolean>().apply { value = false }
    /**
     * The value -1 makes getListDiary load the unfiltered list; any other value loads diaries by
     * activity.
     */
    @JvmField var selectedTime = MutableLiveData<Long>().apply { value = -1L }


    init {
        recentDiaries.value = ArrayList()
        countData.value = ArrayList()
        filterTitle.value = GlobalApp.getAppContext().getString(R.string.stats_filter_by_activity)
        initListTotalActivity()
    }

    fun getListDiary() {
        scope.launch {
            // diaries is assigned with value before refreshRecentDiaries runs, so the refresh
            // reads the new list.
            diaries.value = if (selectedTime.value == -1L) {
                withContext(Dispatchers.Default) {
                    ListDiariesCoroutine(this@StatsViewModel)()
                }
            } else {
                withContext(Dispatchers.Default) {
                    ListDiariesByActivityCoroutine(this@StatsViewModel)()
                }
            }

            refreshRecentDiaries()
        }

    }

    fun initListDayContainsDiary() {
        scope.launch {
            dayContainsDiaries.value = withContext(Dispatchers.Default) {
                ListDaysWithDiaryCoroutine(this@StatsViewModel)()
            }
        }
    }

    fun initListTotalActivity() {
        scope.launch {
            countData.value = withContext(Dispatchers.Default) {
                ListCountActivityCoroutine(this@StatsViewModel)()
            }
        }
    }


    /**
     * The list is changed in place, which does not notify LiveData observers, so the EventBus
     * event with code 3 is the change signal. diaries must already hold a list.
     */
    fun refreshRecentDiaries() {
        recentDiaries.value!!.clear()
        recentDiaries.value!!.addAll(
            if (diaries.value!!.size > 30) {
                diaries.value!!.subList(
                    0,
                    30
                )
            } else {
                diaries.value!!
            }
        )
        EventBus.getDefault().post(MessageEvent(3, 0L, ""))
    }

}
