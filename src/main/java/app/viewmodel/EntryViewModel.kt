/*
 * Filters the diary list for a search screen and publishes the result through LiveData.
 * initListDiaryWithoutSearch loads every diary, and searchByType loads the diaries that have one
 * flag set. search builds a single query from the selected tags, the favorite and note flags, and
 * the search text, then records any non-empty text as a history entry. Every path posts both
 * diaries and diaryCount, so the count follows the last list. search runs on the calling thread,
 * while the other two loaders run inside scope coroutines.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.db.DiaryRepository
import app.ui.dialog.HomeViewModel
import com.lorneza.dinotes.model.Diary
import com.lorneza.dinotes.model.Hisory
import com.lorneza.dinotes.model.TagView
import com.lorneza.dinotes.model.enums.EnumTagView
import d.c.b.a.a as DataUtils
import io.realm.RealmQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class EntryViewModel: HomeViewModel() {
    @JvmField val diaries = MutableLiveData<ArrayList<Diary>>()
    @JvmField val allDiaries = MutableLiveData<List<Diary>?>()
    @JvmField val loading = MutableLiveData(false)
    @JvmField val searchText = MutableLiveData<String>()
    @JvmField val selectedTags: MutableLiveData<ArrayList<TagView>> = MutableLiveData()
    @JvmField val filterFavorite = MutableLiveData<Boolean>()
    @JvmField val filterNote = MutableLiveData<Boolean>()
    /**
     * Set right after diaries in each load from the same list, so 12 matching entries give 12.
     */
    @JvmField val diaryCount = MutableLiveData<Int?>(0)
    @JvmField val currentPage= MutableLiveData(1)

    /**
     * search reads these with !!, so they must start as false, an empty list and "" rather than
     * null. An empty searchText makes search skip both the text clause and the history update.
     */
    init {
        allDiaries.value = ArrayList()
        filterFavorite.value = false
        filterNote.value = false
        selectedTags.value = ArrayList()
        searchText.value = ""
    }

    fun initListDiaryWithoutSearch() {
        scope.launch {
            // The query and the cast run on the IO dispatcher, and only the finished list returns
            // to the coroutine to be assigned.
            var list = withContext(Dispatchers.IO){
                val realm = DiaryRepository().realm
                val diaryResult = DataUtils.R(realm, realm, Diary::class.java)
                    .l(
                        DiaryRepository().sortFields,
                        DiaryRepository().sortOrders,
                    )
                    .f()
                realm.Y(diaryResult) as ArrayList<Diary>
            }
            diaries.value = list
            // Reads the size from diaries.value, which was just set, so it equals list.size.
            diaryCount.postValue(diaries.value?.size)
        }

    }

    fun search() {
        try {
            // Every tag whose kind is not ACTIVITY, including HISTORY tags, goes into
            // selectStrings and is matched against mood.id. For example, MOOD 2, ACTIVITY 5 and
            // MOOD 4 give [2, 4] and [5].
            var selectStrings = ArrayList<Long>()
            var selectActivities = ArrayList<Long>()
            for (i in 0 until selectedTags.value!!.size) {
                val item = selectedTags.value!![i]
                if (item.anEnum == EnumTagView.ACTIVITY) {
                    selectActivities.add(item.id)
                } else {
                    selectStrings.add(item.id)
                }
            }

            val idsMood: Array<Long?> = selectStrings.toArray(arrayOfNulls<Long>(selectStrings.size))
            val idsActivity: Array<Long?> = selectActivities.toArray(arrayOfNulls<Long>(selectActivities.size))

            val realm = DiaryRepository().realm
            realm.E()
            realm.d()
            val queryText: RealmQuery<Diary> = RealmQuery(realm, Diary::class.java)

            // A false flag adds no clause at all, so it excludes nothing. Only true narrows the
            // result to entries with that field set.
            if (filterFavorite.value!!) {
                queryText.b.d()
                queryText.c("favorite", true)
            }
            if (filterNote.value!!) {
                queryText.b.d()
                queryText.c("note", true)
            }
            if (selectStrings.size > 0) {
                queryText.h("mood.id", idsMood)
            }
            if (selectActivities.size > 0) {
                // group the selected activities with OR
                queryText.b.d();
                queryText.c.nativeGroup(queryText.c.f);
                queryText.c.g = false;
                // Every id except the last is followed by an OR, so ids 3, 7 and 9 build (3 OR 7
                // OR 9) with no trailing OR before the group closes.
                for (i in selectActivities.indices) {
                    if (i == selectActivities.size - 1) {
                        queryText.b.d()
                        queryText.e("listActivities.id", selectActivities[i])
                    } else {
                        queryText.b.d()
                        queryText.e("listActivities.id", selectActivities[i])
                        queryText.b.d()
                        queryText.c.nativeOr(queryText.c.f);
                        queryText.c.g = false;
                    }
                }
                queryText.b.d()
                queryText.c.nativeEndGroup(queryText.c.f);
                queryText.c.g = false;
            }
            val text = searchText.value!!
            // The text is lowercased with the default locale and matched case-insensitively
            // against title OR body. This happens inside its own group, so the OR does not spread
            // to the mood, activity or flag clauses.
            if (text.isNotEmpty()) {
                queryText.b.d()

                queryText.b.d();
                queryText.c.nativeGroup(queryText.c.f);
                queryText.c.g = false;
                queryText.b("title", text.lowercase(Locale.getDefault()), p.b.f.INSENSITIVE)
                queryText.b.d();
                queryText.c.nativeOr(queryText.c.f);
                queryText.c.g = false;
                queryText.b("body", text.lowercase(Locale.getDefault()), p.b.f.INSENSITIVE)
                queryText.b.d();
                queryText.c.nativeEndGroup(queryText.c.f);
                queryText.c.g = false;
            }
            // All three loaders pass the same sortFields and sortOrders here, so their lists come
            // out in the same order.
            queryText.l(
                DiaryRepository().sortFields,
                DiaryRepository().sortOrders
            )
            val listDiary = realm.Y(queryText.f()) as ArrayList<Diary>
            // postValue lets search run off the main thread, and observers see the list once it is
            // dispatched.
            diaries.postValue(listDiary);
            diaryCount.postValue(listDiary.size);

            // remember the search text in the history
            if (text.isNotEmpty()) {
                realm.d()
                val historyRealmQuery: RealmQuery<Hisory> = RealmQuery(realm, Hisory::class.java)
                // The lookup is case-insensitive on the lowercased text, while a new entry stores
                // the text as typed. So "Rain" followed by "rain" refreshes one entry instead of
                // adding two.
                historyRealmQuery.d(
                    "content",
                    text.lowercase(Locale.getDefault()),
                    p.b.f.INSENSITIVE
                )
                val hisory = historyRealmQuery.g()
                // A first search inserts through SaveHistoryTransaction. A repeat only moves
                // createdTime to now, inside an explicit begin and commit pair.
                if (hisory == null) {
                    realm.p0(SaveHistoryTransaction(realm, text))
                } else {
                    realm.d()
                    realm.i_2.beginTransaction()
                    hisory.createdTime = System.currentTimeMillis()
                    realm.j0(hisory)
                    realm.d()
                    realm.i_2.commitTransaction()
                }
            }
            realm.close()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Runs as the transaction body passed to p0. The new id is one more than what j returns for
     * id, so 7 gives 8, and it is 1 when j returns null.
     */
    private class SaveHistoryTransaction(private val realm: p.b.a0, private val text: String) : p.b.a0.a {
        override fun a(transactionRealm: p.b.a0) {
            realm.d()
            var id = 1L
            if (RealmQuery(
                    realm,
                    Hisory::class.java
                ).j("id") != null
            ) {
                realm.d()
                id = RealmQuery(
                    realm,
                    Hisory::class.java
                ).j("id")!!.toLong() + 1
            }
            val history = Hisory()
            history.id = id
            history.content = text
            history.createdTime = System.currentTimeMillis()
            realm.j0(history)
        }
    }


    fun searchByType(isFavorite: Boolean) {
        try {
            scope.launch {
                withContext(defaultDispatcher) {

                    val realm = DiaryRepository().realm
                    realm.E()
                    // Only one flag is required to be true. With isFavorite false, note entries
                    // are selected and favorite is ignored.
                    val txtField = if (isFavorite) "favorite" else "note"
                    val queryText = DataUtils.R(realm, realm, Diary::class.java)
                    queryText.c(txtField, true)

                    queryText
                        .l(
                            DiaryRepository().sortFields,
                            DiaryRepository().sortOrders
                        )
                    var res = queryText.f()
                    diaries.postValue(realm.Y(res) as ArrayList<Diary>);
                    // The count comes from res, the same result the posted list was built from.
                    diaryCount.postValue(res.size);
                    realm.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
