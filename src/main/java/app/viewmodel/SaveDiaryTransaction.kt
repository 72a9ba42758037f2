/*
 * A Realm transaction that fills the view model's current diary from its LiveData fields and the
 * given text and body, writes it with copyToRealmOrUpdate, then posts a MessageEvent through
 * EventBus. Every view-model value is read with !!, so diary, durationMillis, startTime, favorite,
 * note and activities must already hold values before execute runs.
 */
package app.viewmodel

import com.lorneza.dinotes.model.Category
import com.lorneza.dinotes.model.Diary
import com.lorneza.dinotes.model.MessageEvent
import io.realm.Realm
import io.realm.RealmList
import org.greenrobot.eventbus.EventBus

class SaveDiaryTransaction(
    val viewModel: DiaryViewModel,
    val text: String,
    val body: String
) : Realm.Transaction {

    override fun execute(realm: Realm) {

        // Auto-generate
        if (viewModel.diary.value!!.id == 0L) {
            // An id of 0 marks a new diary and takes the highest stored id plus one, or 1 when no
            // diary exists; for example, a max of 7 gives 8.
            viewModel.diary.value!!.id = if (realm.where(Diary::class.java).max("id") == null) {
                1
            } else {

                //Gán Id cao nhất + 1
                realm.where(Diary::class.java).max("id")!!.toLong() + 1
            }
        }


        // The creation time is startTime plus durationMillis.
        viewModel.diary.value!!.createdTime =
            (viewModel.durationMillis.value!! + viewModel.startTime.value!!)
        viewModel.diary.value!!.updatedTime = System.currentTimeMillis()
        viewModel.diary.value!!.textCount = text.length
        viewModel.diary.value!!.favorite = viewModel.favorite.value!!
        viewModel.diary.value!!.note = viewModel.note.value!!

        // The summary keeps at most 100 characters; a 250-character text keeps indices 0 to 99.
        viewModel.diary.value!!.describe = if (text.length > 100) {
            text.substring(0, 100)
        } else {
            text
        }
        viewModel.diary.value!!.body = body.toString()
        // The category is queried by id 1 on every save, whatever was set before.
        viewModel.diary.value!!.category = realm
            .where(Category::class.java).equalTo("id", 1L).g()
        viewModel.diary.value!!.mood = viewModel.mood.value
        // A fresh list replaces the old one, so only the activities selected now are stored.
        viewModel.diary.value!!.listActivities = RealmList()

        viewModel.activities.value?.indices!!.forEach {
            if (viewModel.activities.value!![it].selected)
                viewModel.diary.value!!.listActivities?.add(viewModel.activities.value!![it])
        }

        realm.copyToRealmOrUpdate(viewModel.diary.value!!)

        // Only the exact type "TYPE_EDIT_DIARY" posts the edit event; any other type posts
        // "TYPE_WRITE_DIARY".
        if (viewModel.type == "TYPE_EDIT_DIARY") {
            EventBus.getDefault().post(
                MessageEvent(
                    4,
                    0L, "TYPE_EDIT_DIARY"
                )
            )
        } else {
            EventBus.getDefault().post(
                MessageEvent(
                    4,
                    0L, "TYPE_WRITE_DIARY"
                )
            )
        }
    }
}
