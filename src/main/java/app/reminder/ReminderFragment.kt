/*
 * Lets the user pick a morning and a night reminder time and switch each reminder on or off,
 * keeping the labels and radios in line with the values kept under the MORNING_TIME, NIGHT_TIME,
 * REMINDER_DAY and REMINDER_NIGHT keys. loadReminderSettings fills the views from those values and
 * copies each time's hour and minute strings into four fields. showTimePicker checks a new pick
 * against those fields so the two reminders never share a time. onTouch reloads settings before
 * opening a picker and calls ReminderNotifier.scheduleReminder after each flag change, and
 * onDestroy logs whether both reminders are on.
 */
package app.reminder

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TimePicker
import app.ads.TouchListener
import app.databinding.HeaderLayoutBinding
import app.databinding.OptionsBaseBinding
import app.reminder2.ReminderNotifier
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.base.BaseFragment
import com.lorneza.dinotes.model.HeaderBuilder
import com.lorneza.dinotes.model.enums.LogEvents
import com.lorneza.dinotes.ui.activities.premium.PremiumActivity
import java.text.SimpleDateFormat
import java.util.Locale

class ReminderFragment : BaseFragment<OptionsBaseBinding>(), TouchListener {
    /**
     * The hour and minute of each reminder, kept as the digit strings split from the stored "H:m"
     * value, such as "8" and "30" for the default morning time. They stay "00" until
     * loadReminderSettings runs. onTouch converts them with toInt to open the picker, and
     * onTimeSet compares the picked time against them.
     */
    var morningMinute = "00"
    var morningHour = "00"
    var nightMinute = "00"
    var nightHour = "00"

    @SuppressLint("SimpleDateFormat")
    fun formatTime(str: String): CharSequence {
        // Parses a 24-hour string with HH:mm and formats it with hh:mm a, then lowercases it. For
        // example, "21:30" becomes "09:30 pm", and the unpadded "7:5" that onTimeSet builds
        // becomes "07:05 am". The marker text depends on the default locale.
        return SimpleDateFormat("hh:mm a").format(SimpleDateFormat("HH:mm").parse(str)).lowercase(Locale.getDefault())
    }

    @SuppressLint("SetTextI18n")
    fun showTimePicker(hour: Int, minute: Int, isMorning: Boolean) {
        // The false argument opens a 12-hour dialog. isMorning decides which labels and key a pick
        // updates and which reminder's time it must not equal.
        TimePickerDialog(
                context,
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker, selectedHour: Int, selectedMinute: Int) {
                        // Stays colorAccent when the fragment has no context. Otherwise it becomes
                        // the resource id that the theme's themePrimary attribute resolves to, and
                        // is passed to C0 along with text_reminder_toast.
                        var color = R.color.colorAccent
                        // The morning and night reminders may not share the same time
                        if (isMorning) {
                            // onTouch reloads the night fields just before opening this picker, so
                            // the clash check uses the current night time. For example, picking
                            // 21:30 for the morning while night is "21"/"30" takes this branch and
                            // changes no label.
                            if (selectedHour == nightHour.toInt() && selectedMinute == nightMinute.toInt()) {
                                context?.let {
                                    val typedValue = TypedValue()
                                    it.theme.resolveAttribute(R.attr.themePrimary, typedValue, true)
                                    color = typedValue.resourceId
                                }
                                MediaSessionCompat.C0(R.string.text_reminder_toast, color)
                            } else {
                                binding.optionLabel3.text = formatTime("$selectedHour:$selectedMinute")
                                binding.optionLabel1.text = getString(R.string.text_reminder_get_at, formatTime("$selectedHour:$selectedMinute").toString())
                                // The value is the unpadded "H:m" form, such as "7:5", which is
                                // the same shape that loadReminderSettings later splits and
                                // formatTime parses. The hour and minute fields are not updated
                                // here; they catch up on the next loadReminderSettings.
                                MediaSessionCompat.r0("MORNING_TIME", "$selectedHour:$selectedMinute")
                                ReminderNotifier.scheduleReminder()
                            }
                        } else if (selectedHour == morningHour.toInt() && selectedMinute == morningMinute.toInt()) {
                            context?.let {
                                val typedValue = TypedValue()
                                it.theme.resolveAttribute(R.attr.themePrimary, typedValue, true)
                                color = typedValue.resourceId
                            }
                            MediaSessionCompat.C0(R.string.text_reminder_toast, color)
                        } else {
                            binding.optionLabel4.text = formatTime("$selectedHour:$selectedMinute")
                            binding.optionLabel2.text = getString(R.string.text_reminder_get_at, formatTime("$selectedHour:$selectedMinute").toString())
                            MediaSessionCompat.r0("NIGHT_TIME", "$selectedHour:$selectedMinute")
                            ReminderNotifier.scheduleReminder()
                        }
                    }
                },
                hour,
                minute,
                false
        )
                .show()
    }

    fun loadReminderSettings() {
        // The second arguments are the fallbacks given with each key: "8:30", "21:30", and true
        // for both flags.
        val morningTime: String = MediaSessionCompat.T("MORNING_TIME", "8:30")
        val nightTime: String = MediaSessionCompat.T("NIGHT_TIME", "21:30")
        val reminderDay: Boolean = MediaSessionCompat.I("REMINDER_DAY", true)
        val reminderNight: Boolean = MediaSessionCompat.I("REMINDER_NIGHT", true)
        binding.radioOn.isChecked = reminderDay
        binding.radioOff.isChecked = reminderNight
        binding.optionLabel3.text = formatTime(morningTime)
        binding.optionLabel1.text = getString(R.string.text_reminder_get_at, formatTime(morningTime).toString())
        binding.optionLabel4.text = formatTime(nightTime)
        binding.optionLabel2.text = getString(R.string.text_reminder_get_at, formatTime(nightTime).toString())
        // Splitting "8:30" gives ["8", "30"], so index 0 is the hour and index 1 the minute.
        val morningParts: Array<String> = morningTime.split(":").toTypedArray()
        val nightParts: Array<String> = nightTime.split(":").toTypedArray()
        try {
            nightMinute = nightParts[1]
            nightHour = nightParts[0]
            morningMinute = morningParts[1]
            morningHour = morningParts[0]
        } catch (ignored: NumberFormatException) {
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTouch(view: View, motionEvent: MotionEvent?) {
        // Dispatches on the touched view's id; the motion event itself is never read. The two
        // dialog buttons reload settings first, so the picker opens at the latest stored time.
        val id: Int = view.id
        if (id == R.id.btn_dialog_morning) {
            loadReminderSettings()
            showTimePicker(morningHour.toInt(), morningMinute.toInt(), true)
        } else if (id == R.id.btn_dialog_night) {
            loadReminderSettings()
            showTimePicker(nightHour.toInt(), nightMinute.toInt(), false)
        } else if (id == R.id.btn_radio_reminder_morning) {
            // The morning reminder can only be switched off while the night one is on; if night is
            // off, the morning flag is forced to true. So this handler never leaves both flags
            // off. For example, with night on, a tap turns morning off, but with night off,
            // morning stays on.
            if (MediaSessionCompat.I("REMINDER_NIGHT", true)) {
                binding.radioOn.isChecked = !binding.radioOn.isChecked
                MediaSessionCompat.p0("REMINDER_DAY", binding.radioOn.isChecked)
            } else {
                binding.radioOn.isChecked = true
                MediaSessionCompat.p0("REMINDER_DAY", true)
            }
            ReminderNotifier.scheduleReminder()
        } else if (id == R.id.btn_radio_reminder_night) {
            // Applies the same rule to the night reminder, this time keyed on REMINDER_DAY.
            if (MediaSessionCompat.I("REMINDER_DAY", true)) {
                binding.radioOff.isChecked = !binding.radioOff.isChecked
                MediaSessionCompat.p0("REMINDER_NIGHT", binding.radioOff.isChecked)
            } else {
                binding.radioOff.isChecked = true
                MediaSessionCompat.p0("REMINDER_NIGHT", true)
            }
            ReminderNotifier.scheduleReminder()
        }
    }

    override fun initViews(view: View) {
        // Fills the labels, radios and hour/minute fields before the rows are handed to A0 with
        // this fragment as the TouchListener.
        loadReminderSettings()
        scaleViewSquare(binding.optionIcon3, 600)
        scaleViewSquare(binding.optionIcon2, 129)
        scaleViewSquare(binding.optionIcon1, 129)
        scaleViewSquare(binding.optionIcon4, 64)
        scaleViewSquare(binding.optionIcon5, 64)
        MediaSessionCompat.A0(binding.optionRow4, this)
        MediaSessionCompat.A0(binding.optionRow3, this)
        MediaSessionCompat.A0(binding.optionRow2, this)
        MediaSessionCompat.A0(binding.optionRow1, this)
    }

    override fun getToolbarData(): HeaderLayoutBinding {
        return binding.header
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reminder
    }

    override fun createHeaderBuilder(): HeaderBuilder {
        // The right-hand header button opens PremiumActivity only when the BaseFragment flag
        // isClickAllowed is true; otherwise the click does nothing.
        return HeaderBuilder.Builder().showLeftSectionButtonBack(
                        true,
                        object : HeaderBuilder.OnThisOptionClick {
                            override fun onClicked() {
                                activity?.onBackPressed()
                            }
                        }
                ).title(getString(R.string.add_title_reminder))
                .showRightSectionButtonBlockAds(
                        true,
                        object : HeaderBuilder.OnThisOptionClick {
                            override fun onClicked() {
                                if (!isClickAllowed) {
                                    return
                                }
                                activity?.startActivity(
                                        Intent(getActivity(), PremiumActivity::class.java)
                                )
                            }
                        }
                )
                .build()
    }

    override fun onResume() {
        // Reloading before super.onResume refreshes the labels and radios with any values that
        // changed while the fragment was not resumed.
        loadReminderSettings()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseViews() {
    }

    override fun onDestroy() {
        // key_set_two_reminder is "true" only when both flags are on. A fresh Bundle replaces
        // logParams first, so no earlier parameters are sent with ACT_SET_REMINDER.
        val reminderDay = MediaSessionCompat.I("REMINDER_DAY", true)
        val reminderNight = MediaSessionCompat.I("REMINDER_NIGHT", true)
        logParams = Bundle()
        logParams?.putString("key_set_two_reminder", (reminderDay && reminderNight).toString())
        logEvent(LogEvents.ACT_SET_REMINDER)
        super.onDestroy()
    }

}
