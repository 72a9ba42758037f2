/*
 * Handles the day and night alarm broadcasts, boot completion and a delete action. The alarm
 * branches hold a partial wake lock, kept in the shared WakeLockHolder, while showNotification
 * calls ReminderNotifier. Boot only calls ReminderNotifier.scheduleReminder. The delete action
 * cancels notifications.
 */
package com.lorneza.dinotes.receiver

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager

import com.lorneza.dinotes.base.GlobalApp

import app.power.WakeLockHolder
import app.reminder2.ReminderNotifier

import java.util.concurrent.TimeUnit

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // With no context there is nothing to act on, so the broadcast is ignored.
        if (context == null) return
        when (intent!!.action) {
            "SHOW_NOTIFICATION_DAY" -> {
                // Releases any lock still in the shared holder before a new lock replaces it.
                WakeLockHolder.wakeLock?.release()
                val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val wl = pm.newWakeLock(
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.ON_AFTER_RELEASE or PowerManager.PARTIAL_WAKE_LOCK,
                    "tag"
                )

                WakeLockHolder.wakeLock = wl
                val wakeLockMillis = TimeUnit.MINUTES.toMillis(10)
                // The ten-minute timeout frees the lock on its own if the release below is never
                // reached.
                wl.acquire(wakeLockMillis)
                showNotification(context, false)
                // The lock is released and the holder cleared as soon as showNotification returns.
                WakeLockHolder.wakeLock?.release()
                WakeLockHolder.wakeLock = null
            }
            "SHOW_NOTIFICATION_NIGHT" -> {
                WakeLockHolder.wakeLock?.release()
                val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val wl = pm.newWakeLock(
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.ON_AFTER_RELEASE or PowerManager.PARTIAL_WAKE_LOCK,
                    "tag"
                )

                WakeLockHolder.wakeLock = wl
                val wakeLockMillis = TimeUnit.MINUTES.toMillis(10)
                wl.acquire(wakeLockMillis)
                // Only the flag differs from the day branch.
                showNotification(context, true)
                WakeLockHolder.wakeLock?.release()
                WakeLockHolder.wakeLock = null
            }
            Intent.ACTION_BOOT_COMPLETED -> {
                ReminderNotifier.scheduleReminder()
            }
            "ACTION_DELETE_NOTIFICATION" -> {
                // cancelAll returns Unit, so the fallback that cancels id 102 runs only when
                // ReminderNotifier has no manager.
                ReminderNotifier.notificationManager?.cancelAll()
                    ?: (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                        102
                    )
            }
        }
    }

    fun showNotification(context: Context, isShowGoodNight: Boolean) {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // The last argument to ReminderNotifier.showNotification is true only when the screen is
        // on and the keyguard is not active.
        val isKeyguardOn = keyguardManager.inKeyguardRestrictedInputMode()
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenOn = pm.isInteractive

        // Premium users get no notification, but the reminder is still rescheduled.
        if (GlobalApp.getInstance().isPremium) {
            //do nothing
        }
        else {
            if (!isKeyguardOn && isScreenOn) {
                ReminderNotifier.showNotification(context, isShowGoodNight, true)
            } else {
                ReminderNotifier.showNotification(context, isShowGoodNight, false)
            }
        }
        // Runs on every path.
        ReminderNotifier.scheduleReminder()
    }
}
