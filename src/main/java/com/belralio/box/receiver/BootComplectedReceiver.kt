package com.belralio.box.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.alarm.RemindAlarmScheduler

class BootComplectedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        RemindAlarmScheduler.instance
        // After a restart the reminder alarm is set again; the intent is ignored.
        RemindAlarmScheduler.instance.schedule()
    }
}
