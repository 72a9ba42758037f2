/*
 * Reloads status data after a reset, based on the selected mood id. When a mood is selected,
 * loadDiariesForMood fills the diaries and only the month's mood counts are recomputed here.
 * Otherwise both the month's diary list and its mood counts are recomputed.
 */
package app.viewmodel

import kotlinx.coroutines.withContext

class StatusInitDefaultWhenResetCoroutine(private val mStatusViewModel: StatusViewModel) {
    suspend operator fun invoke() {
        // selectedMoodIdLiveData must hold a value, and -1 means no mood is selected.
        if (mStatusViewModel.selectedMoodIdLiveData.value!! != -1L) {
            mStatusViewModel.loadDiariesForMood(mStatusViewModel.selectedMoodIdLiveData.value!!)

            mStatusViewModel.countsByMoodLiveData?.postValue(
                withContext(mStatusViewModel.defaultDispatcher) {
                    MoodCountMonthCoroutine(mStatusViewModel)()
                }
            )
        } else {
            mStatusViewModel.diariesLiveData?.postValue(
                withContext(mStatusViewModel.defaultDispatcher) {
                    DiaryListMonthCoroutine(mStatusViewModel)()
                }
            )

            mStatusViewModel.countsByMoodLiveData?.postValue(
                withContext(mStatusViewModel.defaultDispatcher) {
                    MoodCountMonthCoroutine(mStatusViewModel)()
                }
            )
        }
    }
}
