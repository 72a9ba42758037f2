/*
 * Loads the month's diary list and then its mood counts on the view model's default dispatcher,
 * posting each to its LiveData. A null LiveData skips that load, because the safe call does not
 * evaluate its argument.
 */
package app.viewmodel

import kotlinx.coroutines.withContext

class StatusInitDefaultCoroutine(private val mStatusViewModel: StatusViewModel) {
    suspend operator fun invoke() {
        mStatusViewModel.diariesLiveData?.postValue(withContext(mStatusViewModel.defaultDispatcher) {
            DiaryListMonthCoroutine(mStatusViewModel)()
        })
        mStatusViewModel.countsByMoodLiveData?.postValue(withContext(mStatusViewModel.defaultDispatcher) {
            MoodCountMonthCoroutine(mStatusViewModel)()
        })
    }
}
