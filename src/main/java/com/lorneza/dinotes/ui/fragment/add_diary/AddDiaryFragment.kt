/*
 * The fragment creates or edits one diary entry. initViews reads the "id", "idMood" and
 * "EXTRA_TEXT_SHARE" arguments into a DiaryViewModel, then fills it either with a blank Diary or
 * with a stored one loaded through DiaryRepository. It then hosts a WebView rich editor whose
 * format buttons are built from two parallel lists. Button clicks and EditorMenuFragment requests
 * reach the WebEditor through EditorActionHandler, and the page reports style state back through
 * EditorBridgeCallback, which re-tints buttons and menu controls. The date and time pickers write
 * viewModel LiveData that observers react to, and EventBus messages received between onStart and
 * onStop reload activity lists or finish a save.
 */
package com.lorneza.dinotes.ui.fragment.add_diary

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker

import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.base.BaseFragment
import com.lorneza.dinotes.base.GlobalApp
import com.lorneza.dinotes.model.ActivityDiary
import com.lorneza.dinotes.model.Diary
import com.lorneza.dinotes.model.HeaderBuilder
import com.lorneza.dinotes.model.MessageEvent
import com.lorneza.dinotes.model.enums.EnumTypeAdapter
import com.lorneza.dinotes.model.enums.LogEvents

import app.adddiary.listeners.TableEditCallbackImpl
import app.adddiary.listeners.AfterSaveCallback
import app.adddiary.listeners.BackIfNewDiaryListener
import app.adddiary.listeners.BackOptionClickListener
import app.adddiary.listeners.ColorSelectionUpdater
import app.adddiary.listeners.DateObserver
import app.adddiary.listeners.DiaryOptionListener
import app.adddiary.listeners.DiarySaveTask
import app.adddiary.listeners.DiaryWebViewClient
import app.adddiary.listeners.DiscardDialogListener
import app.adddiary.listeners.DoubleTapListener
import app.adddiary.listeners.EditSuccessCallback
import app.adddiary.listeners.EditTableCallbackImpl
import app.adddiary.listeners.EditorStateListenerImpl
import app.adddiary.listeners.FocusTouchListener
import app.adddiary.listeners.FontNameUpdater
import app.adddiary.listeners.FontValueUpdater
import app.adddiary.listeners.FormatButtonClickListener
import app.adddiary.listeners.HtmlRefreshClickListener
import app.adddiary.listeners.HyperlinkCallbackImpl
import app.adddiary.listeners.MoodDialogCancelHandler
import app.adddiary.listeners.ReloadObserver
import app.adddiary.listeners.RefreshObserver
import app.adddiary.listeners.SelectionCallback
import app.adddiary.listeners.SelectionVisibilityObserver
import app.adddiary.listeners.ShowDialogClickListener
import app.adddiary.listeners.ShowEditorTask
import app.adddiary.listeners.ShowPopupRunnable
import app.adddiary.listeners.ScrollChangedListener
import app.adddiary.listeners.StarColorObserver
import app.adddiary.listeners.TitleObserver
import app.adddiary.listeners.ToolbarActionHandler
import app.adddiary.listeners.ToolbarRefreshTask
import app.adddiary.listeners.ToolbarStateUpdater
import app.adddiary.listeners.WriteTouchListener
import app.callback.ExternalActionListener
import app.databinding.EditorBinding
import app.databinding.HeaderLayoutBinding
import app.device.DeviceUtils
import app.dialog.AddMoodDialog
import app.dialog.ConfirmDialog
import app.diary.ui.adapter.ActivityDiaryAdapter
import app.db.DiaryRepository
import app.richedit.EditorAction
import app.richedit.RichEditorBridge
import app.richedit.WebEditor
import app.richedit.tint.ActionButton
import app.richedit.tint.ColorFilterRunnable
import app.toast.ToastUtil
import app.ui.popup.KeyboardPopupWindow
import app.ui.popup.PopupListener
import app.util.DateUtils
import app.util2.TaskScheduler
import app.viewmodel.DiaryViewModel

import io.realm.Sort

import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the PopupListener for keyboardPopup, but only while resumed: onResume installs this
 * fragment as the listener and onPause clears it again.
 */
class AddDiaryFragment : BaseFragment<EditorBinding>(), PopupListener {
    /**
     * Assigned first thing in initViews; onClickFavorite and onClickNote check isInitialized
     * before using it, while the other handlers assume it is ready.
     */
    lateinit var viewModel: DiaryViewModel
    @JvmField var activityAdapter: ActivityDiaryAdapter? = null
    /**
     * When this is non-empty, RichEditorChromeClient pastes it into the editor once the page
     * reports full progress.
     */
    @JvmField var pendingShareText: String? = null
    lateinit var translateAnimation: Animation
    @JvmField var exitDialog: ConfirmDialog? = null
    lateinit var keyboardPopup: KeyboardPopupWindow
    /**
     * When true, onClickAction hides the soft keyboard before opening the menu, and onDestroy
     * dismisses keyboardPopup and detaches its listener.
     */
    @JvmField var hasProgressDialog: Boolean = false
    lateinit var richEditor: WebEditor
    @JvmField var jsBridge: RichEditorBridge? = null
    /**
     * Created lazily and only once by showEditorMenu; EditorBridgeCallback skips all menu updates
     * while this is still null.
     */
    var editorMenuFragment: EditorMenuFragment? = null
    lateinit var activityDialogTitle: String
    lateinit var moodDialogTitle: String
    /**
     * editorActions and actionIcons are parallel lists: the button loop in initViews pairs index i
     * of one with index i of the other, so both must keep the same length and order. Arrays.asList
     * returns fixed-size lists, so calling add or remove on them throws
     * UnsupportedOperationException.
     */
    var editorActions: MutableList<EditorAction>
    var actionIcons: MutableList<Int>
    @JvmField var moodDialog: AddMoodDialog? = null
    @JvmField var activityDialog: AddMoodDialog? = null
    @JvmField var isFirstTouch: Boolean = true
    /**
     * Set to true only after shared text has been converted into the editor body.
     */
    @JvmField var isEditMode: Boolean = false
    @JvmField var richEditorListener: RichEditorBridge.StyleChangeListener = EditorStateListenerImpl(this)
    /**
     * Taken at construction. The five fields below start from it, and initViews later moves the
     * calendar to viewModel.endTime and copies the fields again; the date and time pickers open on
     * these fields and write back whatever the user chose.
     */
    @JvmField var calendar = Calendar.getInstance()
    var year: Int = calendar.get(Calendar.YEAR)
    var month: Int = calendar[Calendar.MONTH]
    var day: Int = calendar.get(Calendar.DAY_OF_MONTH)
    var hour: Int = calendar[Calendar.HOUR_OF_DAY]
    var minute: Int = calendar[Calendar.MINUTE]
    @JvmField var lastTouchDownTime: Long = 0
    @JvmField var selectedCount: Int = 0
    /**
     * Stamped in initViews; onDestroy logs the whole minutes elapsed since this moment.
     */
    var startTimeMillis: Long = 0
    override fun getToolbarData(): HeaderLayoutBinding = binding.toolbarHeader
    override fun getLayoutId(): Int = R.layout.fragment_add_diary
    override fun releaseViews() {}

    /**
     * Does the same two steps as the hide branch of onClickAction: collapses the menu container
     * and clears GlobalApp's isAdLoaded flag, which elsewhere mirrors whether the container is
     * open.
     */
    fun hideEditorMenu() {
        binding.container.visibility = View.GONE
        GlobalApp.instance.isAdLoaded = false
    }

    /**
     * Runs at construction, before initViews, so both lists already exist when the toolbar buttons
     * are built.
     */
    init {
        // Toolbar actions and their icons, matched by index
        editorActions = Arrays.asList(
            EditorAction.BOLD,
            EditorAction.ITALIC,
            EditorAction.UNDERLINE,
            EditorAction.STRIKETHROUGH,
            EditorAction.ORDERED,
            EditorAction.UNORDERED,
            EditorAction.JUSTIFY_LEFT,
            EditorAction.JUSTIFY_CENTER,
            EditorAction.JUSTIFY_RIGHT,
            EditorAction.JUSTIFY_FULL,
            EditorAction.INDENT,
            EditorAction.OUTDENT,
            EditorAction.LINE,
            EditorAction.BLOCK_CODE,
            EditorAction.BLOCK_QUOTE,
            EditorAction.H1,
            EditorAction.H2,
            EditorAction.H3,
            EditorAction.H4,
            EditorAction.LINK,
            EditorAction.TABLE
        )
        // Twenty-one icons, matching the twenty-one actions above one to one by position.
        actionIcons = Arrays.asList(
            R.drawable.ic_format_bold,
            R.drawable.ic_format_italic,
            R.drawable.ic_format_underlined,
            R.drawable.ic_format_strikethrough,
            R.drawable.ic_format_list_numbered,
            R.drawable.ic_format_list_bulleted,
            R.drawable.ic_format_align_left,
            R.drawable.ic_format_align_center,
            R.drawable.ic_format_align_right,
            R.drawable.ic_format_align_justify,
            R.drawable.ic_format_indent_decrease,
            R.drawable.ic_format_indent_increase,
            R.drawable.ic_line,
            R.drawable.ic_code_block,
            R.drawable.ic_format_quote,
            R.drawable.ic_format_h1,
            R.drawable.ic_format_h2,
            R.drawable.ic_format_h3,
            R.drawable.ic_format_h4,
            R.drawable.ic_insert_link,
            R.drawable.ic_table
        )
    }

    /**
     * Must run after calendar.setTimeInMillis, or the pickers would open on the construction time
     * instead of the entry's time.
     */
    fun syncDateTimeFromCalendar() {
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH]
        day = calendar[Calendar.DAY_OF_MONTH]
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]
    }

    /**
     * Hiding is immediate and hides both the menu container and the second tool row. Showing is
     * not done here directly; it is left to ToolbarRefreshTask, posted 100 ms later.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            binding.container.visibility = View.GONE
            binding.toolRow2.visibility = View.GONE
        } else {
            TaskScheduler.getInstance()
                .postDelayed(ToolbarRefreshTask(this), 100L)
        }
    }

    /**
     * Hides the soft keyboard, then shows EditHyperlinkFragment tagged with its canonical class
     * name; the result comes back through HyperlinkCallbackImpl. If mainActivity is null the
     * keyboard is still hidden but no dialog appears. EditorActionHandler calls this for ordinal
     * 28.
     */
    fun openHyperlinkDialog() {
        if (this.activity != null) {
            DeviceUtils.hideSoftKeyboard(this.activity!!)
        }
        val fragment: EditHyperlinkFragment = EditHyperlinkFragment()
        fragment.callback = HyperlinkCallbackImpl(this)
        if (mainActivity != null) {
            fragment.show(
                mainActivity!!.supportFragmentManager,
                EditHyperlinkFragment::class.java.canonicalName
            )
        }
    }

    /**
     * Same flow as openHyperlinkDialog, but for EditTableFragment with EditTableCallbackImpl;
     * EditorActionHandler calls this for ordinal 29.
     */
    fun openTableDialog() {
        if (this.activity != null) {
            DeviceUtils.hideSoftKeyboard(this.activity!!)
        }
        val fragment: EditTableFragment = EditTableFragment()
        fragment.callback = EditTableCallbackImpl(this)
        if (mainActivity != null) {
            fragment.show(
                mainActivity!!.supportFragmentManager,
                EditTableFragment::class.java.canonicalName
            )
        }
    }

    /**
     * Clears logParams and refills it with four string entries: the mood name, the activity count,
     * and the note and favorite flags. Each !! throws if the matching LiveData holds null. The
     * save branch of onMessageEvent calls this before logEvent so that the event carries these
     * values.
     */
    fun saveDiaryArguments() {
        if (logParams != null) {
            logParams!!.clear()
            logParams!!.putString("key_mood_name", viewModel.mood.value!!.name)
            logParams!!.putString(
                "key_activity_count",
                viewModel.activities.value!!.size.toString()
            )
            logParams!!.putString("key_is_note", viewModel.note.value!!.toString())
            logParams!!.putString("key_is_favorite", viewModel.favorite.value!!.toString())
        }
    }

    /**
     * Safe to call repeatedly, because the menu is created only while the field is null. The menu
     * gets an EditorActionHandler around richEditor, so richEditor must be assigned first. If
     * activity is null the new menu is kept but never added, and later calls do not retry.
     */
    fun showEditorMenu() {
        if (editorMenuFragment == null) {
            editorMenuFragment = EditorMenuFragment()
            editorMenuFragment!!.actionListener = EditorActionHandler(richEditor)
            if (this.activity != null) {
                val nickName: FragmentManager = this.activity!!.supportFragmentManager
                val row2: FragmentTransaction = nickName.beginTransaction()
                row2.add(
                    R.id.fl_action,
                    editorMenuFragment!!,
                    EditorMenuFragment::class.java.name
                )
                row2.commit()
            }
        }
    }

    fun showKeyboard() {
        if (this.activity != null) {
            DeviceUtils.showSoftKeyboard(this.activity!!)
        }
    }

    /**
     * Toggles the menu container; GlobalApp.isAdLoaded is set to match the new visibility.
     */
    @OnClick()
    fun onClickAction() {
        if (binding.container.visibility == View.VISIBLE) {
            binding.container.visibility = View.GONE
            GlobalApp.instance.isAdLoaded = false
        } else {
            if (hasProgressDialog) {
                DeviceUtils.hideSoftKeyboard(this.activity!!)
            }
            showEditorMenu()
            binding.container.visibility = View.VISIBLE
            GlobalApp.instance.isAdLoaded = true
        }
    }

    /**
     * Passes the current selection to activityDialog before showing it; activityDialog is non-null
     * only if a context existed during initViews.
     */
    @OnClick()
    fun onClickAddActivity() {
        if (mainActivity != null) {
            hideKeyboard(mainActivity!!)
            activityDialog!!.setDiaries(viewModel.activities.value)
            activityDialog!!.show()
        }
    }

    /**
     * Returns early when isClickAllowed is false. Otherwise it hides the keyboard and opens a
     * DatePickerDialog seeded from year, month and day.
     */
    @OnClick()
    fun onClickDate() {
        if (!isClickAllowed()) {
            return
        }
        hideKeyboard(this.activity!!)
        val dialog: DatePickerDialog = DatePickerDialog(
            this.activity!!,
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                    // DatePicker months are zero-based, so dayOfMonth 5, month 2 and year y give
                    // "y/3/5", or "5/3/y" in the other order. The parse pattern chosen below uses
                    // the same order; SimpleDateFormat also accepts the single-digit fields.
                    val date: String = if (MediaSessionCompat.b0()) {
                        "$dayOfMonth/${month + 1}/$year"
                    } else {
                        "$year/${month + 1}/$dayOfMonth"
                    }
                    val startTime = viewModel.startTime
                    var format = SimpleDateFormat("yyyy/MM/dd")
                    if (MediaSessionCompat.b0()) {
                        format = SimpleDateFormat("dd/MM/yyyy")
                    }
                    format.timeZone = TimeZone.getDefault()
                    // The parsed value is local midnight of the chosen day in the default time
                    // zone. Its epoch millis go into startTime, which ReloadObserver watches; the
                    // picked values are then stored so the picker reopens on them.
                    startTime.setValue(format.parse(date)!!.time)
                    this@AddDiaryFragment.year = year
                    this@AddDiaryFragment.month = month
                    this@AddDiaryFragment.day = dayOfMonth
                }
            },
            year,
            month,
            day
        )
        dialog.show()
    }

    /**
     * The toast appears only when favorite goes from false to true; either way the flag is then
     * flipped.
     */
    @OnClick()
    fun onClickFavorite() {
        if (this::viewModel.isInitialized && viewModel.favorite.value != null) {
            if (!viewModel.favorite.value!!) {
                val color = resources.getColor(R.color.colorYellowStar)
                val themeColor = DateUtils.resolveThemeResourceId(this.context, R.attr.themePrimary)
                ToastUtil.makeToast(
                    MediaSessionCompat.b, R.string.add_diary_choose_favorite,
                    R.drawable.img_star, color, themeColor, 0, true, true
                ).show()
            }

            val favorite = viewModel.favorite
            favorite.setValue(!favorite.value!!)
        }
    }

    /**
     * Colours are fixed here: highlight always sends "red", line height always 20.0 and text
     * colour always "blue" to the WebEditor.
     */
    @OnClick()
    fun onClickHighlight() {
        richEditor.setBackColor("red")
    }

    @OnClick()
    fun onClickLineHeight() {
        richEditor.setLineHeight(20.0)
    }

    /**
     * Flips viewModel.note; the themed message appears only when the note flag switches on.
     */
    @OnClick()
    fun onClickNote() {
        if (this::viewModel.isInitialized && viewModel.favorite.value != null) {
            if (!viewModel.note.value!!) {
                MediaSessionCompat.D0(
                    R.string.add_diary_choose_note,
                    DateUtils.resolveThemeResourceId(this.context, R.attr.themePrimary)
                )
            }

            val note = viewModel.note
            note.setValue(!note.value!!)
        }
    }

    @OnClick()
    fun onClickTextColor() {
        richEditor.setForeColor("blue")
    }

    /**
     * Returns early if clicks are blocked or the fragment is detached, then opens a 12-hour
     * TimePickerDialog seeded from hour and minute.
     */
    @OnClick()
    fun onClickTime() {
        if (!isClickAllowed()) {
            return
        }
        if (this.activity == null) {
            return
        }
        hideKeyboard(this.activity!!)
        val dialog: TimePickerDialog =
            TimePickerDialog(this.context, object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                    // The time is converted to millis since midnight. For example, 14:05 gives
                    // "14:5", then 14 × 3,600,000 + 5 × 60,000 = 50,700,000, which goes into
                    // durationMillis for RefreshObserver.
                    val time: String = "$hourOfDay:$minute"
                    val durationMillis = viewModel.durationMillis
                    val parts = time.split(":")
                    val minuteMillis: Long = parts[1].toLong() * 60000
                    durationMillis.setValue(parts[0].toLong() * 3600000 + minuteMillis)
                    this@AddDiaryFragment.hour = hourOfDay
                    this@AddDiaryFragment.minute = minute
                }
            }, hour, minute, false)
        dialog.show()
    }

    /**
     * Dismisses both mood dialogs if they are still showing so no dialog window outlives the
     * fragment, tears down keyboardPopup when hasProgressDialog is set, then logs the time spent
     * writing.
     */
    override fun onDestroy() {
        super.onDestroy()
        GlobalApp.instance.isInitialized = false
        if (moodDialog != null && moodDialog!!.isShowing) {
            moodDialog!!.dismiss()
        }
        if (activityDialog != null && activityDialog!!.isShowing) {
            activityDialog!!.dismiss()
        }
        if (hasProgressDialog) {
            keyboardPopup.dismiss()
            if (mainActivity != null) {
                hideKeyboard(mainActivity!!)
            }
            keyboardPopup.listener = null
            keyboardPopup.dismiss()
        }

        // toMinutes truncates, so 150,000 ms logs as 2 and any session under a minute logs as 0.
        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(
            System.currentTimeMillis() - startTimeMillis
        )
        if (logParams != null) {
            logParams!!.clear()
            logParams!!.putLong("key_time_write_diary", minutes)
            logEvent(LogEvents.ACT_WRITE_DIARY)
        }
    }

    /**
     * Delivered on the main thread, and only between the register call in onStart and the
     * unregister call in onStop. Codes 13, 6 and 4 are handled; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.messageCode) {
            13 -> {
                // Rebinds the horizontal activity list to the current viewModel.activities.
                activityAdapter!!.updateDiaries(viewModel.activities.value)
            }

            6 -> {
                // Reload the activity list for the dialog, keeping each item's selection
                val dialog = activityDialog!!
                // Each DiaryRepository here supplies its own realm, and each realm is closed at
                // the end of its pass.
                val realm = DiaryRepository().realm
                realm.E()
                val query = realm.where(ActivityDiary::class.java)
                query.sort("position", Sort.ASCENDING)
                val list = realm.Y(query.f())
                val size = list.size
                // Walks the stored activities in position order and copies each one's selected
                // flag from the dialog's existing item with the same id; items that are new start
                // unselected. For example, if the dialog held 1 (selected) and 2, and the store
                // now holds 1 and 3, the result is 1 selected, 3 unselected, and 2 gone.
                for (i in 0 until size) {
                    val matches = ArrayList<ActivityDiary>()
                    for (item in dialog.activities!!) {
                        if (item.id == list[i].id) {
                            matches.add(item)
                        }
                    }
                    if (!matches.isEmpty()) {
                        list[i].selected = matches[0].selected
                    } else {
                        list[i].selected = false
                    }
                }
                // The dialog gets the new list, a layout manager built for it, refreshed adapter
                // data and an updated empty state.
                dialog.activities = list
                dialog.binding.recycler.layoutManager =
                    dialog.createLayoutManager(dialog.activities!!)
                dialog.activityAdapter.updateDiaries(dialog.activities as ArrayList<ActivityDiary>)
                dialog.updateEmptyState(dialog.activities as ArrayList<ActivityDiary>)
                // Posts code 13, which this same method handles by refreshing activityAdapter.
                EventBus.getDefault().post(MessageEvent(13, 0L, ""))
                realm.close()

                // Drop chosen activities that no longer exist
                val model = viewModel
                // Second pass: keeps only the chosen activities whose id still exists in the
                // store, in their original order. For example, chosen ids 3 and 7 against stored
                // ids 3 and 5 leave just 3.
                val realm2 = DiaryRepository().realm
                realm2.E()
                val query2 = realm2.where(ActivityDiary::class.java)
                query2.sort("position", Sort.ASCENDING)
                val allActivities: Iterable<ActivityDiary> = realm2.Y(query2.f())
                val remaining = ArrayList<ActivityDiary>()
                val count = model.activities.value!!.size
                for (i in 0 until count) {
                    val matches = ArrayList<ActivityDiary>()
                    for (item in allActivities) {
                        if (item.id == model.activities.value!![i].id) {
                            matches.add(item)
                        }
                    }
                    if (!matches.isEmpty()) {
                        remaining.add(model.activities.value!![i])
                    }
                }
                model.activities.setValue(remaining)
                realm2.close()
                activityAdapter!!.updateDiaries(viewModel.activities.value)
            }

            4 -> {
                // Saved: the back press that follows leaves the editor without the exit dialog.
                GlobalApp.instance.isAdDisplayed = true
                // stringVal tells a new diary from an update. Both paths log, hide the keyboard,
                // collapse the menu if isAdLoaded says it is open, post code 10 and show an
                // interstitial with a different callback. Only the update path posts code 9, and
                // it does so even when mainActivity is null.
                if (event.stringVal == "TYPE_WRITE_DIARY") {
                    if (mainActivity != null) {
                        saveDiaryArguments()
                        logEvent(LogEvents.ACT_SAVE_NEW_DIARY)
                        hideKeyboard(mainActivity!!)
                        if (GlobalApp.instance.isAdLoaded) {
                            hideEditorMenu()
                        }
                        EventBus.getDefault().post(MessageEvent(10, 0L, ""))
                        showInterstitialAd(AfterSaveCallback(this))
                    } else {
                        logNullActivity()
                    }
                } else {
                    EventBus.getDefault().post(MessageEvent(9, 0L, ""))
                    if (mainActivity != null) {
                        hideKeyboard(mainActivity!!)
                        saveDiaryArguments()
                        logEvent(LogEvents.ACT_SAVE_UPDATE_DIARY)
                        if (GlobalApp.instance.isAdLoaded) {
                            hideEditorMenu()
                        }

                        EventBus.getDefault().post(MessageEvent(10, 0L, ""))
                        showInterstitialAd(EditSuccessCallback(this))
                    } else {
                        logNullActivity()
                    }
                }
            }
        }
    }

    /**
     * Mirror of onResume: the popup listener is detached while paused, and a container left
     * INVISIBLE is collapsed to GONE.
     */
    override fun onPause() {
        super.onPause()
        GlobalApp.instance.isPremium = false
        keyboardPopup.listener = null
        if (binding.container.visibility == View.INVISIBLE) {
            binding.container.visibility = View.GONE
        }
    }

    /**
     * Reinstalls this fragment as the keyboardPopup listener and sets both GlobalApp flags that
     * onPause and onDestroy clear.
     */
    override fun onResume() {
        super.onResume()
        GlobalApp.instance.isInitialized = true
        GlobalApp.instance.isPremium = true
        keyboardPopup.listener = this
    }

    /**
     * Scrolls the formatting strip to its right end.
     */
    @OnClick()
    fun onScrollViewToEnd() {
        binding.toolsScroll.fullScroll(View.FOCUS_RIGHT)
    }

    /**
     * EventBus throws if the same subscriber registers twice, so the register call here must stay
     * paired with the unregister call in onStop.
     */
    public override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    public override fun initViews(view: View) {
        AddDiaryFragment_ViewBinding(this, view)
        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes while the fragment does.
        viewModel = ViewModelProvider(this).get(DiaryViewModel::class.java)
        val defaultBody: String = getString(R.string.add_diary_default_body_text)
        startTimeMillis = System.currentTimeMillis()
        // The default body comes first; shared text or a stored diary body replaces it further
        // down.
        viewModel.content.setValue("<p>$defaultBody</p>")
        if (arguments != null) {
            viewModel.diaryId = (arguments!!.getLong("id"))
            // An id of 0 means a new diary. Its mood id falls back to 1 when idMood is 0 and is
            // kept in viewModel.page, which findMoodById reads below.
            if ((arguments!!.getLong("id")) == 0L) {
                viewModel.type = ("TYPE_WRITE_DIARY")
                val moodId: Long = if (arguments!!.getLong("idMood") == 0L) {
                    1L
                } else {
                    arguments!!.getLong("idMood")
                }

                viewModel.page = moodId
            } else {
                viewModel.type = ("TYPE_EDIT_DIARY")
            }

            if (arguments!!.getString("EXTRA_TEXT_SHARE") != null) {
                val sharedText: String? = arguments!!.getString("EXTRA_TEXT_SHARE")
                if (sharedText != null && !sharedText.isEmpty()) {
                    // Turn the shared plain text into HTML for the editor
                    val body = viewModel.content
                    // The trim drops every character up to and including ' ' at both ends, so
                    // leading or trailing control characters and newlines go as well as spaces.
                    val trimmed: String = sharedText.trim { it <= ' ' }
                    val builder: StringBuilder = StringBuilder()
                    var previousSpace = false
                    for (c in trimmed.toCharArray()) {
                        if (c == ' ') {
                            if (previousSpace) {
                                builder.append("&nbsp;")
                                previousSpace = false
                                // Without this reset, a run of spaces alternates between a plain
                                // space and "&nbsp;". Three spaces become " &nbsp; ", so HTML
                                // cannot collapse the run while line wrapping still has break
                                // points.
                                continue
                            }
                            previousSpace = true
                        } else {
                            previousSpace = false
                        }
                        // Escapes the HTML specials. A tab becomes three "&nbsp;" joined by plain
                        // spaces, a newline becomes "<br>", and a single quote is dropped. For
                        // example, "a<b" becomes "a&lt;b".
                        when (c) {
                            '\t' -> builder.append("&nbsp; &nbsp; &nbsp;")
                            '\n' -> builder.append("<br>")
                            '"' -> builder.append("&quot;")
                            '<' -> builder.append("&lt;")
                            '>' -> builder.append("&gt;")
                            '&' -> builder.append("&amp;")
                            '\'' -> builder.append("")
                            else -> if (c < '\u0080') {
                                builder.append(c)
                            } else {
                                // Characters at or above U+0080 become decimal entities of their
                                // UTF-16 code value, so 'é' becomes "&#233;". ASCII passes through
                                // unchanged.
                                builder.append("&#")
                                builder.append(c.code)
                                builder.append(";")
                            }
                        }
                    }
                    body.setValue(builder.toString())
                    isEditMode = true
                }
            }
        }

        this.scaleViewSquare(binding.toolIcon3, 64)
        this.scaleViewSquare(binding.toolIcon1, 50)
        this.scaleViewSquare(binding.toolIcon5, 64)
        this.scaleViewSquare(binding.toolIcon2, 25)
        this.scaleViewSquare(binding.toolIcon7, 40)
        this.scaleViewSquare(binding.toolIcon6, 64)
        // The new-diary branch starts from a blank Diary, the mood found by viewModel.page and an
        // empty activity list. startTime and durationMillis come from DateUtils called with 0L.
        if (viewModel.diaryId == 0L) {
            viewModel.diary.setValue(Diary())
            val repository: DiaryRepository = viewModel.repository
            val realm = repository.realm
            val mood = repository.findMoodById(viewModel.page)!!
            viewModel.mood.setValue(realm.S(mood))
            viewModel.activities.setValue(ArrayList())
            viewModel.startTime.setValue(
                DateUtils.parseDate(
                    DateUtils.formatDateString(0L)
                )
            )
            viewModel.durationMillis.setValue(
                DateUtils.parseTimeToMillis(
                    DateUtils.formatTimeOrNow(0L)
                )
            )
            // updateEndTime is called after startTime and durationMillis are both set; endTime is
            // read near the end of initViews to seed the calendar.
            viewModel.updateEndTime()
        } else {
            // The edit branch copies mood, activities, flags, times and body from the stored
            // diary.
            viewModel.diary.setValue(DiaryRepository().findDiary(viewModel.diaryId))
            val mood = viewModel.diary.value!!.mood!!
            viewModel.mood.setValue(mood)
            viewModel.activities.setValue(ArrayList())
            val listActivities = viewModel.diary.value!!.listActivities!!
            val size: Int = listActivities.size
            // Each listed activity is looked up again by id and appended to the list already held
            // in viewModel.activities, without a new setValue. The g()!! throws if an id no longer
            // exists.
            for (i in 0 until size) {
                DiaryRepository().realm.E()
                val list = viewModel.activities.value!!
                val repository = DiaryRepository()
                val activity = viewModel.diary.value!!.listActivities?.get(i)!!
                val id: Long = activity.id
                val realm = repository.realm
                val found = realm.where(ActivityDiary::class.java)
                    .equalTo("id", id)
                    .g()!!
                list.add(realm.S(found)!!)
            }

            viewModel.favorite.setValue(viewModel.diary.value!!.favorite)
            viewModel.note.setValue(viewModel.diary.value!!.note)
            val createdCalendar = Calendar.getInstance()
            createdCalendar.timeInMillis = viewModel.diary.value!!.createdTime
            // startTime and durationMillis are both derived from the diary's createdTime.
            viewModel.startTime.setValue(
                DateUtils.parseDate(
                    DateUtils.formatDateString(
                        viewModel.diary.value!!.createdTime
                    )
                )
            )
            viewModel.durationMillis.setValue(
                DateUtils.parseTimeToMillis(
                    DateUtils.formatTimeOrNow(
                        viewModel.diary.value!!.createdTime
                    )
                )
            )
            val diary: Diary? = viewModel.diary.value
            // The stored body replaces the default paragraph set earlier.
            viewModel.content.setValue(diary?.body)
            val body: String? = viewModel.content.value
            viewModel.updateEndTime()
        }

        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this.viewLifecycleOwner)
        binding.webView.setWebViewClient(DiaryWebViewClient(this))
        binding.webView.setWebChromeClient(RichEditorChromeClient())
        // JavaScript must be on for evaluateScript and the bridge to work; the page reaches the
        // bridge under the name "MRichEditor".
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.getSettings().setDomStorageEnabled(true)
        // Layer type 0 is View.LAYER_TYPE_NONE.
        binding.webView.setLayerType(0, null)
        val bridge = EditorBridgeCallback()
        jsBridge = bridge
        binding.webView.addJavascriptInterface(bridge, "MRichEditor")
        binding.webView.loadUrl("file:///android_asset/richEditor.html")
        // Assigned after the page load starts; showEditorMenu and the button loop below both use
        // it, so this assignment must come before them.
        richEditor = WebEditor(binding.webView)
        keyboardPopup = KeyboardPopupWindow(this.activity!!)
        // Queued on the toolbar's message queue, so ShowPopupRunnable runs after initViews
        // returns.
        binding.toolbar.post(ShowPopupRunnable(this))
        // On the first run the tutorial branch hides the keyboard and hands ten localized strings
        // to DiarySaveTask. Otherwise the container is sized to 35% of the screen height, so 2000
        // px gives 700 px. A new diary focuses searchInput and opens the editor after 50 ms. An
        // existing diary focuses searchInput or the WebView depending on the two
        // MediaSessionCompat.Y checks on title and describe; when neither combination holds,
        // nothing is focused.
        if (!MediaSessionCompat.I("IS_SHOW_TUTORIAL_IN_WRITE_DIARY", false)) {
            GlobalApp.instance.isAdLoading = true
            if (this.activity != null) {
                this.hideKeyboard(this.activity!!)
                val titleFavorite: String = this.getString(R.string.tutorial_title_favorite)
                val titleMood: String = this.getString(R.string.tutorial_title_mood)
                val titleActivity: String = this.getString(R.string.tutorial_title_activity)
                val titleNote: String = this.getString(R.string.tutorial_title_note)
                val titleAction: String = this.getString(R.string.tutorial_title_action)
                val contentFavorite: String = this.getString(R.string.tutorial_content_favorite)
                val contentMood: String = this.getString(R.string.tutorial_content_mood)
                val contentActivity: String = this.getString(R.string.tutorial_content_activity)
                val contentNote: String = this.getString(R.string.tutorial_content_note)
                val contentAction: String = this.getString(R.string.tutorial_content_action)
                TaskScheduler.getInstance().postMessage(
                    DiarySaveTask(
                        this, titleMood, contentMood, titleActivity, contentActivity,
                        titleFavorite, contentFavorite, titleNote, contentNote,
                        titleAction, contentAction
                    )
                )
            }
        } else {
            val layoutParams = binding.container.layoutParams
            val metrics = DisplayMetrics()
            (this.context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
            layoutParams.height = (metrics.heightPixels * 0.35).toInt()
            if (viewModel.type == "TYPE_WRITE_DIARY") {
                binding.searchInput.requestFocus()
                TaskScheduler.getInstance()
                    .postDelayed(ShowEditorTask(this), 50L)
            } else if (MediaSessionCompat.Y(viewModel.diary.value!!.title) && !MediaSessionCompat.Y(
                    viewModel.diary.value!!.describe
                )
            ) {
                binding.searchInput.requestFocus()
                showKeyboard()
            } else if (!MediaSessionCompat.Y(viewModel.diary.value!!.title) && MediaSessionCompat.Y(
                    viewModel.diary.value!!.describe
                )
            ) {
                binding.webView.requestFocus()
                showKeyboard()
            }
        }

        this.showEditorMenu()
        activityDialogTitle = this.resources.getString(R.string.dialog_activity_title)
        moodDialogTitle = this.resources.getString(R.string.dialog_mood_title)
        if (this.context != null) {
            // Both dialogs are built only when a context is present. The activity dialog gets the
            // live activities list, and the mood dialog gets the current mood.
            activityDialog = AddMoodDialog(
                this.context!!,
                activityDialogTitle,
                1,
                null,
                viewModel.activities.value
            )
            activityDialog!!.listener = TableEditCallbackImpl(this)
        }

        if (this.context != null) {
            moodDialog = AddMoodDialog(
                this.context!!,
                moodDialogTitle,
                0,
                viewModel.mood.value,
                null
            )
            moodDialog!!.updateDialog = MoodDialogCancelHandler(this)
        }

        if (this.mainActivity != null) {
            val exitTitle: String = this.getString(R.string.dialog_confirm_exit_title)
            val exitContent: String = this.getString(R.string.dialog_content_continue)
            val exitButton: String = this.getString(R.string.dialog_confirm_exit_exit)
            val cancelButton: String = this.getString(R.string.dialog_confirm_exit_cancel)
            // The cancel label is passed before the exit label; DiscardDialogListener handles the
            // choice.
            exitDialog = ConfirmDialog(
                this.mainActivity!!, R.drawable.ic_dialog_write, exitTitle,
                exitContent, cancelButton, exitButton
            )
            exitDialog!!.listener = DiscardDialogListener(this)
        }

        val activities = viewModel.activities.value
        val adapterType: EnumTypeAdapter = EnumTypeAdapter.ADAPTER_WITHOUT_SPAN
        // The adapter receives the same list object held in viewModel.activities at this moment.
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        activityAdapter = ActivityDiaryAdapter(activities, adapterType, true)
        binding.list.setLayoutManager(LinearLayoutManager(this.context, 0, false))
        binding.list.setAdapter(activityAdapter)
        binding.list.setNestedScrollingEnabled(false)
        activityAdapter!!.listener = DiaryOptionListener(this)
        binding.list.setOnTouchListener(DoubleTapListener(this))
        // Observing delivers a LiveData's current value once the owner is started, so these
        // observers also run for the values set above.
        viewModel.startTime.observe(this, ReloadObserver(this))
        viewModel.durationMillis.observe(this, RefreshObserver(this))
        viewModel.activities.observe(this, SelectionVisibilityObserver(this))
        viewModel.endTime.observe(this, DateObserver(this))
        viewModel.content.observe(this, TitleObserver(this))
        viewModel.note.observe(this, StarColorObserver(this))
        // Unit 1 is COMPLEX_UNIT_DIP. At density 2.0, 40 dp gives 80 px and 9 dp gives 18 px;
        // toInt truncates any fraction.
        val buttonSize: Int = TypedValue.applyDimension(
            1,
            40.0f,
            this.resources.displayMetrics
        ).toInt()
        val buttonPadding: Int = TypedValue.applyDimension(
            1,
            9.0f,
            this.resources.displayMetrics
        ).toInt()
        val actionCount: Int = editorActions.size
        // One ActionButton per action. The tag is the EditorAction itself, which is how
        // EditorActionHandler and EditorBridgeCallback find a button through findViewWithTag.
        for (i in 0 until actionCount) {
            val button = ActionButton(this.activity)
            button.layoutParams = LinearLayout.LayoutParams(buttonSize, buttonSize)
            button.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
            button.setActionType(editorActions[i])
            button.setTag(editorActions[i])
            button.setActivatedColor(
                DateUtils.resolveThemeResourceId(
                    context,
                    R.attr.themePrimary
                )
            )
            button.setDeactivatedColor(R.color.colorGray)
            button.setRichEditorAction(richEditor)
            button.setBackgroundResource(R.drawable.btn_colored_material)
            button.setImageResource(actionIcons[i])
            button.setOnClickListener(FormatButtonClickListener(button))
            button.setOnExternalAction(ToolbarActionHandler(this))
            binding.toolRow1.addView(button)
            binding.toolsScroll.viewTreeObserver.addOnScrollChangedListener(ScrollChangedListener(this))
        }

        // endTime.value!! relies on updateEndTime having filled it in either branch above.
        calendar.setTimeInMillis(viewModel.endTime.value!!)
        syncDateTimeFromCalendar()
        binding.searchInput.setCustomSelectionActionModeCallback(SelectionCallback())
        binding.searchInput.setOnTouchListener(FocusTouchListener(this))
        binding.webView.setOnTouchListener(WriteTouchListener(this))
        // Starts false for each session; the code-4 save event sets it true.
        GlobalApp.instance.isAdDisplayed = false
        binding.toolRow4.setOnClickListener(ShowDialogClickListener(this))
        translateAnimation = AnimationUtils.loadAnimation(
            this.activity,
            R.anim.translate_continue
        )
        binding.toolIcon4.startAnimation(translateAnimation)
    }

    /**
     * The title switches to the edit string when the id argument is non-zero. The delete button is
     * hidden and the save button runs HtmlRefreshClickListener.
     */
    override fun createHeaderBuilder(): HeaderBuilder {
        var title: String = this.getString(R.string.add_diary_write_diary)
        if (arguments != null && (arguments!!.getLong("id")) != 0L) {
            title = this.getString(R.string.add_diary_edit_diary)
        }

        return HeaderBuilder.Builder()
            .showLeftSectionButtonBack(true, BackOptionClickListener(this))
            .title(title)
            .showRightSectionButtonDelete(false, BackIfNewDiaryListener(this))
            .showRightSectionButtonSave(true, HtmlRefreshClickListener(this))
            .build()
    }

    /**
     * Receives actions from EditorMenuFragment and does nothing when the editor is null. The first
     * extra argument is cast to String, which throws for any other type; with no arguments the
     * value is null.
     */
    inner class EditorActionHandler(val editor: WebEditor?) :
        ExternalActionListener {
        override fun executeAction(action: EditorAction?, vararg args: Any?) {
            if (this.editor == null) {
                return
            }
            val value: String?
            if (args.size > 0) {
                value = args[0] as String?
            } else {
                value = null
            }

            // Actions are dispatched by their position in EditorAction
            when (action!!.ordinal) {
                // Ordinals 1 to 5 pass the value through: font name, font size, line height, fore
                // colour and back colour. A size of "14" becomes "javascript:fontSize(14.0)",
                // because a Double prints with a decimal point.
                1 -> {
                    this.editor.evaluateScript("javascript:fontName('" + value + "')")
                }

                2 -> {
                    val size: Double = value!!.toDouble()
                    this.editor.evaluateScript("javascript:fontSize($size)")
                }

                3 -> {
                    this.editor.setLineHeight(value!!.toDouble())
                }

                4 -> {
                    this.editor.setForeColor(value)
                }

                5 -> {
                    this.editor.setBackColor(value)
                }

                in 6..26, in 30..33 -> {
                    // When a toolbar button carries this action, its click is reused so the
                    // button's own handler and state stay in step. Only when there is no such
                    // button do the direct scripts below run; other ordinals in these ranges then
                    // do nothing.
                    val button: ActionButton? = binding.toolRow1.findViewWithTag(action)
                    if (button != null) {
                        button.performClick()
                        return
                    }

                    when (action.ordinal) {
                        9 -> this.editor.webView.evaluateJavascript(
                            "javascript:subscript()",
                            null
                        )

                        10 -> this.editor.webView.evaluateJavascript(
                            "javascript:superscript()",
                            null
                        )

                        33 -> this.editor.webView.evaluateJavascript(
                            "javascript:codeView()",
                            null
                        )

                        12 -> this.editor.webView.evaluateJavascript(
                            "javascript:formatPara()",
                            null
                        )

                        13 -> this.editor.webView.evaluateJavascript(
                            "javascript:formatH1()",
                            null
                        )

                        14 -> this.editor.webView.evaluateJavascript(
                            "javascript:formatH2()",
                            null
                        )

                        15 -> this.editor.webView.evaluateJavascript(
                            "javascript:formatH3()",
                            null
                        )

                        16 -> this.editor.webView.evaluateJavascript(
                            "javascript:formatH4()",
                            null
                        )

                        17 -> this.editor.webView.evaluateJavascript(
                            "javascript:formatH5()",
                            null
                        )

                        18 -> this.editor.webView.evaluateJavascript(
                            "javascript:formatH6()",
                            null
                        )
                    }
                }

                // Ordinals 28 and 29 open dialogs; ordinal 0, 27 and anything above 33 are
                // ignored.
                28 -> openHyperlinkDialog()
                29 -> openTableDialog()
            }
        }
    }

    /**
     * Receives style state from the page. Each UI change is posted to a view rather than applied
     * directly, so it runs on the main thread whatever thread calls applyStyle.
     */
    inner class EditorBridgeCallback : RichEditorBridge() {
        override fun applyStyle(action: EditorAction, value: String) {
            // Re-tints the matching toolbar button, if there is one, before updating the menu.
            val button: ActionButton? = binding.toolRow1.findViewWithTag(action)
            if (button != null) {
                button.post(ColorFilterRunnable(button, action, value))
            }

            val menu: EditorMenuFragment? = editorMenuFragment
            if (menu != null) {
                when (action.ordinal) {
                    1 -> {
                        menu.menuView.post(
                            FontNameUpdater(
                                menu,
                                value
                            )
                        )
                    }

                    2 -> {
                        val sizeAction: EditorAction = EditorAction.SIZE
                        val size: Double = value.toDouble()
                        menu.menuView.post(
                            FontValueUpdater(
                                menu,
                                sizeAction,
                                size
                            )
                        )
                    }

                    3 -> {
                        val lineHeightAction: EditorAction = EditorAction.LINE_HEIGHT
                        val lineHeight: Double = value.toDouble()
                        menu.menuView.post(
                            FontValueUpdater(
                                menu,
                                lineHeightAction,
                                lineHeight
                            )
                        )
                    }

                    4, 5 -> {
                        menu.menuView.post(
                            ColorSelectionUpdater(
                                menu,
                                value,
                                action
                            )
                        )
                    }

                    in 6..24 -> {
                        // toBoolean is true only for "true", ignoring case, so "1" or "" count as
                        // disabled.
                        val enabled: Boolean = value.toBoolean()
                        menu.menuView.post(
                            ToolbarStateUpdater(
                                menu,
                                action,
                                enabled
                            )
                        )
                    }
                }
            }
        }
    }

    inner class RichEditorChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, progress: Int) {
            super.onProgressChanged(view, progress)
            // Pasting waits until the page reports 100% progress, when the editor script is
            // loaded. Single quotes are turned into "&#39;" first.
            if (progress == 100 && !TextUtils.isEmpty(this@AddDiaryFragment.pendingShareText)) {
                this@AddDiaryFragment.richEditor
                    .pasteHtml(
                        this@AddDiaryFragment.pendingShareText!!
                            .replace("'", "&#39;")
                    )
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    companion object {
        /**
         * id!! throws on a null id. Passing 0 makes initViews take the new-diary path and
         * createHeaderBuilder show the write title.
         */
        @JvmStatic
        fun newInstance(id: Long?, idMood: Long): AddDiaryFragment {
            val bundle = Bundle()
            bundle.putLong("id", id!!)
            bundle.putLong("idMood", idMood)
            val fragment = AddDiaryFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
