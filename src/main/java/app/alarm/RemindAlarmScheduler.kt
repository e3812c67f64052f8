/*
 * Works out the next whole hour that matches the stored remind time and arms a single wake-up
 * alarm for RemindReceiver. Nothing here repeats, so schedule() has to be called again for each
 * following day.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.belralio.box.BoxApplication
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.receiver.RemindReceiver
import java.util.Calendar

/**
 * Sets off RemindReceiver once a day at the remind time chosen in the remind settings. The
 * receiver itself checks the chosen weekdays and sets the next alarm; turning reminders off
 * cancels alarmIntent.
 */
class RemindAlarmScheduler(context: Context) {
    @JvmField
    val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Request code 0 and the same target make every instance build an equal PendingIntent.
     * Cancelling or resetting from a new instance therefore reaches the alarm that another
     * instance set.
     */
    @JvmField
    val alarmIntent: PendingIntent = PendingIntent.getBroadcast(
        context, 0, Intent(context, RemindReceiver::class.java), PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Sets the alarm for the next time the chosen hour comes round, while reminders are on.
     */
    fun schedule() {
        if (!AppLocalDataSource.AppSettings.isRemindOpen) return
        val next = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, AppLocalDataSource.AppSettings.getRemindTime().value)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // Example: with remind hour 9, at 10:30 the alarm rolls to 9:00 tomorrow, and at 8:00
            // it stays at 9:00 today. Exactly 9:00:00.000 also rolls, because the test is <=.
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        }
        alarmManager.set(AlarmManager.RTC_WAKEUP, next.timeInMillis, alarmIntent)
    }

    companion object {
        /** The scheduler of the running application (made afresh, so it never holds on to an earlier one). */
        @JvmStatic
        val instance: RemindAlarmScheduler get() = RemindAlarmScheduler(BoxApplication.shared)
    }
}
