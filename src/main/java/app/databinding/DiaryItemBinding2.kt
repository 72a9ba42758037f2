/*
 * Binds one Diary to a list-row layout. setVariable stores the diary, onFieldChange turns its
 * property-change callbacks into bits of mDirtyFlags, and executeBindings reads the diary again
 * only for the views those bits cover. Bits 0x1 to 0x20 stand for a new diary or one of its
 * watched property ids, and 0x40 stands for a full refresh requested by invalidateAll. The dirty
 * flags are shared between change callbacks and the binding pass, so every read and write of them
 * happens under synchronized(this).
 */
package app.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.util.DateUtils
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.base.GlobalApp
import com.lorneza.dinotes.model.Diary

/**
 * The superclass gets its views by slot index from the mapped array, so these indices must match
 * the slots filled by mapBindings and sViewsWithIds.
 */
class DiaryItemBinding2 private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    DiaryDetailBindingBase(component, view, 1, bindings[9] as FrameLayout,
        bindings[10] as ImageView, bindings[13] as LinearLayout,
        bindings[8] as RelativeLayout, bindings[12] as LinearLayout,
        bindings[11] as LinearLayout, bindings[4] as LinearLayout, bindings[6] as TextView,
        bindings[1] as TextView, bindings[5] as TextView) {
    /**
     * Starts with every bit set, but init calls invalidateAll, which replaces it with 0x40 before
     * the first bind.
     */
    var mDirtyFlags: Long = -1
    val rootLayout: RelativeLayout
    val createdDateText: TextView
    val createdTimeText: TextView
    val favoriteIcon: ImageView

    /**
     * Public entry point: it fills the 14-slot view array from the inflated view, then hands it to
     * the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view))

    init {
        // Once each view is captured into a field, its tag is reset to null.
        container.tag = null
        rootLayout = bindings[0] as RelativeLayout
        rootLayout.tag = null
        createdDateText = bindings[2] as TextView
        createdDateText.tag = null
        createdTimeText = bindings[3] as TextView
        createdTimeText.tag = null
        favoriteIcon = bindings[7] as ImageView
        favoriteIcon.tag = null
        tLocation.tag = null
        tDate.tag = null
        tTime.tag = null
        // Registering this binding under the dataBinding tag on the root view lets the data
        // binding library find it again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Only variable id 8 is accepted. Any other id leaves the binding unchanged and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 8 is the id of the diary variable
        if (8 == variableId) {
            val diary = variable as Diary?
            updateRegistration(FIELD_DIARY, diary)
            this.diary = diary
            synchronized(this) {
                // Bit 0x1 is part of every mask tested in executeBindings, so a new or null diary
                // rewrites all views.
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            // Schedules executeBindings for later instead of running it here.
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any change, including the 0x40 full refresh, has not yet been applied.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 64 is 0x40. It is part of 0x7f, 0x51, 0x45, 0x43, 0x49 and 0x61, so the next pass
            // rewrites every view.
            mDirtyFlags = 64
        }
        requestRebind()
    }

    /**
     * Returning true tells the library that a rebind is needed. Unknown field ids return false and
     * cause no rebind.
     */
    override fun onFieldChange(localFieldId: Int, rawLocal: Any?, fieldId: Int): Boolean {
        val local = rawLocal as Diary?
        when (localFieldId) {
            FIELD_DIARY -> {
                // each changed property of the diary marks the dirty bit read in executeBindings
                when (fieldId) {
                    0 -> {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                        }
                        return true
                    }
                    // Bit 0x2 is only in mask 0x43, so this id refreshes just the three date
                    // texts.
                    6 -> {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x2L
                        }
                        return true
                    }
                    // Bit 0x4 is only in mask 0x45, which covers the note flag.
                    19 -> {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x4L
                        }
                        return true
                    }
                    // Bit 0x8 is only in mask 0x49, which covers the title.
                    35 -> {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x8L
                        }
                        return true
                    }
                    // Bit 0x10 is only in mask 0x51, which covers describe.
                    7 -> {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x10L
                        }
                        return true
                    }
                    // Bit 0x20 is only in mask 0x61, which covers the favorite icon.
                    10 -> {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x20L
                        }
                        return true
                    }
                }
                return false
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        var diaryDescribe: String? = null
        var diaryTitle: String? = null
        var diaryCreatedTimeToDate = 0L
        var diaryNote = false
        var diaryFavorite = false
        var titleAndAddDescription = false
        var titleJavaLangObjectNull: String? = null
        var diaryCreatedTimeToDateDateUtilsDestroyDate: String? = null
        var diaryCreatedTimeToDateDateUtilsShortDate: String? = null
        var diaryCreatedTimeToDateDateUtilsTime: String? = null
        // Takes the bits and clears them in one locked step. A change that arrives during this
        // pass sets new bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val diary = this.diary
        if (dirtyFlags and 0x7fL != 0L) {
            // With a null diary the locals keep their defaults: describe null, note false, title
            // null, favorite false.
            if (dirtyFlags and 0x51L != 0L && diary != null) {
                diaryDescribe = diary.describe
            }
            if (dirtyFlags and 0x45L != 0L && diary != null) {
                diaryNote = diary.note
            }
            // When diary is null, createdTime stays 0 and is still formatted, so the date views
            // show the label for time 0.
            if (dirtyFlags and 0x43L != 0L) {
                if (diary != null) {
                    diaryCreatedTimeToDate = diary.createdTime
                }
                diaryCreatedTimeToDateDateUtilsShortDate = DateUtils.formatDateLabel(diaryCreatedTimeToDate, 0)
                diaryCreatedTimeToDateDateUtilsDestroyDate = DateUtils.formatDateLabel(diaryCreatedTimeToDate, 2)
                diaryCreatedTimeToDateDateUtilsTime = DateUtils.formatDateLabel(diaryCreatedTimeToDate, 4)
            }
            if (dirtyFlags and 0x49L != 0L) {
                if (diary != null) {
                    diaryTitle = diary.title
                }
                // isEmpty is true for both null and "", so a missing title and a blank title get
                // the same placeholder.
                titleAndAddDescription = TextUtils.isEmpty(diaryTitle)
                if (dirtyFlags and 0x49L != 0L) {
                    if (titleAndAddDescription) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
            }
            if (dirtyFlags and 0x61L != 0L) {
                if (diary != null) {
                    diaryFavorite = diary.favorite
                }
            }
        }
        if (dirtyFlags and 0x49L != 0L) {
            titleJavaLangObjectNull = diaryTitle
            if (titleAndAddDescription) {
                // For example, an empty title becomes "(" + add_diary_no_title + ")" and goes into
                // tTime.
                val noTitleBuilder = StringBuilder()
                noTitleBuilder.append('(')
                noTitleBuilder.append(tTime.resources.getString(R.string.add_diary_no_title))
                noTitleBuilder.append(')')
                titleJavaLangObjectNull = noTitleBuilder.toString()
            }
        }
        // The note flag drives two things: it shows or hides the container, and it sets the margin
        // before tTime to 4dp when shown and 8dp when hidden.
        if (dirtyFlags and 0x45L != 0L) {
            if (!diaryNote) {
                container.visibility = View.GONE
            } else {
                container.visibility = View.VISIBLE
            }
            // The cast assumes that tTime's parent uses margin layout params.
            val textViewLayoutParams = tTime.layoutParams as ViewGroup.MarginLayoutParams
            if (diaryNote) {
                textViewLayoutParams.marginStart = GlobalApp.getAppContext().resources.getDimensionPixelSize(R.dimen.margin_4dp)
            } else {
                textViewLayoutParams.marginStart = GlobalApp.getAppContext().resources.getDimensionPixelSize(R.dimen.margin_8dp)
            }
            // The params are assigned back so that the new margin is applied.
            tTime.layoutParams = textViewLayoutParams
        }
        if (dirtyFlags and 0x43L != 0L) {
            // The same createdTime goes to three views: style 0 to createdDateText, style 4 to
            // createdTimeText and style 2 to tDate.
            TextViewBindingAdapter.setText(createdDateText, diaryCreatedTimeToDateDateUtilsShortDate)
            TextViewBindingAdapter.setText(createdTimeText, diaryCreatedTimeToDateDateUtilsTime)
            TextViewBindingAdapter.setText(tDate, diaryCreatedTimeToDateDateUtilsDestroyDate)
        }
        if (dirtyFlags and 0x61L != 0L) {
            // Unlike container, a hidden favorite icon is GONE, so it takes no space.
            if (diaryFavorite) {
                favoriteIcon.visibility = View.VISIBLE
            } else {
                favoriteIcon.visibility = View.GONE
            }
        }
        if (dirtyFlags and 0x51L != 0L) {
            // The describe text goes into tLocation.
            TextViewBindingAdapter.setText(tLocation, diaryDescribe)
        }
        if (dirtyFlags and 0x49L != 0L) {
            // The title, or its placeholder, goes into tTime.
            TextViewBindingAdapter.setText(tTime, titleJavaLangObjectNull)
        }
    }

    companion object {
        /**
         * Local field slot 0 is the only observed object, the diary.
         */
        private val FIELD_DIARY = 0


        /**
         * Maps view ids to array slots 8 to 13 for mapBindings. These are the slots the superclass
         * casts in the constructor call.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.line_item_day, 8)
            sViewsWithIds.put(R.id.fr_calendar, 9)
            sViewsWithIds.put(R.id.imv_calendar, 10)
            sViewsWithIds.put(R.id.lnContainerTitle, 11)
            sViewsWithIds.put(R.id.line_txt_body, 12)
            sViewsWithIds.put(R.id.imv_favorite, 13)
        }

        private fun mapBindings(bindingComponent: DataBindingComponent?, root: View): Array<Any?> {
            // 14 is the array size: slots 0 to 13. The null means this layout has no included
            // layouts.
            return ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds)
        }
    }
}
