package com.belralio.box.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bumptech.glide.c_2
import loader.GlideLoader

class BootComplectedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        GlideLoader.instance
        // The receiver only touches GlideLoader.instance and calls c_2.p().a(); it posts nothing
        // and ignores the intent.
        c_2.p().a()
    }
}
