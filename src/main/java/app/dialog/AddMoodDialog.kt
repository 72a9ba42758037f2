/*
 * Shows a full-screen picker whose grid holds either the moods or the diary activities from
 * DiaryRepository, picked by mode when the dialog is built. The init block inflates the layout,
 * fills the grid and sets the confirm click. setDiaries can later reload the activities and
 * re-mark those found in a diary list. Both grids use a six-span GridLayoutManager whose
 * MoodSpanSizeLookup puts three items in each row and widens the items left over. updateEmptyState
 * shows either the footer or the grid, depending on whether the activity list is empty.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.TouchListener
import app.db.DiaryRepository
import app.databinding.RecyclerBindingBase
import app.diary.ui.adapter.ActivityDiaryAdapter
import app.diary.ui.adapter.ItemSpacingDecoration
import app.diary.ui.adapter.MoodAdapter
import app.ui.dialog.FullScreenDialog
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.model.ActivityDiary
import com.lorneza.dinotes.model.Mood
import com.lorneza.dinotes.model.enums.EnumTypeAdapter
import com.lorneza.dinotes.ui.activities.edit.EditActivity

class AddMoodDialog(
    context: Context, var title: String, var mode: Int,
    var mood: Mood?,
    @JvmField var diaries: ArrayList<ActivityDiary>?
) : FullScreenDialog(context), TouchListener {

    @JvmField var updateDialog: OnMoodDialogCancelListener? = null
    @JvmField var listener: OnMoodDialogListener? = null
    var binding: RecyclerBindingBase
    @JvmField var selectedId: Long = 0
    @JvmField var activities: List<ActivityDiary>? = null
    /**
     * Assigned only in the non-zero mode branch, so setDiaries works only on a dialog built with a
     * non-zero mode; otherwise this access throws UninitializedPropertyAccessException.
     */
    lateinit var activityAdapter: ActivityDiaryAdapter

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_add_mood, null, false, null
        )
        setContentView(binding.root)
        binding.noTitle.text = title
        // Only mode 1 shows the header, while the grid choice below only tells 0 from any other
        // value, so mode 2 gives the activity grid without a header.
        if (mode == 1) {
            binding.layoutHeader.visibility = View.VISIBLE
        } else {
            binding.layoutHeader.visibility = View.GONE
        }
        if (mode != 0) {
            activities = (DiaryRepository().getActivities())
            // An empty diaries list clears every activity's selection. Otherwise only activities
            // whose id is missing from diaries are cleared, and the rest keep the selection the
            // repository returned: ids 1, 2, 3 against diaries holding id 2 clear 1 and 3.
            if (diaries != null && diaries!!.size == 0) {
                for (i in activities!!.indices) {
                    activities!![i].setSelected(false)
                }
            } else {
                for (i in activities!!.indices) {
                    val lstDiary = diaries!!.filter { it.id==activities!![i].id  }
                    if (lstDiary.isEmpty()) activities!![i].setSelected(false)
                }
            }
            // The span lookup keeps this list, so its size when the grid is laid out decides how
            // the rows are split.
            binding.recycler.layoutManager = createLayoutManager(activities!!)
            activityAdapter = ActivityDiaryAdapter(
                activities!!,
                EnumTypeAdapter.ADAPTER_WITH_SPAN,
                false, 4
            )
            binding.recycler.adapter = activityAdapter
            binding.recycler.setHasFixedSize(true)
            binding.recycler.addItemDecoration(ItemSpacingDecoration(10))
            binding.layoutContent.setOnClickListener(SelectionConfirmListener(this))
            updateEmptyState(activities as ArrayList<ActivityDiary>)

        } else {
            val moods = DiaryRepository().getMoods()
            val layoutManager =
                createLayoutManager(moods)
            binding.recycler.layoutManager = layoutManager
            val moodAdapter =
                MoodAdapter(moods, mood, EnumTypeAdapter.ADAPTER_WITH_SPAN)
            binding.recycler.adapter = moodAdapter
            moodAdapter.setListener(SelectedIdListener(this))
            binding.recycler.addItemDecoration(ItemSpacingDecoration(0))
            binding.layoutContent.setOnClickListener(MoodConfirmListener(this))
        }
        MediaSessionCompat.A0(binding.layoutHeader, this)
        MediaSessionCompat.A0(binding.icon, this)
    }


    fun updateEmptyState(list: ArrayList<ActivityDiary>) {
        if (list.isEmpty()) {
            binding.layoutFooter.visibility = View.VISIBLE
            binding.recycler.visibility = View.GONE
        } else {
            binding.layoutFooter.visibility = View.GONE
            binding.recycler.visibility = View.VISIBLE
        }
    }

    fun createLayoutManager(list: List<*>): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, 6)
        layoutManager.setSpanSizeLookup(MoodSpanSizeLookup(list))
        return layoutManager
    }

    // Three items per row; the items of an incomplete last row share the full width
    class MoodSpanSizeLookup(val list: List<*>) :
        GridLayoutManager.SpanSizeLookup() {
        /**
         * Below three items the span is 6 divided by the count, so one item takes 6 and two items
         * take 3 each. From three items on, every item before the last partial row takes 2, and
         * the leftovers take 3 when two remain or keep 6 when one remains. Size 5 gives mod 2, so
         * positions 0 to 2 span 2 and positions 3 and 4 span 3. Size 4 gives position 3 a span of
         * 6.
         */
        override fun getSpanSize(position: Int): Int {
            var spanSize = 6
            val size = list.size
            val mod = size % 3
            if (size < 3) {
                spanSize = 6 / mod
            } else if (mod == 0 || position <= size - 1 - mod) {
                spanSize = 2
            } else
                if (mod != 1) {
                    spanSize = 3
                }
            return spanSize
        }

    }

    /**
     * Unlike init, this marks each activity selected exactly when its id appears in diaries. It
     * rebuilds the layout manager so that the span lookup gets the new list before the adapter
     * does.
     */
    fun setDiaries(diaries: ArrayList<ActivityDiary>?) {
        this.diaries = diaries
        activities = (DiaryRepository().getActivities())
        if (diaries != null && diaries.size == 0) {
            for (i in activities!!.indices) {
                activities!![i].setSelected(false)
            }
        } else {
            for (i in activities!!.indices) {
                val lstDiary = diaries!!.filter {
                    it.id == activities!![i].id
                }
                activities!![i].setSelected(lstDiary.isNotEmpty())
            }
        }
        binding.recycler.layoutManager = createLayoutManager(activities!!)
        activityAdapter.updateDiaries(activities!! as ArrayList<ActivityDiary>)
        updateEmptyState(activities as ArrayList<ActivityDiary>)
    }

    /**
     * Close dismisses the dialog. Cancel opens EditActivity from the dialog's context and leaves
     * the dialog showing.
     */
    override fun onTouch(view: View, event: MotionEvent) {
        when (view.id) {
            R.id.imv_close -> {
                dismiss()
            }

            R.id.ln_cancel -> {
                context.startActivity(
                    Intent(
                        context, EditActivity::class.java
                    )
                )
            }
        }
    }

    interface OnMoodDialogCancelListener

    interface OnMoodDialogListener

}
