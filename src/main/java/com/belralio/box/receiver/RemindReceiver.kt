/*
 * On each broadcast this receiver re-arms the reminder alarm and then decides whether to post one
 * notification. It posts only if notifications are enabled for the app and today's weekday is in
 * the saved repeat set. It looks for two cases in local items: a reminder date that has passed, or
 * an expiry date that is five days away or less. The notification text depends on which of the two
 * cases are found.
 */
package com.belralio.box.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import android.media.RingtoneManager
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.ui.activities.RootActivity
import com.belralio.box.extensions.toYMDDate
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import app.alarm.RemindAlarmScheduler
import app.model.AlarmChannel
import app.model.ReminderType

class RemindReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        RemindAlarmScheduler.instance
        // Rescheduling comes before every early return, so the next alarm is set even when
        // notifications are off or nothing is due.
        RemindAlarmScheduler.instance.schedule()
        if(!NotificationManagerCompat.from(context).areNotificationsEnabled()) return
        
        val cal = Calendar.getInstance()
        cal.time = Date()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the saved weekdays must use the
        // same numbering.
        val weekday = cal[Calendar.DAY_OF_WEEK]
        if(AppLocalDataSource.AppSettings.getRemindRepeat().weekdays.contains(weekday)) {//该检测了
            val dateNow = Date()
            // This is true if at least one reminder-date item has a date, after toYMDDate, that
            // lies before now; items with a null date never match.
            val remindItems = ItemLocalDataSource.getRemindItems(ReminderType.RemindDate)
                .firstOrNull { item ->
                    val date = item.remindDate?.toYMDDate()
                    date != null && dateNow.after(date)
                } != null
            val expireItems = ItemLocalDataSource.getRemindItems(ReminderType.ExpiredDate)
                .firstOrNull { item ->
                    val date = item.expireDate?.toYMDDate()
                    date?.let { date ->
                        val calendar = GregorianCalendar()
                        calendar.time = date
                        // The threshold is five days before expiry, so an item expiring on the
                        // 20th matches once now is past the 15th at the time of day toYMDDate
                        // gives.
                        calendar.add(Calendar.DAY_OF_MONTH, -5)
                        val remindDate = calendar.time
                        dateNow.after(remindDate)
                    } == true
                } != null
            var content = ""
            // The first matching branch wins, so the combined message must be checked before the
            // two single cases.
            when {
                remindItems && expireItems -> content = context.getString(R.string.remind_has_remind_date_and_expire_date_near_items)
                remindItems -> content = context.getString(R.string.remind_has_remind_date_items)
                expireItems -> content = context.getString(R.string.remind_has_expire_date_near_items)
            }
            // If neither case is found, content stays empty and no notification is posted.
            if(content.isEmpty()) return
            
            val channelId = AlarmChannel.AlarmNotification.value
            val reqCode = 1
            
            val intentone = Intent(context, RootActivity::class.java)
            intentone.putExtra("AlarmNotificationComes",reqCode)
            // CLEAR_TOP makes a RootActivity already in the task come to the front, and the
            // activities above it are removed.
            intentone.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val pendingIntent =
                PendingIntent.getActivity(context, 0, intentone, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    
            val title = context.getString(R.string.remind_item)
            // The channel id is also used as its visible name; creating a channel that already
            // exists leaves the user's settings for it unchanged.
            val mChannel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            mChannel.setShowBadge(true)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)

            val builder = NotificationCompat.Builder(context, channelId)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.icon_app_for_qr)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setNumber(1)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            // The fixed id 0 makes each new reminder replace the one before it rather than add
            // another to the shade.
            notificationManager.notify(0, builder.build())
        }
    }
}
