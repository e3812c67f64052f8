package com.belralio.box.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.alarm.GlideLoader

class BootComplectedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        GlideLoader.instance
        // After a restart the reminder alarm is set again; the intent is ignored.
        GlideLoader.instance.a()
    }
}
