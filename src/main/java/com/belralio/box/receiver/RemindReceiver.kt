package com.belralio.box.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import collection.CompactSet
import com.bumptech.glide.c_2
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.ui.activities.RootActivity
import dates.DateFormatter
import errors.ExceptionUtils
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import loader.GlideLoader
import app.model.AlarmChannel
import app.model.ReminderType
import notification.AudioAttributesBuilder
import notification.NotificationExtras
import notification.NotificationHelper
import notification.Point
import strings.localString

class RemindReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context ends the broadcast early, since the helper, strings and notification
        // manager all need it.
        context ?: return
        GlideLoader.instance
        c_2.p().a()
        // Nothing is computed or posted while the user has notifications turned off for the app.
        if(!NotificationHelper(context).notificationManager.areNotificationsEnabled()) return
        
        val cal = Calendar.getInstance()
        cal.time = Date()
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the repeat setting's
        // weekdays are checked against that value.
        val weekday = cal[Calendar.DAY_OF_WEEK]
        if(AppLocalDataSource.AppSettings.getRemindRepeat().weekdays.contains(weekday)) {//该检测了
            val dateNow = Date()
            // This is true once any remind-date item's date is already past; items with a missing
            // or unparsable date never count.
            val remindItems = ItemLocalDataSource.getRemindItems(ReminderType.RemindDate)
                .firstOrNull { item ->
                    val date = item.remindDate?.let { DateFormatter.parseDate(it) }
                    date != null && dateNow.after(date)
                } != null
            // An expiry counts as near from five days before it; an item expiring on the 20th
            // starts matching after the 15th at the same time of day.
            val expireItems = ItemLocalDataSource.getRemindItems(ReminderType.ExpiredDate)
                .firstOrNull { item ->
                    val date = item.expireDate?.let { DateFormatter.parseDate(it) }
                    date?.let { date ->
                        val calendar = GregorianCalendar()
                        calendar.time = date
                        calendar.add(Calendar.DAY_OF_MONTH, -5)
                        val remindDate = calendar.time
                        dateNow.after(remindDate)
                    } == true
                } != null
            var content = ""
            when {
                remindItems && expireItems -> content = localString(R.string.remind_has_remind_date_and_expire_date_near_items)
                remindItems -> content = localString(R.string.remind_has_remind_date_items)
                expireItems -> content = localString(R.string.remind_has_expire_date_near_items)
            }
            // With no matching item of either kind, no notification is posted.
            if(content.isEmpty()) return
            
            val channelId = AlarmChannel.AlarmNotification.channelId
            val reqCode = 1
            
            val intentone = Intent(context, RootActivity::class.java)
            intentone.putExtra("AlarmNotificationComes",reqCode)
            intentone.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val pendingIntent =
                PendingIntent.getActivity(context, 0, intentone, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    
            // actions, persons and invisibleActions always stay empty, so the throwing branches
            // below that iterate them never run.
            val actions = ArrayList<Any?>()
            val persons = ArrayList<Any?>()
            val invisibleActions = ArrayList<Any?>()
            var people = ArrayList<String>()
            val title = localString(R.string.remind_item)
            
            val info = content
            // Title and text are cut to 5120 characters
            val titleAdjusted: CharSequence = if (title.length > 5120) title.subSequence(0, 5120) else title
            val infoAdjusted: CharSequence = if (info.length > 5120) info.subSequence(0, 5120) else info
            val notification = Notification().apply {
                `when` = System.currentTimeMillis()
                audioStreamType = -1
                this.icon = R.mipmap.icon_app_for_qr
                this.flags = this.flags or Notification.FLAG_AUTO_CANCEL
    
                this.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    
                this.audioStreamType = -1
                this.audioAttributes = AudioAttributesBuilder.build(AudioAttributesBuilder.setUsage(
                    AudioAttributesBuilder.setContentType(AudioAttributesBuilder.createBuilder(),
                        AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION))
            }
        
            // Creating a channel with an existing id does not reset settings the user changed, so
            // this can run on every broadcast.
            val mChannel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            mChannel.setShowBadge(true)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
            
            val notificationExtras = Bundle()
            val builder = Notification.Builder(context, channelId)
        
            // The builder copies its fields from the Notification built above rather than setting
            // them directly.
            builder.setWhen(notification.`when`)
                .setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView)
                .setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
                .setOnlyAlertOnce(notification.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
                .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
                .setDefaults(notification.defaults)
                .setContentTitle(titleAdjusted)
                .setContentText(infoAdjusted)
                .setContentInfo(null)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null, notification.flags and Notification.FLAG_HIGH_PRIORITY != 0)
                .setNumber(1)
                .setProgress(0, 0, false)
            builder.setLargeIcon(null as Icon?)
            builder.setSubText(null).setUsesChronometer(false).setPriority(Notification.PRIORITY_DEFAULT)
            val actionIterator = actions.iterator()
            if (actionIterator.hasNext()) {
                throw ExceptionUtils.unexpectedElement(actionIterator)
            }
            builder.setShowWhen(true)
            builder.setLocalOnly(false)
            builder.setGroup(null)
            builder.setSortKey(null)
            builder.setGroupSummary(false)
            builder.setCategory(null)
            builder.setColor(0)
            builder.setVisibility(Notification.VISIBILITY_PRIVATE)
            builder.setPublicVersion(null)
            // This sound only applies to older releases; from Android O on, the channel controls
            // sound.
            builder.setSound(notification.sound, notification.audioAttributes)
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                val resolvedPeople = ArrayList<String>(persons.size)
                val personIterator = persons.iterator()
                if (personIterator.hasNext()) {
                    throw ExceptionUtils.unexpectedElement(personIterator)
                }
                // Before Android P the resolved persons and the plain people strings are merged,
                // and the set drops duplicates.
                val mergedPeople = CompactSet<String>(resolvedPeople.size + people.size)
                mergedPeople.addAll(resolvedPeople)
                mergedPeople.addAll(people)
                people = ArrayList(mergedPeople)
            }
            if(!people.isEmpty()) {
                for (person in people) {
                    builder.addPerson(person)
                }
            }
        
            // Car extension extras are only built when invisible actions exist
            val carBundle: Bundle? = if(invisibleActions.size > 0) {
                val extras = Bundle()
                val carExtensions = extras.getBundle("android.car.EXTENSIONS") ?: Bundle()
                val carExtensionsCopy = Bundle(carExtensions)
                val invisibleActionsBundle = Bundle()
                if (invisibleActions.size > 0) {
                    Integer.toString(0)
                    if (invisibleActions[0] == null) {
                        Bundle()
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
                carExtensions.putBundle("invisible_actions", invisibleActionsBundle)
                carExtensionsCopy.putBundle("invisible_actions", invisibleActionsBundle)
                extras.putBundle("android.car.EXTENSIONS", carExtensions)
                notificationExtras.putBundle("android.car.EXTENSIONS", carExtensionsCopy)
                extras
            } else null
        
            builder.setExtras(carBundle)
            builder.setRemoteInputHistory(null)
            builder.setBadgeIconType(Notification.BADGE_ICON_NONE)
            builder.setSettingsText(null)
            builder.setShortcutId(null)
            builder.setTimeoutAfter(0L)
            builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL)
            // Once a channel id is set, sound, defaults, lights and vibration are cleared from the
            // builder, leaving the alerts to the channel.
            if(!TextUtils.isEmpty(channelId)) {
                builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val personIterator = persons.iterator()
                if (personIterator.hasNext()) {
                    throw ExceptionUtils.unexpectedElement(personIterator)
                }
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NotificationExtras.applyPriority(builder)
                NotificationExtras.applyVisibility(builder)
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) {
                Point.applyTo(builder)
            }
            // A fixed id of 0 replaces the previous reminder rather than stacking a new one each
            // time.
            notificationManager.notify(0, builder.build())
        }
    }
}
