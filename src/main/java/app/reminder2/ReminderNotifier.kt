/*
 * Works out when to fire the next reminder alarm and builds the notification shown for it.
 * scheduleReminder reads two on/off flags and two "H:mm" times through MediaSessionCompat keys,
 * picks the next time after now, and arms one exact alarm for AlarmReceiver whose action says
 * whether the night time was picked. showNotification posts notification 102 with either a custom
 * layout, whose buttons each open SplashActivity through createPendingIntent, or a random title
 * and message from string arrays. The two fields keep the last builder and NotificationManager,
 * and every showNotification call overwrites both.
 */
package app.reminder2

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.base.GlobalApp
import com.lorneza.dinotes.receiver.AlarmReceiver
import com.lorneza.dinotes.ui.activities.splash.SplashActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.random.Random

object ReminderNotifier {
    var notificationBuilder: NotificationCompat.Builder? = null
    var notificationManager: NotificationManager? = null

    /**
     * id is used both as the request code and as the Long EXTRA_ID, so SplashActivity can tell
     * which control was tapped.
     */
    fun createPendingIntent(context: Context, id: Int): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra("EXTRA_GOTO_MAIN", true)
        intent.putExtra("EXTRA_ID", id.toLong())
        // NEW_TASK is required to start an activity from a non-activity context such as a
        // notification.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The random action makes each Intent differ under Intent.filterEquals. Each call
        // therefore yields its own PendingIntent instead of updating one that shares the request
        // code.
        intent.action = Math.random().toString()
        return PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun scheduleReminder() {
        // All three calendars start from the same instant, so the comparisons below never see two
        // different "now" values.
        val date = Date()

        val nowInstance = Calendar.getInstance()
        val morningInstance = Calendar.getInstance()
        val nightInstance = Calendar.getInstance()

        nowInstance.time = date
        morningInstance.time = date
        nightInstance.time = date

        val isRemindDay = MediaSessionCompat.I("REMINDER_DAY", true)
        // The stored time is split on ':'. For example, "8:30" gives hour 8 and minute 30. A value
        // without ':' throws IndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException.
        val splitDay: List<String> = MediaSessionCompat.T("MORNING_TIME", "8:30").split(":")
        morningInstance.set(Calendar.HOUR_OF_DAY, splitDay[0].toInt())
        morningInstance.set(Calendar.MINUTE, splitDay[1].toInt())
        morningInstance.set(Calendar.SECOND, 0)
        morningInstance.set(Calendar.MILLISECOND, 0)
        val isRemindNight = MediaSessionCompat.I("REMINDER_NIGHT", true)
        val splitNight: List<String> = MediaSessionCompat.T("NIGHT_TIME", "21:30").split(":")
        nightInstance.set(Calendar.HOUR_OF_DAY, splitNight[0].toInt())
        nightInstance.set(Calendar.MINUTE, splitNight[1].toInt())
        nightInstance.set(Calendar.SECOND, 0)
        nightInstance.set(Calendar.MILLISECOND, 0)

        // If no branch below picks a time, the alarm is set for now.
        var timeReminderMillis = nowInstance.timeInMillis
        if (isRemindDay && !isRemindNight) {
            // before is strict: if now is exactly 8:30:00.000, the morning moves to tomorrow.
            if (nowInstance.before(morningInstance)) {
                timeReminderMillis = morningInstance.timeInMillis
            } else {
                morningInstance.add(Calendar.DATE, 1)
                timeReminderMillis = morningInstance.timeInMillis
            }
        } else if (!isRemindDay && isRemindNight) {
            if (nowInstance.before(nightInstance)) {
                timeReminderMillis = nightInstance.timeInMillis
            } else {
                nightInstance.add(Calendar.DATE, 1)
                timeReminderMillis = nightInstance.timeInMillis
            }
        } else {
            // Calendar is Comparable, so these order the two times of today. If both are equal,
            // first and after are the same object.
            val firstTimeReminder = if (morningInstance <= nightInstance) morningInstance else nightInstance
            val afterTimeReminder = if (morningInstance >= nightInstance) morningInstance else nightInstance
            if (nowInstance.before(firstTimeReminder)) {
                timeReminderMillis = firstTimeReminder.timeInMillis

                val sdf = SimpleDateFormat("hh:mm a")
                sdf.timeZone = TimeZone.getDefault()
                sdf.format(Date(timeReminderMillis))
            } else {
                // For example, with 8:30 and 21:30 at 12:00, the night time today is chosen.
                if (firstTimeReminder.before(nowInstance) && nowInstance.before(afterTimeReminder)) {

                    timeReminderMillis = afterTimeReminder.timeInMillis

                    val sdf = SimpleDateFormat("hh:mm a")
                    sdf.timeZone = TimeZone.getDefault()
                    sdf.format(Date(timeReminderMillis))
                } else {
                    // For example, at 22:00 both times have passed, so firstTimeReminder (8:30) is
                    // moved to tomorrow. If now equals either time to the millisecond, none of
                    // these branches applies.
                    if (afterTimeReminder.before(nowInstance)) {

                        timeReminderMillis = firstTimeReminder.timeInMillis

                        val sdf = SimpleDateFormat("hh:mm a")
                        sdf.timeZone = TimeZone.getDefault()
                        sdf.format(Date(timeReminderMillis))

                        // This changes firstTimeReminder itself, but only the day changes, so the
                        // hour and minute test below still works.
                        firstTimeReminder.add(Calendar.DATE, 1)
                        timeReminderMillis = firstTimeReminder.timeInMillis
                    }
                }
            }
        }

        val alarmManager = GlobalApp.getAppContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intentReminder = Intent(GlobalApp.getAppContext(), AlarmReceiver::class.java)
        // The action follows which time was picked. An alarm set earlier with either action is cancelled first.
        for (action in arrayOf("SHOW_NOTIFICATION_DAY", "SHOW_NOTIFICATION_NIGHT")) {
            // PendingIntent matching includes the action, so request code 200 alone would not find
            // an alarm that was set with the other action.
            alarmManager.cancel(PendingIntent.getBroadcast(GlobalApp.getAppContext(), 200,
                Intent(GlobalApp.getAppContext(), AlarmReceiver::class.java).setAction(action), PendingIntent.FLAG_UPDATE_CURRENT))
        }
        val pickedInstance = Calendar.getInstance()
        pickedInstance.timeInMillis = timeReminderMillis
        // Only the hour and minute are compared, so a night time moved to tomorrow still counts.
        // If both settings have the same time, the NIGHT action is always used.
        val isNightPicked = pickedInstance.get(Calendar.HOUR_OF_DAY) == nightInstance.get(Calendar.HOUR_OF_DAY) &&
            pickedInstance.get(Calendar.MINUTE) == nightInstance.get(Calendar.MINUTE)
        intentReminder.action =
            if (isNightPicked) "SHOW_NOTIFICATION_NIGHT" else "SHOW_NOTIFICATION_DAY"
        val pending: PendingIntent =
            PendingIntent.getBroadcast(GlobalApp.getAppContext(), 200, intentReminder, PendingIntent.FLAG_UPDATE_CURRENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android M on, this variant fires even while the device is in Doze idle.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeReminderMillis, pending)
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeReminderMillis, pending)
        }
    }

    /**
     * isNight selects the layout. supportRemoveView selects a custom-view notification over a
     * plain text one.
     */
    fun showNotification(context: Context, isNight: Boolean, supportRemoveView: Boolean) {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // remote views
        val remoteViews = RemoteViews(context.packageName,
                                      if (isNight) R.layout.notification_night else R.layout.notification_default)
        // button click handlers
        remoteViews.setOnClickPendingIntent(R.id.btn_happy, createPendingIntent(context, 2))
        // Each button sends its own id through createPendingIntent. The root of the layout sends
        // 99 and a tap on the notification sends 101.
        remoteViews.setOnClickPendingIntent(R.id.btn_cool, createPendingIntent(context, 4))
        remoteViews.setOnClickPendingIntent(R.id.btn_inlove, createPendingIntent(context, 3))
        remoteViews.setOnClickPendingIntent(R.id.btn_sad, createPendingIntent(context, 10))
        remoteViews.setOnClickPendingIntent(R.id.btn_angry, createPendingIntent(context, 9))
        remoteViews.setOnClickPendingIntent(R.id.btn_add, createPendingIntent(context, 103))

        remoteViews.setOnClickPendingIntent(R.id.root_notification, createPendingIntent(context, 99))

        // notification builder
        val builder = NotificationCompat.Builder(context, "NOTIFICATION_CHANEL_ID")
        builder.setContentIntent(createPendingIntent(context, 101))

        builder.setSmallIcon(R.drawable.icon_small_notify)
        builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        // PRIORITY_MAX only matters before Android O. On O and later, the channel importance
        // applies.
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        // 0 turns off default sound, vibration and lights.
        builder.setDefaults(0)
        // setLights turns FLAG_SHOW_LIGHTS on. The LED blinks 5 s on, 5 s off.
        builder.setLights(Color.BLUE, 5000, 5000)
        // Auto-cancel dismisses the notification when its content intent is tapped.
        builder.setAutoCancel(true)

        notificationBuilder = builder

        if (supportRemoveView) {
            // The same RemoteViews serves as the collapsed, expanded and heads-up view.
            notificationBuilder?.setCustomContentView(remoteViews)
            notificationBuilder?.setCustomBigContentView(remoteViews)
            notificationBuilder?.setCustomHeadsUpContentView(remoteViews)
            val notificationIntent = Intent(context, SplashActivity::class.java)

            notificationIntent.putExtra("EXTRA_GOTO_MAIN", true)
            notificationIntent.putExtra("EXTRA_ID", 101.toLong())
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            notificationIntent.action = Math.random().toString()
            // The full-screen intent uses request code 101 like the content intent, but its random
            // action keeps the two PendingIntents distinct.
            notificationBuilder?.setFullScreenIntent(
                PendingIntent.getActivity(context, 101, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT), true)
        } else {
            val titles = context.resources.getStringArray(R.array.array_title_am)
            val random = Random
            // random throws NoSuchElementException if the array is empty.
            val title: String = titles.random(random)
            val messages = context.resources.getStringArray(R.array.array_message_am)
            val message: String = messages.random(random)

            notificationBuilder?.let {
                it.setContentTitle(title)
                it.setContentText(message)
                val style = NotificationCompat.BigTextStyle()
                // BigTextStyle shows the whole message when the notification is expanded.
                style.bigText(message)
                it.setStyle(style)
            }
        }

        val manager = notificationManager!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val name: CharSequence = context.getString(R.string.app_name)
            val description: String = context.getString(R.string.app_name)
            // Creating a channel that already exists does not raise its importance, so only the
            // first creation sets IMPORTANCE_HIGH.
            val mChannel = NotificationChannel("NOTIFICATION_CHANEL_ID", name, importance)
            mChannel.description = description
            manager.createNotificationChannel(mChannel)
        }

        notificationBuilder?.build()
        // The fixed id 102 makes each call replace the reminder that was posted before.
        notificationManager!!.notify(102, notificationBuilder?.build())
    }
}
