/*
 * Prepares the search filter panel. On construction it turns stored history entries, moods and
 * activities into TagView lists, each marked with its kind. search does not query anything itself;
 * it sends the chosen tags, text and flags out as EventBus messages. EntryViewModel.search splits
 * tags of this shape by kind, matching ACTIVITY tags against listActivities and all other tags
 * against mood.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.db.DiaryRepository
import app.ui.dialog.HomeViewModel
import com.lorneza.dinotes.model.ActivityDiary
import com.lorneza.dinotes.model.Hisory
import com.lorneza.dinotes.model.MessageEvent
import com.lorneza.dinotes.model.Mood
import com.lorneza.dinotes.model.TagView
import com.lorneza.dinotes.model.enums.EnumTagView
import d.c.b.a.a as DataUtils
import io.realm.RealmQuery

class TagListViewModel : HomeViewModel() {
    val moodTags = MutableLiveData<ArrayList<TagView>>()
    val activityTags = MutableLiveData<ArrayList<TagView>>()
    @JvmField val selectedTags: MutableLiveData<ArrayList<TagView>> = MutableLiveData()
    val historyTags: MutableLiveData<ArrayList<TagView>> = MutableLiveData()
    @JvmField val favorite: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val note: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // These defaults keep the !! reads in search from throwing.
        favorite.value = false
        note.value = false
        selectedTags.value = ArrayList()

        // latest search history entries
        val historyList = ArrayList<TagView>()
        val realm = com.lorneza.dinotes.base.GlobalApp.getInstance().realm
        val queryText = DataUtils.R(realm, realm, Hisory::class.java)
        queryText.k("createdTime", p.b.p0.DESCENDING)
        queryText.i(10L)
        val result = realm.Y(queryText.f()) as List<Hisory>
        for (i in result.indices) {
            val item = result[i]
            historyList.add(TagView(item.id, item.content, "", EnumTagView.HISTORY))
        }
        // postValue dispatches to the main thread later, so these lists are not yet in value when
        // the constructor returns.
        historyTags.postValue(historyList)

        val moodList = ArrayList<TagView>()
        val copyRealm = DiaryRepository().realm
        val moodRealm = com.lorneza.dinotes.base.GlobalApp.getInstance().realm
        moodRealm.d()
        val moods = copyRealm.Y(RealmQuery(moodRealm, Mood::class.java).f()) as List<Mood>
        for (i in moods.indices) {
            val mood = moods[i]
            // Each mood becomes a MOOD tag with its id, name and icon.
            moodList.add(TagView(mood.id, mood.name, mood.icon, EnumTagView.MOOD))
        }
        moodTags.postValue(moodList)

        val activityList = ArrayList<TagView>()
        val activityRealm = com.lorneza.dinotes.base.GlobalApp.getInstance().realm
        activityRealm.d()
        val results = activityRealm.Y(RealmQuery(activityRealm, ActivityDiary::class.java).f()) as List<ActivityDiary>
        for (i in results.indices) {
            val activity = results[i]
            // ACTIVITY is the only kind that EntryViewModel.search matches against
            // listActivities.id.
            activityList.add(TagView(activity.id, activity.name, activity.icon, EnumTagView.ACTIVITY))
        }
        activityTags.postValue(activityList);
    }

    fun search(searchText: String?) {
        try {
            val event = MessageEvent(11);
            // Copies the current selected tags into the event list. A null searchText throws at !!
            // before either post, so nothing is sent and the catch prints the error.
            event.listChoiceTagView.addAll((selectedTags.value)!!)
            event.stringVal = searchText!!.trim()
            event.isFavorite = (favorite.value)!!
            event.isNote = (note.value)!!
            // Event 11, which carries the filters, is posted before event 12 with 0L.
            org.greenrobot.eventbus.EventBus.getDefault().post(event)
            org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent(12, 0L))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

}
