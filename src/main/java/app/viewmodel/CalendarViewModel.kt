/*
 * Keeps calendar screen state in LiveData fields. initListDiaryByDay runs ListDiaryByDayCoroutine
 * on Dispatchers.Default inside the inherited scope and posts the result to dayDiaries.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.dialog.HomeViewModel
import com.lorneza.dinotes.model.Diary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class CalendarViewModel : HomeViewModel() {
    @JvmField var selectedDate = MutableLiveData<Long>()
    @JvmField var dayDiaries = MutableLiveData<List<Diary>>()
    @JvmField var allDiaries = MutableLiveData<List<Diary>>()
    @JvmField var hasEntries = MutableLiveData<Boolean>()
    @JvmField var totalCount = MutableLiveData<Int>()

    init {
        allDiaries.value = ArrayList()
        // postValue sets selectedDate later on the main thread, so it is still empty right after
        // construction, while allDiaries is set at once.
        selectedDate.postValue(System.currentTimeMillis())
    }

    fun initListDiaryByDay() {
        scope.launch {
            dayDiaries.postValue(withContext(Dispatchers.Default) {
                ListDiaryByDayCoroutine(this@CalendarViewModel)()
            })

        }
    }


}
